/*
 * Writes one NotificationSettings snapshot into the store's SharedPreferences: a boolean per
 * weekday keyed by its enum name, such as MONDAY, then the hour, the minute and the master enabled
 * flag. commit writes synchronously and returns false on failure, which is only logged, so the
 * task finishes normally either way.
 */
package app.welvavel;

import android.content.SharedPreferences;

import java.time.DayOfWeek;

import core.functional.ThrowingRunnable;

import logging.Logger;

public final class SaveSettingsTask implements ThrowingRunnable {
    public final SettingsStore store;
    public final NotificationSettings settings;

    @Override
    public final void run() {
        SettingsStore store = this.store;
        NotificationSettings settings = this.settings;
        SharedPreferences.Editor editor = store.preferences.edit();
        for (DayOfWeek day : DayOfWeek.values()) {
            boolean enabled = settings.isEnabledOn(day);
            editor.putBoolean(day.name(), enabled);
        }
        editor.putInt("NOTIFICATION_TIME_HOUR", settings.time.hour);
        editor.putInt("NOTIFICATION_TIME_MINUTE", settings.time.minute);
        editor.putBoolean("NOTIFICATIONS_ENABLED", settings.enabled);
        if (!editor.commit()) {
            Logger.getInstance().log("error saving notification settings");
        }
    }

    public SaveSettingsTask(SettingsStore store, NotificationSettings settings) {
        this.store = store;
        this.settings = settings;
    }
}
