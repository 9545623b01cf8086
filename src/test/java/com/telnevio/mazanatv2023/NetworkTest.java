/*
 * Covers the online check: repeated probe rounds while probes fail, reuse of a recent result for a
 * second check, and teardown when the last network goes away. probes counts server hits, so each
 * round's requests are visible.
 */
package com.telnevio.mazanatv2023;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.View;

import app.webview.NetworkHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest extends AppTestBase {

    @Test
    public void offlineChecksRepeatEveryFiveSecondsUntilAProbeAnswers() {
        // 500 makes every probe in a round fail.
        probeStatus = 500;
        start();
        networkAvailable();
        NetworkHolder holder = activity.networkHolder.getValue();
        // primary, fallback and google.com all refused, then a retry is scheduled
        await(() -> probes.get() == 3 && holder.checkJob != null);
        assertFalse(holder.connectionState.getValue());
        // Five seconds of looper time fire the scheduled retry, whose round adds three more
        // probes.
        idleFor(5000);
        await(() -> probes.get() == 6);
        // While offline the page is never loaded.
        assertNull(shadowOf(activity.binding.webView).getLastLoadedUrl());

        // 204 counts as an answer.
        probeStatus = 204;
        idleFor(5000);
        await(() -> shadowOf(activity.binding.webView).getLastLoadedUrl() != null);
        // Seven: the third round stops after its first probe answers, so no fallbacks run.
        assertEquals(7, probes.get());
        idleFor(300);
        assertEquals(View.GONE, activity.binding.loadingLayout.getVisibility());
    }

    @Test
    public void aSecondCheckWithinAMinuteUsesTheCache() throws Exception {
        startOnline();
        int probed = probes.get();
        ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
        // Reports the same capabilities again, which starts another check.
        shadowOf(cm).getNetworkCallbacks().iterator().next().onCapabilitiesChanged(network, cm.getNetworkCapabilities(network));
        // The check may run off the main thread; the pause gives it time to probe.
        Thread.sleep(200);
        idleFor(0);
        // No new probes, yet still online, shows the earlier result was reused.
        assertEquals(probed, probes.get());
        assertTrue(activity.networkHolder.getValue().connectionState.getValue());
    }

    @Test
    public void losingTheLastNetworkUnregistersTheCallback() {
        start();
        ConnectivityManager.NetworkCallback callback = networkAvailable();
        NetworkHolder holder = activity.networkHolder.getValue();
        // A non-zero value makes the reset on loss visible.
        holder.retryState.value = 3L;
        ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
        callback.onLost(network);
        await(() -> shadowOf(cm).getNetworkCallbacks().isEmpty());
        assertEquals(0L, holder.retryState.value);
        // The monitor job is cancelled along with the callback.
        assertTrue(holder.monitorJob.isCancelled());
    }
}
