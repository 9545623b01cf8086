/*
 * Runs one player action as a coroutine body, selected by the mode given at construction.
 * activity.viewModel is the shared handle between the actions: createPlayer stores a new player
 * there, pause and resetSurface act on whatever is stored, and releasePlayer tears the player down
 * and clears the field. Actions that find no stored player do nothing, so releasing first makes
 * pause and reset harmless no-ops.
 */
package app.webview

import android.view.Surface

import com.telnevio.mazanatv2023.MainActivity

import C.F_2
import C.c0_2
import C.d0_2

import F.J_2
import F.u_2

import H0.T_2

import J.D_2

import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.CoroutineScope

/**
 * Player steps as a coroutine body: mode 0 sends the version to the page, 1 creates the player,
 * 2 pauses it, 3 releases it and 4 resets its surface.
 */
class PlayerController(
    private val activity: MainActivity,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is ignored, and any mode outside 0 to 4 does nothing.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (mode) {
            0 -> sendVersionToWebView()
            1 -> createPlayer()
            2 -> pause()
            3 -> releasePlayer()
            4 -> resetSurface()
        }
    }

    fun sendVersionToWebView() {
        val js = "functionMyReturnAndroidVersionFunc('1.18 (23)');"
        // The result of the script is discarded because no callback is given.
        activity.binding.webView.evaluateJavascript(js, null)
    }

    fun createPlayer() {
        val activity = activity
        val listener = PlayerEventListener(activity)

        val audioAttributes = C.g_2(3)
        val preferencesBuilder = c0_2()
        preferencesBuilder.a = 1
        val preferences = d0_2(preferencesBuilder)

        val playerBuilder = J.o_2(activity)
        // The builder flag is read here before the next line sets it to true. Swapping the two
        // lines would pass the new value instead.
        F.a_2.k(!playerBuilder.u)
        playerBuilder.u = true
        val player = D_2(playerBuilder)

        // The player's current parameters are copied, their preferences are replaced, and the copy
        // is handed back to the player.
        val parametersBuilder = W.j_2(player.z() as W.k_2)
        parametersBuilder.o = preferences
        player.L(W.k_2(parametersBuilder))

        player.S()
        // This block is skipped once g0 is true, which releasePlayer sets at its end.
        if (!player.g0) {
            // Objects.equals tolerates a null a0, so the first setup always assigns the
            // attributes.
            if (!Objects.equals(player.a0, audioAttributes)) {
                player.a0 = audioAttributes
                player.I(1, 3, audioAttributes)
                player.m.c(20, J.r_2(1, audioAttributes))
            }
            val handler = player.l.n
            val message = F.D_2.b()
            message.a = handler.a.obtainMessage(31, 1, 0, player.a0)
            message.b()
            player.m.b()
        }

        player.m.a(listener)

        // A later createPlayer overwrites this handle.
        activity.viewModel = player
        activity.binding.playerView.player = player
    }

    fun pause() {
        activity.viewModel?.let { player ->
            player.S()
            player.P(1, false)
        }
    }

    fun releasePlayer() {
        val player = activity.viewModel
        if (player != null) {
            // The identity hash is printed in hex, so a hash of 255 appears as "ff".
            val builder = StringBuilder("Release ")
                .append(Integer.toHexString(System.identityHashCode(player)))
                .append(" [AndroidXMedia3/1.8.0] [").append(J_2.a_3).append("] [")
            // b is read while holding the lock on F_2's class object.
            val registered = synchronized(F_2::class.java) { F_2.b }
            F.a_2.u("ExoPlayerImpl", builder.append(registered).append("]").toString())

            player.S()
            player.A.c()
            player.B.a(false)
            player.C_3.a(false)

            val internalPlayer = player.l
            val released: Boolean
            // N is set before the request is posted, so a second release skips this branch. A dead
            // thread is treated as already released.
            if (!internalPlayer.N && internalPlayer.p.thread.isAlive) {
                internalPlayer.N = true
                val condition = F.f_2(internalPlayer.v)
                internalPlayer.n.a(7, condition).b()
                released = condition.c(internalPlayer.A)
            } else {
                released = true
            }
            if (!released) {
                player.m.e(10, C.s_2(5))
            }
            player.m.d()
            player.j.a.removeCallbacksAndMessages(null)

            // Drop the listeners registered by this player's owner
            val owner = player.r
            val listeners = (player.t as X.h_2).c.a as CopyOnWriteArrayList<X.c_2>
            // Removing entries while iterating is allowed because a CopyOnWriteArrayList iterator
            // walks a snapshot. Entries are matched to the owner by identity, and each one is
            // flagged before it is removed.
            for (entry in listeners) {
                if (entry.b === owner) {
                    entry.c = true
                    listeners.remove(entry)
                }
            }

            val info = player.j0
            if (info.p) {
                player.j0 = info.a()
            }
            // The state in j0 is replaced step by step. The final state copies s into q, and r is
            // then zeroed.
            val stateInfo = D_2.B(player.j0, 1)
            player.j0 = stateInfo
            val updated = stateInfo.c(stateInfo.b)
            player.j0 = updated
            updated.q = updated.s
            player.j0.r = 0L

            val collector = player.r
            val handler = collector.h
            F.a_2.l(handler)
            handler.c(u_2(5, collector))

            player.H()
            val surface: Surface? = player.T_3
            // The surface is released once and then nulled, so a repeated release cannot release
            // it again.
            if (surface != null) {
                surface.release()
                player.T_3 = null
            }
            player.c0 = E.c_2.c
            player.g0 = true
        }
        // The handle is cleared even when no player was stored.
        activity.viewModel = null
    }

    fun resetSurface() {
        val player = activity.viewModel
        if (player != null) {
            player.S()
            // Unlike releasePlayer, this action leaves the player stored in activity.viewModel.
            player.N(null)
            player.c0 = E.c_2(T_2.k)
        }
    }
}
