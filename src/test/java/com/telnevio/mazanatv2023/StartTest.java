/*
 * Robolectric tests of the activity's start-up and of which page it chooses. The first test starts
 * with a cookie set and checks three things before the network is reported: the cookie is gone, a
 * screen-off receiver exists and nothing is loaded. It then reports the network and waits for the
 * load. It checks the URL, the appAndroid bridge and the WebView settings, and that the loading
 * layout hides only after 300 ms more. The second test turns on the leanback feature and expects
 * the TV page.
 */
package com.telnevio.mazanatv2023;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;

import app.webview.JsBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {

    @Test
    public void startLoadsThePageOnceOnline() {
        // The cookie is set before start() so that the later null check shows start-up removed it.
        CookieManager.getInstance().setCookie("http://app.tv-stream.example", "session=1");
        start();
        WebView webView = activity.binding.webView;
        assertEquals(View.VISIBLE, activity.binding.loadingLayout.getVisibility());
        assertNull(CookieManager.getInstance().getCookie("http://app.tv-stream.example"));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent(Intent.ACTION_SCREEN_OFF)));
        // No page loads until the network is reported.
        assertNull(shadowOf(webView).getLastLoadedUrl());

        networkAvailable();
        // The URL is polled through await, so the load may come after networkAvailable() returns.
        await(() -> shadowOf(webView).getLastLoadedUrl() != null);
        assertEquals("http://app.tv-stream.example/android/", shadowOf(webView).getLastLoadedUrl());
        assertTrue(shadowOf(webView).getJavascriptInterface("appAndroid") instanceof JsBridge);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertFalse(webView.getSettings().getAllowFileAccess());
        assertEquals(View.VISIBLE, activity.binding.loadingLayout.getVisibility());
        // The layout was still visible right after the load, so hiding it is delayed rather than
        // tied to the load itself.
        idleFor(300);
        assertEquals(View.GONE, activity.binding.loadingLayout.getVisibility());
    }

    @Test
    public void tvDevicesGetTheirOwnPage() {
        // android.software.leanback is the Android TV system feature, so this device counts as a
        // TV and gets the androidtv path.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature("android.software.leanback", true);
        startOnline();
        assertEquals("http://app.tv-stream.example/androidtv/", shadowOf(activity.binding.webView).getLastLoadedUrl());
    }
}
