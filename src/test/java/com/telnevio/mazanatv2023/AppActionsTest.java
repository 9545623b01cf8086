/*
 * Drives MainActivity through the page bridge, the key and back handlers, the screen broadcast and
 * the lifecycle, on AppTestBase's local server. Each bridge call comes from a separate thread, as
 * from the page, and the test then idles the main looper until the effect shows.
 */
package com.telnevio.mazanatv2023;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import app.webview.JsBridge;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class AppActionsTest extends AppTestBase {

    /** The page calls the bridge on a thread of its own. */
    static void fromPage(Runnable call) throws InterruptedException {
        // join returns only after the bridge method has returned, so whatever it hands to the main
        // thread is queued before await starts idling.
        Thread thread = new Thread(call);
        thread.start();
        thread.join();
    }

    @Test
    public void thePageBridgeStartsEachAction() throws Exception {
        ShadowWebView web = shadowOf(startOnline().binding.webView);
        JsBridge bridge = (JsBridge) web.getJavascriptInterface("appAndroid");

        fromPage(bridge::sendVersion);
        // The version reaches the page as a call of a page function evaluated in the web view.
        await(() -> "functionMyReturnAndroidVersionFunc('1.18 (23)');".equals(web.getLastEvaluatedJavascript()));

        fromPage(() -> bridge.playHls("http://127.0.0.1:" + server.getLocalPort() + "/live.m3u8"));
        // The stream is the server's playlist; viewModel exists only once playHls has run on the
        // main thread.
        await(() -> activity.viewModel != null && activity.viewModel.getPlaybackState() == 3);
        fromPage(bridge::pause);
        await(() -> !activity.viewModel.getPlayWhenReady());
        fromPage(bridge::resetSurface);
        await(() -> activity.viewModel.c0 != E.c_2.c);
        fromPage(bridge::stop);
        // stop clears viewModel, which is how these tests tell a released player.
        await(() -> activity.viewModel == null);

        fromPage(() -> bridge.requestId("box"));
        // Advances the main looper's clock two seconds so work delayed up to then runs before the
        // file check.
        idleFor(2000);
        File saved = new File(activity.getFilesDir(), "macIdCode20.txt");
        await(() -> saved.length() > 0);
    }

    @Test
    public void keysGoToThePage() {
        ShadowWebView web = shadowOf(startOnline().binding.webView);
        // onKeyDown returns false yet forwards the key to the page as a keydown event with the
        // same code.
        assertFalse(activity.onKeyDown(82, new KeyEvent(KeyEvent.ACTION_DOWN, 82)));
        assertEquals("window.dispatchEvent(new KeyboardEvent('keydown', { keyCode: 82 }));", web.getLastEvaluatedJavascript());
        // Back is forwarded as keyCode 4 and does not finish the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("window.dispatchEvent(new KeyboardEvent('keydown', { keyCode: 4 }));", web.getLastEvaluatedJavascript());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void screenOnOrOffRestartsTheApp() {
        start().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        // Delivers the queued broadcast; the callback then finishes the activity and starts
        // MainActivity anew.
        idleFor(0);
        assertTrue(activity.isFinishing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void stopReleasesThePlayerAndDestroyUnregisters() throws Exception {
        startOnline();
        fromPage(() -> ((JsBridge) shadowOf(activity.binding.webView).getJavascriptInterface("appAndroid"))
                .playHls("http://127.0.0.1:" + server.getLocalPort() + "/live.m3u8"));
        await(() -> activity.viewModel != null);
        // Pausing keeps the player; only stop releases it.
        controller.pause();
        assertNotNull(activity.viewModel);
        controller.stop();
        assertNull(activity.viewModel);
        // After destroy no screen-on receiver remains registered.
        controller.destroy();
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent(Intent.ACTION_SCREEN_ON)));
    }
}
