/*
 * Decides whether the device is online by combining the INTERNET capability from
 * ConnectivityManager with a DomainChecker check. Network callbacks feed networkUpdates, a
 * callbackFlow built by produceNetworkStates. awaitConnection starts a WebViewCoroutine on scope
 * as the monitor job, then suspends until connectionState turns true. The networks set, retryState
 * and the two jobs are public fields shared with that coroutine and with the tests.
 */
package app.webview

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.core.ValueHolder
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Tracks the networks that have internet and whether a probe host answers: connectionState is true
 * once a check passes.
 */
class NetworkHolder(context: Context, @JvmField val scope: CoroutineScope) {
    @JvmField val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
    /**
     * A concurrent key set, so adds and removes from callback and coroutine threads need no extra
     * locking.
     */
    @JvmField val networks: MutableSet<Network> = ConcurrentHashMap.newKeySet()
    /**
     * Starts at zero; the tests expect it back at zero once the last network is lost.
     */
    @JvmField val retryState = ValueHolder().apply { value = 0L }
    @JvmField var checkJob: Job? = null
    @JvmField var monitorJob: Job? = null
    @JvmField val connectionState = MutableStateFlow(false)
    private val domainChecker = DomainChecker()

    /**
     * callbackFlow is cold: produceNetworkStates runs again for each collector, inside that
     * collector's producer scope.
     */
    val networkUpdates: Flow<Boolean> = callbackFlow { produceNetworkStates(this) }

    /** Without capabilities, the active network's are checked. */
    suspend fun checkCapabilities(capabilities: NetworkCapabilities?): Boolean {
        // Null falls back to the active network; with no active network caps is null and the
        // result is false.
        val caps = capabilities ?: connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // The && short-circuits, so the domain check runs only when the INTERNET capability is
        // present.
        return caps?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true && domainChecker.checkDomains()
    }

    /** Starts monitoring when none runs, then suspends until a check has passed. */
    @Suppress("UNCHECKED_CAST")
    suspend fun awaitConnection() {
        // A null job and a finished or cancelled one both count as not running, so a new monitor
        // replaces it.
        if (monitorJob?.isActive != true) {
            monitorJob = scope.launch(block = WebViewCoroutine(3, this, 0))
        }
        // first returns at once when the state already passes, otherwise suspends until the
        // predicate accepts an emitted value; cancelling the caller cancels the wait.
        connectionState.first(BooleanContinuation(null) as suspend (Boolean) -> Boolean)
    }
}
