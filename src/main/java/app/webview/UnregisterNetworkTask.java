package app.webview;

import k1.Q_2;

public final class UnregisterNetworkTask implements Z0.a_2 {
    public final NetworkHolder owner;
    public final NetworkStateCallback callback;

    public UnregisterNetworkTask(NetworkHolder owner, NetworkStateCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Object b() {
        NetworkStateCallback stateCallback = this.callback;
        NetworkHolder holder = this.owner;
        holder.connectivityManager.unregisterNetworkCallback(stateCallback);
        Q_2 job = holder.monitorJob;
        if (job != null) {
            job.f(null);
        }
        return O0.h_2.a;
    }
}
