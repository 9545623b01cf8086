/*
 * Checks MainActivity's reaction to page events: a blank or bodyless page, showLoading, and load
 * errors while offline show the overlay and reload PAGE, hidden again two seconds later; a page
 * with a body goes on to derive the device id; SSL errors are cancelled.
 */
package com.telnevio.mazanatv2023;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PageTest extends AppTestBase {
    /**
     * The address the app loads; reload checks compare against it.
     */
    static final String PAGE = "http://app.tv-stream.example/android/";

    /**
     * Pins the hide delay to the millisecond: overlay shown at once with PAGE loaded, still shown
     * at 1999 ms, gone at 2000 ms.
     */
    private void assertReloaded(WebView webView) {
        assertEquals(View.VISIBLE, activity.binding.loadingLayout.getVisibility());
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
        idleFor(1999);
        assertEquals(View.VISIBLE, activity.binding.loadingLayout.getVisibility());
        idleFor(1);
        assertEquals(View.GONE, activity.binding.loadingLayout.getVisibility());
    }

    @Test
    public void showLoadingReloadsTheSamePage() {
        WebView webView = startOnline().binding.webView;
        // Loading another address first means a later PAGE proves a reload.
        webView.loadUrl("http://elsewhere.example/");
        activity.showLoading();
        assertReloaded(webView);
    }

    @Test
    public void pageOutcomes() {
        WebView webView = startOnline().binding.webView;
        ShadowWebView shadow = shadowOf(webView);
        WebViewClient client = shadow.getWebViewClient();

        webView.loadUrl("http://elsewhere.example/");
        // Finishing on about:blank counts as a failed load.
        client.onPageFinished(webView, "about:blank");
        assertReloaded(webView);

        client.onPageFinished(webView, PAGE);
        // The app asks the page whether its body has any non-blank content.
        assertEquals("(function() { return (document.body.innerHTML.trim().length > 0); })();", shadow.getLastEvaluatedJavascript());
        webView.loadUrl("http://elsewhere.example/");
        // The answer arrives as JSON text, so "false" is a string; it triggers the reload.
        shadow.getLastEvaluatedJavascriptCallback().onReceiveValue("false");
        assertReloaded(webView);

        // a body: the device id is derived and saved
        client.onPageFinished(webView, PAGE);
        // "true" leads to the device id being derived and saved.
        shadow.getLastEvaluatedJavascriptCallback().onReceiveValue("true");
        idleFor(2000);
        File saved = new File(activity.getFilesDir(), "macIdCode20.txt");
        await(() -> saved.length() > 0);
    }

    @Test
    public void loadErrorsReloadOnlyWhileOffline() {
        WebView webView = startOnline().binding.webView;
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // With connectionState still true, an error leaves the overlay hidden.
        client.onReceivedError(webView, null, null);
        assertEquals(View.GONE, activity.binding.loadingLayout.getVisibility());

        // Setting the state false makes the next error reload.
        activity.networkHolder.getValue().connectionState.setValue(false);
        client.onReceivedError(webView, null, null);
        assertEquals(View.VISIBLE, activity.binding.loadingLayout.getVisibility());
    }

    @Test
    public void sslErrorsAreCancelled() {
        WebView webView = startOnline().binding.webView;
        boolean[] cancelled = {false};
        // The handler records cancel so the test can see the app declined the certificate error.
        shadowOf(webView).getWebViewClient().onReceivedSslError(webView, new SslErrorHandler() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }
        }, null);
        assertTrue(cancelled[0]);
    }
}
