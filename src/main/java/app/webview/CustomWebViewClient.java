/*
 * Reacts to WebView load results for the main activity. A finished about:blank page shows the
 * loading screen. Any other finished page is checked by a script, and PageContentCallback acts on
 * the answer. Resource errors are logged, and while offline they stop playback and show loading.
 * Certificate errors are logged, reported and refused.
 */
package app.webview;

import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telnevio.mazanatv2023.MainActivity;

import io.sentry.android.core.C_2;
import io.sentry.Sentry;

import kotlin.jvm.internal.Intrinsics;

public final class CustomWebViewClient extends WebViewClient {
    public final MainActivity activity;

    public CustomWebViewClient(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        // Only the exact string about:blank matches. Any other URL, even one that merely starts
        // with it, goes to the content check below.
        if (url.equals("about:blank")) {
            C_2.c("CustomWebViewClient", "Loaded about:blank");
            this.activity.showLoading();
            return;
        }
        // Checks whether the page rendered any body content
        webView.evaluateJavascript("(function() { return (document.body.innerHTML.trim().length > 0); })();", new PageContentCallback(this));
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        // A null error or request is printed as the text null, for example "Error code: null,
        // Description: null, URL: null".
        StringBuilder codePart = new StringBuilder("Error code: ").append(webResourceError != null ? Integer.valueOf(webResourceError.getErrorCode()) : null).append(", Description: ");
        Uri requestUrl = null;
        StringBuilder descriptionPart = codePart.append(webResourceError != null ? webResourceError.getDescription() : null).append(", URL: ");
        if (webResourceRequest != null) {
            requestUrl = webResourceRequest.getUrl();
        }
        C_2.c("CustomWebViewClient", descriptionPart.append(requestUrl).toString());
        // Android calls this for failing subresources as well as the main page. Any such error
        // while offline therefore stops playback and shows the loading screen.
        MainActivity mainActivity = this.activity;
        // The online flag is the connection state of the activity's NetworkHolder.
        Boolean online = mainActivity.networkHolder.getValue().connectionState.getValue();
        // A null connection state would throw here when unboxed. An online state only logs the
        // error.
        if (!online.booleanValue()) {
            mainActivity.stopPlayback();
            mainActivity.showLoading();
        }
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        Intrinsics.checkNotNullParameter(sslErrorHandler, "handler");
        StringBuilder builder = new StringBuilder("SSL Error: ");
        String url = null;
        SslCertificate certificate = null;
        // The message reads "SSL Error: <primary error> <certificate> <url>", with null printed
        // wherever sslError is null.
        StringBuilder withCode = builder.append(sslError != null ? Integer.valueOf(sslError.getPrimaryError()) : null).append(' ');
        if (sslError != null) {
            certificate = sslError.getCertificate();
        }
        StringBuilder withCertificate = withCode.append(certificate).append(' ');
        if (sslError != null) {
            url = sslError.getUrl();
        }
        String message = withCertificate.append(url).toString();
        C_2.c("CustomWebViewClient", message);
        Sentry.captureMessage(message);
        // Always cancels, so a page with any certificate error never loads; the message is also
        // passed to Sentry.captureMessage.
        sslErrorHandler.cancel();
    }
}
