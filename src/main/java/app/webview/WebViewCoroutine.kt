/*
 * Runs the main screen's web view work as coroutine bodies. Mode 0 configures the view, attaches
 * the script bridge and loads the start page. Mode 1 stops loading, clears history and cache, then
 * reloads. Mode 2 sends keyCode to the page as a keydown event. Any other mode collects the
 * holder's network updates. Modes 0 and 1 touch the view only after holder.awaitConnection()
 * returns.
 */
package app.webview

import android.view.View
import android.webkit.WebView
import app.network.NetworkCollector
import com.telnevio.mazanatv2023.MainActivity
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Coroutine bodies of the main screen: mode 0 sets up and loads the web view, mode 1 reloads it,
 * mode 2 forwards [keyCode] to the page as a keydown event, any other mode collects network updates.
 */
class WebViewCoroutine(
    private val mode: Int,
    private val owner: Any,
    private val keyCode: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val url = "http://app.tv-stream.example/android/"
        when (mode) {
            0 -> {
                // For modes 0 to 2, owner must be a MainActivity, and for any other mode it must
                // be a NetworkHolder, or the cast throws ClassCastException.
                val a = owner as MainActivity
                val holder = a.networkHolder.value
                holder.awaitConnection()
                val wc = CustomWebViewClient(a)
                val js = JsBridge(a)
                val w = a.binding.webView as WebView
                // Page scripts can call the JsBridge methods through the global name appAndroid.
                w.addJavascriptInterface(js, "appAndroid")
                w.setInitialScale(1)
                w.requestFocus()
                val s = w.settings
                s.javaScriptEnabled = true
                s.setSupportMultipleWindows(true)
                s.loadWithOverviewMode = true
                s.cacheMode = -1
                s.domStorageEnabled = true
                s.useWideViewPort = true
                s.allowFileAccess = false
                s.offscreenPreRaster = true
                s.mediaPlaybackRequiresUserGesture = false
                s.javaScriptCanOpenWindowsAutomatically = true
                s.mixedContentMode = 0
                w.webViewClient = wc
                // TV devices get their own page
                val leanback = a.packageManager.hasSystemFeature("android.software.leanback")
                w.loadUrl(if (leanback) "http://app.tv-stream.example/androidtv/" else url)
                w.setBackgroundColor(0)
                // The loading overlay is hidden 300 ms after loadUrl is issued, not when the page
                // finishes loading.
                delay(300.milliseconds)
                a.binding.loadingLayout.visibility = View.GONE
            }
            1 -> {
                val a = owner as MainActivity
                val holder = a.networkHolder.value
                holder.awaitConnection()
                val w = a.binding.webView as WebView
                w.stopLoading()
                w.clearHistory()
                // Passing true also clears disk cache files, so the reload fetches again, and the
                // cleared history stops back navigation to the old page.
                w.clearCache(true)
                val leanback = a.packageManager.hasSystemFeature("android.software.leanback")
                w.loadUrl(if (leanback) "http://app.tv-stream.example/androidtv/" else url)
                delay(2.seconds)
                a.binding.loadingLayout.visibility = View.GONE
            }
            2 -> {
                val a = owner as MainActivity
                // The key code goes into the script as a plain integer, so keyCode 23 produces {
                // keyCode: 23 }.
                val key = this.keyCode
                (a.binding.webView as WebView).evaluateJavascript(
                    "window.dispatchEvent(new KeyboardEvent('keydown', { keyCode: $key }));",
                    null
                )
            }
            else -> {
                val holder = owner as NetworkHolder
                // Each update is passed to a NetworkCollector built on the same holder, and this
                // branch runs until collection ends.
                holder.networkUpdates.collect(NetworkCollector(holder))
            }
        }
    }
}
