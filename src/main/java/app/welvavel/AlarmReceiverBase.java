/*
 * Looks up the app's AlarmReceiverInjector through Components on the first onReceive and injects
 * this receiver, with a volatile flag and a lock making the injection run once.
 */
package app.welvavel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import injection.Components;

import net.valnetra.buildo.module.daily_notifications.AlarmBroadcastReceiver;

/*
    Injects the receiver's dependencies once, on the first received broadcast.
 */
public abstract class AlarmReceiverBase extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            synchronized (this.lock) {
                // Rechecked under the lock so two racing broadcasts do not both inject.
                if (!this.injected) {
                    AlarmReceiverInjector alarmReceiverInjector = (AlarmReceiverInjector) Components.fromContext(context);
                    // Casts this, so any subclass must be an AlarmBroadcastReceiver.
                    alarmReceiverInjector.inject((AlarmBroadcastReceiver) this);
                    // Set only after inject returns, so a failed injection is tried again on the
                    // next broadcast.
                    this.injected = true;
                }
            }
        }
    }
}
