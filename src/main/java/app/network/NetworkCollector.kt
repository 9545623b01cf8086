/*
 * Copies each Boolean the collected flow emits into NetworkHolder.connectionState, so anything
 * waiting on that state sees every update unfiltered.
 */
package app.network

import app.webview.NetworkHolder
import kotlinx.coroutines.flow.FlowCollector

/**
 * Writes each network update into the holder's connection state.
 */
class NetworkCollector(private val holder: NetworkHolder) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        holder.connectionState.value = value
    }
}
