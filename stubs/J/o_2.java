// Stand-in for the shrunk ExoPlayer.Builder: u is set once it has built.
package J;

import android.content.Context;

public final class o_2 {
    public boolean u;

    public o_2(Context context) {
    }
}
