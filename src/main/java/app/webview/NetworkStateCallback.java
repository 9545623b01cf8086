package app.webview;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import k1.u_2;

/**
 * Every event schedules a NetworkCheckCoroutine on the holder's scope; only onCapabilitiesChanged
 * passes capabilities, the others pass null.
 */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkHolder owner;
    public final m1.n_2 connectionListener;

    public NetworkStateCallback(NetworkHolder owner, m1.n_2 connectionListener) {
        this.owner = owner;
        this.connectionListener = connectionListener;
    }

    @Override
    public void onAvailable(Network network) {
        a1.g_2.e(network, "network");
        NetworkHolder networkHolder = this.owner;
        networkHolder.networks.add(network);
        u_2.j(networkHolder.scope, null, new NetworkCheckCoroutine(networkHolder, null, null, 0), 3);
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        a1.g_2.e(network, "network");
        a1.g_2.e(capabilities, "capabilities");
        NetworkHolder networkHolder = this.owner;
        u_2.j(networkHolder.scope, null, new NetworkCheckCoroutine(networkHolder, capabilities, null, 0), 3);
    }

    @Override
    public void onLost(Network network) {
        a1.g_2.e(network, "network");
        this.owner.networks.remove(network);
        // The listener fires only when the last tracked network is lost.
        if (this.owner.networks.isEmpty()) {
            ((m1.m_2) this.connectionListener).a();
        }
        // retryState resets to 0 on every loss, even while other networks remain.
        this.owner.retryState.value = 0L;
        NetworkHolder networkHolder = this.owner;
        u_2.j(networkHolder.scope, null, new NetworkCheckCoroutine(networkHolder, null, null, 0), 3);
    }
}
