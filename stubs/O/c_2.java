// Stand-in for the shrunk Media3 HLS playlist tracker.
package O;

public final class c_2 {
    public c_2(C.a_2 dataSourceFactory, io.sentry.hints.i_2 loadErrorPolicy, t_2 parserFactory) {
    }
}
