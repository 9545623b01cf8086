package app.webview

import android.annotation.SuppressLint
import android.content.Context
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager

import androidx.lifecycle.lifecycleScope

import com.telnevio.mazanatv2023.MainActivity

import io.sentry.android.core.C_2
import io.sentry.Sentry

import java.io.IOException

import kotlin.random.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

// =====================================================================
// MAC ID Loader
// =====================================================================

internal class MacIdLoader(
    private val activity: MainActivity,
    private val initParam: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) = load()

    /**
     * The id comes from the cached file, then getMacAddress, then WifiManager, then the interface
     * lookups, then random bytes; a cached file returns before the HLS launch and the "other" page
     * load.
     */
    @SuppressLint("HardwareIds", "MissingPermission")
    suspend fun load() {
        val holder = activity.networkHolder.value
        holder.awaitConnection()

        // Wait two seconds before reading the MAC id
        delay(2.seconds)

        // Try cached MAC first
        try {
            // A missing or unreadable file throws IOException, which is only logged, and the
            // address is derived instead.
            val cached = activity.openFileInput("macIdCode20.txt").bufferedReader().use { it.readText() }
            activity.playUrl(cached)
            return
        } catch (t: IOException) {
            C_2.d("MainActivity", "", t)
        }

        var macString = MainActivity.getMacAddress()

        if (macString.isBlank()) {
            val wifiManager = activity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            macString = wifiManager.connectionInfo.macAddress

            // WifiManager reports this fixed address when the real one is withheld, so other
            // sources are tried.
            if (macString == "02:00:00:00:00:00") {
                try {
                    // If either lookup throws, macString keeps the placeholder, which is not
                    // blank, so the random fallback below is skipped.
                    macString = MainActivity.getWlanMacAddress() ?: MainActivity.readWlanMacFromSysfs(wifiManager)
                } catch (t: Exception) {
                    C_2.d("MainActivity", "", t)
                    Sentry.captureException(t)
                }
            }

            // Fall back to six random bytes
            if (macString.isBlank()) {
                // Six bytes, the length of a MAC address.
                val bytes = ByteArray(6)
                Random.nextBytes(bytes)
                macString = bytes.joinToString(":", transform = ByteHexFormatter(0))
            }
        }

        // Append a random suffix unless running as a box
        val macWithSuffix = if (initParam != "box") {
            // Only initParam "box" keeps the bare address; every other value gets a dot and a
            // suffix.
            macString + "." + Random.nextInt()
        } else {
            macString
        }

        @Suppress("UNCHECKED_CAST")
        activity.lifecycleScope.launch(Dispatchers.IO, block = HlsLoaderContinuation(activity, macWithSuffix, null, 2) as suspend CoroutineScope.() -> Unit)

        activity.loadUrl("other")
    }
}

// Registers a network callback that feeds the given scope and unregisters it when the scope closes
internal suspend fun NetworkHolder.produceNetworkStates(scope: ProducerScope<*>) {
    val callback = NetworkStateCallback(this, scope)
    val request = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .build()
    connectivityManager.registerNetworkCallback(request, callback)
    scope.awaitClose(UnregisterNetworkTask(this, callback))
}
