// Stand-in for the shrunk Media3 playlist timeline: d the window count, p() empty, a(shuffled) the first window or -1.
package J;

import java.util.List;

public final class k0_2 {
    public final int d;
    private final T.F_2 order;

    public k0_2(List holders, T.F_2 order) {
        this.d = holders.size();
        this.order = order;
    }

    public boolean p() {
        return d == 0;
    }

    public int a(boolean shuffled) {
        return d == 0 ? -1 : shuffled ? order.b[0] : 0;
    }
}
