// Stand-in for a shrunk Media3 lambda; 5: the analytics collector's release.
package F;

public final class u_2 implements Runnable {
    public final int a;
    public final Object b;

    public u_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        // the collector's release: events it still had queued are dropped
        ((J.D_2.Collector) b).h.a.removeCallbacksAndMessages(null);
    }
}
