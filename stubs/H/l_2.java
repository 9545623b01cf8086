// Stand-in for the shrunk Media3 HttpDataSourceException.
package H;

import java.io.IOException;

public final class l_2 extends IOException {
    public l_2(IOException cause) {
        super(cause);
    }
}
