/*
 * Contract that fills in an alarm receiver's dependencies; AlarmReceiverBase casts the app
 * component to it.
 */
package app.welvavel;

import net.valnetra.buildo.module.daily_notifications.AlarmBroadcastReceiver;

public interface AlarmReceiverInjector {
    void inject(AlarmBroadcastReceiver alarmBroadcastReceiver);
}
