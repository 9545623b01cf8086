/*
 * Receives the page-content script's answer. Only the exact text "true" loads "other" in the
 * activity; any other value, including null, logs an empty-content failure and shows the loading
 * screen.
 */
package app.webview;

import android.webkit.ValueCallback;

import com.telnevio.mazanatv2023.MainActivity;

import io.sentry.android.core.C_2;

import kotlin.jvm.internal.Intrinsics;

public final class PageContentCallback implements ValueCallback {
    public final CustomWebViewClient webViewClient;

    public PageContentCallback(CustomWebViewClient webViewClient) {
        this.webViewClient = webViewClient;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        String str = (String) obj;
        MainActivity mainActivity = this.webViewClient.activity;
        if (Intrinsics.areEqual(str, "true")) {
            mainActivity.loadUrl("other");
        } else {
            C_2.c("CustomWebViewClient", "Page Load Failed: Empty content");
            mainActivity.showLoading();
        }
    }
}
