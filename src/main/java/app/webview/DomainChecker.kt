/*
 * Probes up to three URLs in a fixed order with HEAD requests to decide whether the network is
 * usable, and remembers a success for 60 seconds. checkDomains reads and writes the volatile
 * lastCheckTime, and probeUrl runs each probe on the IO dispatcher. Only a success updates the
 * timestamp, so after a failed round every later call probes again.
 */
package app.webview

import android.util.Log

import io.sentry.android.core.C_2

import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// =====================================================================
// Domain Checker
// =====================================================================

internal class DomainChecker {

    /**
     * Stays zero until a probe succeeds. Two concurrent calls can still both probe before either
     * one writes it.
     */
    @Volatile
    private var lastCheckTime = 0L

    /**
     * Checks domain reachability with a 60-second cache.
     * Priority order:
     * 1. primary domain
     * 2. fallback domain
     * 3. google.com
     */
    suspend fun checkDomains(): Boolean {
        val now = System.currentTimeMillis()

        // Return cached result if last check was within 60 seconds
        if (now - lastCheckTime < 60_000L) {
            Log.i("HttpDomainChecker", "Using cached domain check result")
            return true
        }

        // Probing stops at the first success. With a 2 s connect and a 2 s read limit per probe,
        // one round can take roughly 12 s when every host stalls.
        if (probeUrl("http://soap-001.tvservice.example")) {
            Log.i("HttpDomainChecker", "Primary domain reachable: http://soap-001.tvservice.example")
            lastCheckTime = now
            return true
        }

        if (probeUrl("http://soap-002.tvservice.example")) {
            Log.i("HttpDomainChecker", "Fallback domain reachable: http://soap-002.tvservice.example")
            lastCheckTime = now
            return true
        }

        if (probeUrl("https://google.com")) {
            Log.i("HttpDomainChecker", "Ternary domain reachable: https://google.com")
            lastCheckTime = now
            return true
        }

        return false
    }

    // Sends a HEAD request; any 2xx or 3xx response counts as reachable
    private suspend fun probeUrl(urlString: String): Boolean = withContext(Dispatchers.IO) {
        // The connection is declared outside the try so that finally can disconnect it even when
        // connect or responseCode throws.
        var connection: HttpURLConnection? = null
        return@withContext try {
            val url = URL(urlString)
            connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "HEAD"
            connection.connectTimeout = 2000
            connection.readTimeout = 2000
            connection.connect()
            val code = connection.responseCode
            // For example, 301 counts as reachable and 404 does not.
            code in 200..399
        } catch (e: Exception) {
            C_2.c("HttpDomainChecker", "Error checking reachability for $urlString: ${e.message}")
            // Any exception, such as a malformed URL or a timeout, counts as unreachable.
            false
        } finally {
            connection?.disconnect()
        }
    }
}
