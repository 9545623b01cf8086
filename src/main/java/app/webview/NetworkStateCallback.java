/*
 * A connectivity callback that keeps the owner's collection of live networks current. After every
 * event it launches a NetworkCheckCoroutine in the owner's scope. Only capability changes pass the
 * new capabilities to that check; availability and loss pass null.
 */
package app.webview;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.ProducerScope;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkHolder owner;
    public final ProducerScope connectionListener;

    public NetworkStateCallback(NetworkHolder owner, ProducerScope connectionListener) {
        this.owner = owner;
        this.connectionListener = connectionListener;
    }

    @Override
    public void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        NetworkHolder networkHolder = this.owner;
        // The network is recorded before the check is launched, so any run of that check sees it.
        networkHolder.networks.add(network);
        BuildersKt.launch(networkHolder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NetworkCheckCoroutine(networkHolder, null, 0));
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(capabilities, "capabilities");
        NetworkHolder networkHolder = this.owner;
        BuildersKt.launch(networkHolder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NetworkCheckCoroutine(networkHolder, capabilities, 0));
    }

    @Override
    public void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        this.owner.networks.remove(network);
        // When the last recorded network is gone, the producer channel is closed with no cause, so
        // nothing more can be sent through it.
        if (this.owner.networks.isEmpty()) {
            this.connectionListener.close(null);
        }
        // retryState is reset to 0 on every loss, even when other networks remain.
        this.owner.retryState.value = 0L;
        NetworkHolder networkHolder = this.owner;
        BuildersKt.launch(networkHolder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NetworkCheckCoroutine(networkHolder, null, 0));
    }
}
