/*
 * Gives the web page calls that start playback, pause, stop, reset the surface, send the version
 * and request the device id. stop and requestId call the activity directly, while the others wrap
 * a suspend block and hand it to launch.
 */
package app.webview

import android.webkit.JavascriptInterface
import androidx.lifecycle.lifecycleScope
import com.telnevio.mazanatv2023.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The page's `appAndroid` object. The page calls it off the main thread, so each action is
 * launched on the activity's scope.
 */
class JsBridge(private val activity: MainActivity) {

    @Suppress("UNCHECKED_CAST")
    @JavascriptInterface
    fun playHls(url: String) {
        launch(HlsLoaderContinuation(activity, url, null, 1) as suspend CoroutineScope.() -> Unit)
    }

    @JavascriptInterface
    fun stop() {
        activity.stopPlayback()
    }

    @JavascriptInterface
    fun pause() {
        launch(PlayerController(activity, 2))
    }

    @JavascriptInterface
    fun resetSurface() {
        launch(PlayerController(activity, 4))
    }

    @JavascriptInterface
    fun sendVersion() {
        launch(PlayerController(activity, 0))
    }

    /** "box" keeps the bare address; any other mode gets a suffix. */
    @JavascriptInterface
    fun requestId(mode: String) {
        activity.loadUrl(mode)
    }

    private fun launch(block: suspend CoroutineScope.() -> Unit) {
        // The scope is the activity's lifecycleScope, so a block still pending when the activity
        // is destroyed is cancelled with it.
        activity.lifecycleScope.launch(block = block)
    }
}
