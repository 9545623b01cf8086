/*
 * Runs one network check through the holder and writes the Boolean outcome into
 * monitor.connectionState. Mode 0 checks at once and stores any result. Mode 1 waits five seconds
 * and stores only a success. Every failure cancels monitor.checkJob and launches a new mode-1
 * instance in monitor.scope, so retries repeat every five seconds until a check passes, and
 * checkJob always holds the latest retry.
 */
package app.webview

import android.net.NetworkCapabilities
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Checks the network with the given capabilities: mode 0 checks at once, mode 1 waits five seconds first.
 * While the check fails, a new delayed check is started.
 */
class NetworkCheckCoroutine(
    private val monitor: NetworkHolder,
    private val capabilities: NetworkCapabilities?,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (mode) {
            0 -> {
                // Any pending retry is cancelled before the immediate check.
                monitor.checkJob?.cancel()
                val r = monitor.checkCapabilities(capabilities)
                finishMode0(r)
            }
            else -> {
                delay(5.seconds)
                val r = monitor.checkCapabilities(capabilities)
                finishMode1(r)
            }
        }
    }

    private fun finishMode0(b: Boolean) {
        monitor.connectionState.value = b
        if (!b) {
            monitor.checkJob?.cancel()
            monitor.checkJob = monitor.scope.launch(
                block = NetworkCheckCoroutine(monitor, capabilities, 1)
            )
        }
    }

    private fun finishMode1(b: Boolean) {
        if (b) {
            monitor.connectionState.value = true
        } else {
            monitor.checkJob?.cancel()
            monitor.checkJob = monitor.scope.launch(
                block = NetworkCheckCoroutine(monitor, capabilities, 1)
            )
        }
    }
}
