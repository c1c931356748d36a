/*
 * Tracks whether the device is online and hands ONLINE or OFFLINE values to status; register
 * pushes the current state, then wires up ConnectivityCallback on API 24 and later, or
 * NetworkReceiver on older versions.
 */
package app.network;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.util.concurrent.Executor;

public class NetworkMonitor {
    public enum ConnectionStatus {ONLINE, OFFLINE}

    public final m9.a_2<ConnectionStatus> status = m9.a_2.y();

    public final ConnectivityManager connectivityManager;
    public final Context context;
    public final Executor executor;
    /**
     * Only register reads and sets this flag, so a second call adds no extra callback or receiver.
     */
    public boolean registered = false;

    public NetworkMonitor(ConnectivityManager connectivityManager, Context context) {
        this.connectivityManager = connectivityManager;
        this.context = context;
        this.executor = c0.a_2.c(context);
    }

    @SuppressWarnings("deprecation")
    public final boolean isOnline() {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A network that is still connecting counts as online, and no active network counts as
        // offline.
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }

    /**
     * Starts following the connection, once: status gets the current state, then every change
     * ConnectivityCallback is told of (NetworkReceiver's broadcasts before API 24).
     */
    public final void register() {
        if (registered) {
            return;
        }
        registered = true;
        status.f(isOnline() ? ConnectionStatus.ONLINE : ConnectionStatus.OFFLINE);
        // registerDefaultNetworkCallback exists only from API 24, so older devices fall back to
        // the connectivity-change broadcast.
        if (Build.VERSION.SDK_INT >= 24) {
            connectivityManager.registerDefaultNetworkCallback(new ConnectivityCallback(this));
        } else {
            context.registerReceiver(new NetworkReceiver(this), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
