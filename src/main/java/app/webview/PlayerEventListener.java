/*
 * A player listener in which every callback has an empty body except C, the error handler. C logs
 * the error, then either restarts playback or falls back to the loading screen, depending on the
 * error code and its cause.
 */
package app.webview;

import C.E_2;
import C.H_2;
import C.J_2;
import C.N_2;
import C.O_2;
import C.P_2;
import C.Q_2;
import C.S;
import C.T_2;
import C.f0_2;
import C.h0_2;
import C.l0_2;

import J.D_2;

import com.telnevio.mazanatv2023.MainActivity;

import io.sentry.android.core.C_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerEventListener implements S {
    public final MainActivity activity;

    public PlayerEventListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(l0_2 value) {
    }

    @Override
    public final void b(int i) {
    }

    @Override
    public final void c(int i) {
    }

    @Override
    public final void e(int i) {
    }

    @Override
    public final void g(C.g_2 value) {
    }

    @Override
    public final void h(h0_2 value) {
    }

    @Override
    public final void i(boolean value) {
    }

    @Override
    public final void j() {
    }

    @Override
    public final void k(H_2 value) {
    }

    @Override
    public final void l(boolean value) {
    }

    @Override
    public final void m(List list) {
    }

    @Override
    public final void p(int i, boolean value) {
    }

    @Override
    public final void q(int i, boolean value) {
    }

    @Override
    public final void r(E_2 item, int i) {
    }

    @Override
    public final void s(O_2 value) {
    }

    @Override
    public final void t(int i) {
    }

    @Override
    public final void u(int i) {
    }

    @Override
    public final void v(f0_2 value) {
    }

    @Override
    public final void x(P_2 value) {
    }

    @Override
    public final void y(Q_2 value) {
    }

    @Override
    public final void z(boolean value) {
    }

    @Override
    public final void A(int first, int second) {
    }

    @Override
    public final void B(J_2 value) {
    }

    @Override
    public final void C(N_2 error) {
        Intrinsics.checkNotNullParameter(error, "error");
        C_2.d("MainActivity", "", error);
        int errorCode = error.g;
        MainActivity mainActivity = this.activity;
        // Code 1002 restarts playback if a player exists, and other non-zero codes are only
        // logged. Code 0 stops playback and shows loading only when the cause is an H.l_2; any
        // other cause is only logged.
        if (errorCode != 0) {
            if (errorCode == 1002) {
                // Seeks back to the default position and prepares playback again
                D_2 player = mainActivity.viewModel;
                if (player != null) {
                    // Repositions to the item index returned by q(), so the same item is replayed
                    // rather than a new one loaded.
                    player.g(player.q(), -9223372036854775807L, false);
                    player.F();
                    player.S();
                    player.P(1, true);
                }
            }
        } else if (error.getCause() instanceof H.l_2) {
            // The same stop-then-show-loading pair that CustomWebViewClient uses when a resource
            // error arrives while offline.
            mainActivity.stopPlayback();
            mainActivity.showLoading();
        }
    }

    @Override
    public final void D(N_2 value) {
    }

    @Override
    public final void E(E.c_2 value) {
    }

    @Override
    public final void G(int i, T_2 oldValue, T_2 newValue) {
    }

    @Override
    public final void H(boolean value) {
    }
}
