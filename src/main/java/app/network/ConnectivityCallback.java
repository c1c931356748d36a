/*
 * Relays system network callbacks to a NetworkMonitor, posting ONLINE when a network becomes
 * available and OFFLINE when one is lost, each through the monitor's executor rather than on the
 * callback's own thread.
 */
package app.network;

import android.net.ConnectivityManager;
import android.net.Network;

public class ConnectivityCallback extends ConnectivityManager.NetworkCallback {

    public final NetworkMonitor monitor;

    public ConnectivityCallback(NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onAvailable(Network network) {
        monitor.executor.execute(() -> monitor.status.f(NetworkMonitor.ConnectionStatus.ONLINE));
    }

    @Override
    public void onLost(Network network) {
        monitor.executor.execute(() -> monitor.status.f(NetworkMonitor.ConnectionStatus.OFFLINE));
    }
}
