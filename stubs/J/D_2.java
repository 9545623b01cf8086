// Stand-in for the shrunk Media3 player (ExoPlayerImpl): keeps the playlist p, shuffle order O and playback info j0,
// and shows them through SimpleBasePlayer so the real PlayerView takes it. It decodes and renders nothing.
package J;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import androidx.media3.common.SimpleBasePlayer;

import java.util.ArrayList;
import java.util.Random;

public class D_2 extends SimpleBasePlayer {
    /** Stands in for the noisy-audio manager (c) and the wake and wifi locks (a): nothing to hold here. */
    public static final class Lock {
        public void a(boolean stayAwake) {
        }

        public void c() {
        }
    }

    /** Stands in for the analytics collector: h is its handler. */
    public static final class Collector {
        public final F.E_2 h = new F.E_2(new Handler(Looper.getMainLooper()));
    }

    public final Lock A = new Lock();
    public final Lock B = new Lock();
    public final Lock C_3 = new Lock();
    public boolean G;
    public int H;
    public T.F_2 O = new T.F_2(new int[0], new Random());
    public Surface T_3;
    public C.g_2 a0;
    public E.c_2 c0 = E.c_2.c;
    public boolean g0;
    public final F.E_2 j = new F.E_2(new Handler(Looper.getMainLooper()));
    public e0_2 j0 = new e0_2(new k0_2(new ArrayList(), O), new T.r_2(new Object()), 1);
    public final K_2 l;
    public final F.n_2 m = new F.n_2();
    public final ArrayList p = new ArrayList();
    public final boolean q = true;
    public final Collector r = new Collector();
    public final Object t = new X.h_2();
    private W.k_2 parameters = new W.k_2();
    private boolean playWhenReady;

    public D_2(o_2 builder) {
        // The builder is ignored and the looper is always the main one; ExoPlayer takes its looper
        // and components from the builder.
        super(Looper.getMainLooper());
        ((X.h_2) t).c.a.add(new X.c_2(r.h.a, r));
        l = new K_2(this);
    }

    public static e0_2 B(e0_2 info, int state) {
        return info.copy(info.a, info.b, state);
    }

    public e0_2 C(e0_2 info, k0_2 timeline, Object periodUid) {
        return info.copy(timeline, new T.r_2(periodUid), info.e);
    }

    /** The period uid at the window: that playlist entry's uid, or the current one for none. */
    public Object D(k0_2 timeline, int window, long positionMs) {
        return window < 0 || timeline.p() ? j0.b.a : ((C_2) p.get(window)).a;
    }

    /** Prepares: from idle to buffering (ended for an empty playlist), and the internal player opens the item. */
    public void F() {
        S();
        if (j0.e != 1) {
            return;
        }
        j0 = B(j0, p.isEmpty() ? 4 : 2);
        invalidateState();
        // Only a non-empty playlist sends message 0; ExoPlayer's prepare always reaches its
        // internal player.
        if (!p.isEmpty()) {
            l.n.a(0, null).b();
        }
    }

    /** No surface callbacks are ever added: nothing takes a video output. */
    public void H() {
    }

    /** No renderers take messages. */
    public void I(int trackType, int messageType, Object payload) {
    }

    public void L(W.k_2 parameters) {
        this.parameters = parameters;
    }

    public void N(Object videoOutput) {
        H();
    }

    public void P(int reason, boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        invalidateState();
    }

    public void Q(e0_2 info, int timelineReason, boolean discontinuity, int discontinuityReason, long windowStartUs, int oldIndex, boolean repeat) {
        j0 = info;
        invalidateState();
    }

    public void S() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public void g(int window, long positionMs, boolean repeat) {
        j0 = C(j0, j0.a, D(j0.a, window, positionMs));
        invalidateState();
    }

    public int q() {
        return v(j0);
    }

    public long r() {
        return j0.s / 1000;
    }

    public long s(e0_2 info) {
        return info.s;
    }

    public int v(e0_2 info) {
        for (int i = 0; i < p.size(); i++) {
            if (((C_2) p.get(i)).a.equals(info.b.a)) {
                return i;
            }
        }
        return 0;
    }

    public W.k_2 z() {
        return parameters;
    }

    /** On the main thread, after the internal player opened the item: ready, or idle with the error. */
    void report(C.N_2 error) {
        if (g0) {
            return;
        }
        j0 = B(j0, error == null ? 3 : 1);
        invalidateState();
        // Success reaches listeners only through u and failure only through C; ExoPlayer also
        // reports error changes and the idle state.
        m.e(error == null ? 4 : 10, error == null ? l -> ((C.S) l).u(3) : l -> ((C.S) l).C(error));
    }

    @Override
    protected State getState() {
        ArrayList<MediaItemData> items = new ArrayList<>();
        for (Object entry : p) {
            items.add(new MediaItemData.Builder(((C_2) entry).a).build());
        }
        return new State.Builder().setPlaylist(items).setPlayWhenReady(playWhenReady, 1).setPlaybackState(j0.e).build();
    }
}
