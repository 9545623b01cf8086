// Stand-in for the shrunk Media3 internal player: takes the messages sent through n on its own thread
// (0 prepare, 7 release, 17 media sources, 31 audio attributes) and, once prepared, opens the first item.
package J;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import N.k_2;

public final class K_2 implements Handler.Callback {
    public final long A = 500;
    public boolean N;
    public final F.E_2 n;
    public final Looper p;
    public final Object v = new Object(); // the clock handed to F.f_2
    private final D_2 player;
    private G_2 sources;
    private Object audioAttributes;
    private boolean prepared;

    K_2(D_2 player) {
        this.player = player;
        // Default priority here; ExoPlayer's playback thread uses audio priority.
        HandlerThread thread = new HandlerThread("ExoPlayer:Playback");
        thread.start();
        p = thread.getLooper();
        n = new F.E_2(new Handler(p, this));
    }

    @Override
    public boolean handleMessage(Message m) {
        switch (m.what) {
            case 0:
                prepared = true;
                break;
            case 7:
                p.quit();
                ((F.f_2) m.obj).d();
                return true;
            case 17:
                sources = (G_2) m.obj;
                break;
            case 31:
                audioAttributes = m.obj;
                return true;
        }
        if (prepared) {
            k_2 source = (k_2) ((c0_2) sources.a.get(sources.c)).a;
            C.N_2 error = null;
            try {
                // One blocking open here, with no retry; ExoPlayer loads on a loader thread and
                // retries under its load error policy.
                source.b.a(source.a.b.a);
            } catch (H.l_2 e) {
                error = new C.N_2(0, e);
            }
            // A failed source leaves the player idle until it is prepared again.
            prepared = error == null;
            C.N_2 outcome = error;
            player.j.a.post(() -> player.report(outcome));
        }
        return true;
    }
}
