/*
 * Tears down network monitoring: unregisters the callback from the owner's connectivity manager,
 * then cancels the monitor job.
 */
package app.webview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;

public final class UnregisterNetworkTask implements Function0<Unit> {
    public final NetworkHolder owner;
    public final NetworkStateCallback callback;

    public UnregisterNetworkTask(NetworkHolder owner, NetworkStateCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Unit invoke() {
        NetworkStateCallback stateCallback = this.callback;
        NetworkHolder holder = this.owner;
        holder.connectivityManager.unregisterNetworkCallback(stateCallback);
        Job job = holder.monitorJob;
        // A null monitorJob is skipped, so the task still completes when no job was started.
        if (job != null) {
            job.cancel(null);
        }
        return Unit.INSTANCE;
    }
}
