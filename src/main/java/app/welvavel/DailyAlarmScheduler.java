/*
 * Keeps a single repeating daily alarm that broadcasts to AlarmBroadcastReceiver in step with
 * NotificationSettings. The constructor subscribes a CallbackAdapter to the settings subject and
 * fetches the AlarmManager. updateAlarm either registers the alarm at the configured hour and
 * minute or cancels it. Both branches build the same intent with request code 0, which lets the
 * disabled branch find and cancel the alarm that the enabled branch set.
 */
package app.welvavel;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import compat.Notifier;

import app.adapter.CallbackAdapter;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;

import net.valnetra.buildo.module.daily_notifications.AlarmBroadcastReceiver;

import app.data.dao.ConstructionDao;
import app.data.dao.RecordDao;
import app.util2.Callbacks;

import logging.Logger;

public class DailyAlarmScheduler {
    public AlarmManager alarmManager;
    public final ConstructionDao recordSource;
    public final RecordDao entryStore;
    public final Context context;
    public final SettingsStore settingsStore;
    public final Notifier notifier;

    public DailyAlarmScheduler(ConstructionDao recordSource, RecordDao entryStore, Context context, SettingsStore settingsStore) {
        this.recordSource = recordSource;
        this.entryStore = entryStore;
        this.context = context;
        this.settingsStore = settingsStore;
        settingsStore.settingsSubject.subscribe(new CallbackAdapter(this, 10), Callbacks.errorHandler, Callbacks.emptyAction);
        this.alarmManager = (AlarmManager) context.getSystemService("alarm");
        this.notifier = new Notifier(context);
    }

    /*
        Update repeating daily alarm for daily notifications
     */
    public void updateAlarm(NotificationSettings settings) {
        if (settings.enabled) {
            Intent alarmIntent = new Intent(context, AlarmBroadcastReceiver.class);
            // FLAG_UPDATE_CURRENT reuses any matching PendingIntent, so rescheduling replaces the
            // earlier alarm instead of adding a second one.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            // Only hour and minute are replaced; seconds and nanoseconds carry over from the
            // current time.
            LocalDateTime dateTime = LocalDateTime.now(ZoneOffset.systemDefault())
                    .withHour(settings.time.hour)
                    .withMinute(settings.time.minute);
            // A time already past today moves to tomorrow: at 17:30 with a 16:00 setting, the
            // first trigger is tomorrow at 16:00.
            if (dateTime.isBefore(LocalDateTime.now())) {
                dateTime = dateTime.plusHours(24);
            }

            if (alarmManager == null) {
                Logger.getInstance().recordException(new RuntimeException("wtf, alarm manager is null"));
                alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            }

            alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, dateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), AlarmManager.INTERVAL_DAY, pendingIntent);
        } else {
            Intent alarmIntent = new Intent(context, AlarmBroadcastReceiver.class);
            // FLAG_NO_CREATE yields null when no matching alarm intent exists, so cancel runs only
            // if one was registered.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
            if (pendingIntent != null) {
                alarmManager.cancel(pendingIntent);
            }
        }
    }
}
