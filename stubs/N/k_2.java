// Stand-in for the shrunk Media3 HlsMediaSource: a the media item, b the data source factory that opens it.
package N;

public final class k_2 extends T.a_2 {
    public final C.E_2 a;
    public final C.a_2 b;

    public k_2(C.E_2 a, C.a_2 b, b_2 settings, io.sentry.hints.i_2 drm, io.sentry.hints.i_2 loadErrorPolicy, O.c_2 extractor,
            long timestampTimeoutMs, boolean chunkless, int metadataType) {
        // The other arguments are ignored, unlike HlsMediaSource's constructor.
        this.a = a;
        this.b = b;
    }
}
