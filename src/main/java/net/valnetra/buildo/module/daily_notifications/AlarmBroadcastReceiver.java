/*
 * Reacts to an alarm broadcast by chaining a daily notification handler onto the settings
 * observable of the scheduler's settings store, and keeps the broadcast open until that chain
 * calls finish.
 */
package net.valnetra.buildo.module.daily_notifications;

import android.content.Context;
import android.content.Intent;

import app.welvavel.AlarmReceiverBase;
import app.welvavel.DailyAlarmScheduler;

import l9.a_2;
import o8.b_2;
import x8.h_2;

public class AlarmBroadcastReceiver extends AlarmReceiverBase {
    public DailyAlarmScheduler dataComponent;

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // goAsync lets the work outlive onReceive, and the broadcast stays pending until finish is
        // called on this result.
        PendingResult result = goAsync();

        new h_2<>(dataComponent
                .settingsStore
                .settingsSubject
                .asObservable()
                .g(new app.welvavel.DailyNotificationHandler(dataComponent, 0)))
                .o(a_2.c)
                .k(b_2.a())
                .f(result::finish)
                .l();
    }
}
