/*
 * Handles connectivity-change broadcasts on older Android versions, re-querying the monitor on
 * each one without reading the intent, and hands the result to status directly rather than through
 * the executor.
 */
package app.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

@SuppressWarnings("deprecation")
public class NetworkReceiver extends BroadcastReceiver{
    public final NetworkMonitor monitor;

    public NetworkReceiver(NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        monitor.status.f(monitor.isOnline() ? NetworkMonitor.ConnectionStatus.ONLINE : NetworkMonitor.ConnectionStatus.OFFLINE);
    }
}
