/*
 * Checks playback through the page bridge: one player is made and reused, its item replaced on
 * each playHls; a stream that cannot be opened releases the player and reloads;
 * PlayerEventListener restarts for one error code only; and RetryPolicy's paced delays.
 */
package com.telnevio.mazanatv2023;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import app.webview.JsBridge;
import app.webview.PlayerEventListener;
import app.webview.RetryPolicy;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest extends AppTestBase {

    /**
     * Waiting for the ready state and the new URL means a second call returns only after the item
     * was swapped.
     */
    private J.D_2 play(String url) throws InterruptedException {
        JsBridge bridge = (JsBridge) shadowOf(activity.binding.webView).getJavascriptInterface("appAndroid");
        AppActionsTest.fromPage(() -> bridge.playHls(url));
        await(() -> activity.viewModel != null && activity.viewModel.getPlaybackState() == 3 && itemUrl(activity.viewModel).equals(url));
        return activity.viewModel;
    }

    private static String itemUrl(J.D_2 player) {
        return ((N.k_2) ((J.C_2) player.p.get(0)).b).a.b.a.toString();
    }

    @Test
    public void playingAStreamMakesThePlayerOnceAndReplacesItsItem() throws Exception {
        startOnline();
        String first = "http://127.0.0.1:" + server.getLocalPort() + "/live.m3u8";
        J.D_2 player = play(first);
        // The player built is the one attached to the layout's PlayerView.
        assertSame(player, activity.binding.playerView.getPlayer());
        assertEquals(1, player.p.size());
        assertTrue(player.getPlayWhenReady());

        String second = "http://127.0.0.1:" + server.getLocalPort() + "/b/live.m3u8";
        // assertSame shows no second player is built for a new stream.
        assertSame(player, play(second));
        assertEquals(1, player.p.size());
        assertArrayEquals(new int[] {0}, player.O.b);
    }

    @Test
    public void aStreamThatCannotBeOpenedReleasesThePlayerAndReloads() throws Exception {
        startOnline();
        int closedPort;
        // Closing the socket frees the port with nothing listening, so connecting is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        JsBridge bridge = (JsBridge) shadowOf(activity.binding.webView).getJavascriptInterface("appAndroid");
        AppActionsTest.fromPage(() -> bridge.playHls("http://127.0.0.1:" + closedPort + "/live.m3u8"));
        // The failure clears viewModel and shows the overlay; two seconds later the reload hides
        // it.
        await(() -> activity.viewModel == null && activity.binding.loadingLayout.getVisibility() == View.VISIBLE);
        idleFor(2000);
        assertEquals(View.GONE, activity.binding.loadingLayout.getVisibility());
    }

    @Test
    public void listenerRetriesBehindLiveWindowAndOnlyLogsOthers() throws Exception {
        startOnline();
        J.D_2 player = play("http://127.0.0.1:" + server.getLocalPort() + "/live.m3u8");
        player.P(1, false);
        PlayerEventListener listener = new PlayerEventListener(activity);
        // Neither this code nor a code-0 error with a cause restarts playback; only the 1002 error
        // sets playWhenReady back to true.
        listener.C(new C.N_2(2001, null));
        listener.C(new C.N_2(0, new IllegalStateException()));
        assertFalse(player.getPlayWhenReady());
        assertNotNull(activity.viewModel);
        listener.C(new C.N_2(1002, null));
        assertTrue(player.getPlayWhenReady());
    }

    @Test
    public void retryPolicyPacesRetries() {
        RetryPolicy policy = new RetryPolicy();
        // With T.o_2(1), 3 gives 3000 and 9 gives 5000; T.o_2(2) doubles each to 6000 and 10000.
        assertEquals(3000L, policy.C(new H0.E_2(new T.o_2(1), 3)));
        assertEquals(5000L, policy.C(new H0.E_2(new T.o_2(1), 9)));
        assertEquals(6000L, policy.C(new H0.E_2(new T.o_2(2), 3)));
        assertEquals(10000L, policy.C(new H0.E_2(new T.o_2(2), 9)));
        assertEquals(6, policy.z(1));
        assertEquals(5, policy.z(4));
        assertEquals(4, policy.z(2));
    }
}
