// Stand-in for the shrunk Media3 filtering playlist parser factory: wraps a parser factory with stream keys.
package io.sentry.internal.debugmeta;

import java.util.List;

public final class c_2 extends O.t_2 {
    /**
     * Ignores all three arguments, unlike Media3's filtering playlist parser factory, which keeps
     * them to filter parsed playlists.
     */
    public c_2(int kind, O.t_2 parserFactory, List streamKeys) {
    }
}
