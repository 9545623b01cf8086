// Stand-in for the shrunk Media3 message 17 payload: holders a, shuffle order b, first window c, start d (us).
package J;

import java.util.List;

public final class G_2 {
    public final List a;
    public final T.F_2 b;
    public final int c;
    public final long d;

    public G_2(List a, T.F_2 b, int c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
