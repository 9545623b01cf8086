// Stand-in for the shrunk Media3 HlsMediaSource.Factory: the settings HlsLoaderContinuation reads.
package androidx.media3.exoplayer.hls;

public final class HlsMediaSource$Factory {
    public final C.a_2 a;
    public N.b_2 b;
    public Object c;
    public O.t_2 d = new O.t_2();
    public final Object e = new Object();
    public io.sentry.hints.i_2 f;
    public final Object g = new Object();
    public io.sentry.hints.i_2 h;
    public boolean i;
    public int j;
    public long k;

    public HlsMediaSource$Factory(C.a_2 a) {
        this.a = a;
    }
}
