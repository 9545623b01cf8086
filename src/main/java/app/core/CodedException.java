/*
 * An IOException that wraps a cause and carries an int error code with it.
 */
package app.core;

import java.io.IOException;

public final class CodedException extends IOException {
    public final int errorCode;

    public CodedException(Throwable throwable, int errorCode) {
        super(throwable);
        this.errorCode = errorCode;
    }
}
