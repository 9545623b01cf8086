/*
 * Formats a byte as two uppercase hex digits. Every mode branch uses the same format, so mode does
 * not change the output.
 */
package app.webview;

import kotlin.jvm.functions.Function1;

public final class ByteHexFormatter implements Function1<Byte, String> {
    public final int mode;

    public ByteHexFormatter(int mode) {
        this.mode = mode;
    }

    @Override
    public final String invoke(Byte b) {
        int mode = this.mode;
        switch (mode) {
            case 0: {
                // Byte arguments to %X are treated as unsigned, so 10 gives "0A" and -1 gives
                // "FF".
                return String.format("%02X", b);
            }
            case 1: {
                return String.format("%02X", b);
            }
            default: {
                return String.format("%02X", b);
            }
        }
    }
}
