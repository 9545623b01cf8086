// Stand-in for the shrunk Media3 DefaultBandwidthMeter: c.a holds its listener entries.
package X;

import java.util.concurrent.CopyOnWriteArrayList;

public final class h_2 {
    public static final class Dispatcher {
        public final CopyOnWriteArrayList<c_2> a = new CopyOnWriteArrayList<>();
    }

    public final Dispatcher c = new Dispatcher();
}
