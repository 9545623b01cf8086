// Stand-in for the shrunk Media3 PlaybackInfo: a timeline, b period id, e state, p sleeping for offload,
// q buffered position, r total buffered duration, s position (us).
package J;

public final class e0_2 {
    public final k0_2 a;
    public final T.r_2 b;
    public final int e;
    public boolean p;
    public long q;
    public long r;
    public long s;

    public e0_2(k0_2 a, T.r_2 b, int e) {
        this.a = a;
        this.b = b;
        this.e = e;
    }

    /** A copy with the given timeline, period id and state, keeping the positions. */
    e0_2 copy(k0_2 timeline, T.r_2 id, int state) {
        e0_2 info = new e0_2(timeline, id, state);
        info.q = q;
        info.r = r;
        info.s = s;
        return info;
    }

    public e0_2 a() {
        return copy(a, b, e);
    }

    public e0_2 c(T.r_2 id) {
        return copy(a, id, e);
    }
}
