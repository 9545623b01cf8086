package app.webview;

import com.telnevio.mazanatv2023.MainActivity;

import kotlin.jvm.functions.Function1;

public final class ByteHexFormatter implements Function1 {
    public final int mode;

    public ByteHexFormatter(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        Byte b = (Byte) value;
        b.byteValue();
        switch (mode) {
            case 0: {
                int defaultMode = MainActivity.DEFAULT_MODE;
                String formatted = String.format("%02X", b);
                return formatted;
            }
            case 1: {
                int defaultMode = MainActivity.DEFAULT_MODE;
                String formatted2 = String.format("%02X", b);
                return formatted2;
            }
            default: {
                int defaultMode = MainActivity.DEFAULT_MODE;
                String formatted3 = String.format("%02X", b);
                return formatted3;
            }
        }
    }
}
