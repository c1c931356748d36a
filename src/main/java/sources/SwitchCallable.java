package sources;

import android.content.SharedPreferences;

import java.time.DayOfWeek;
import java.util.concurrent.Callable;

import app.welvavel.NotificationSettings;
import app.welvavel.SettingsStore;

/**
 * Deferred read run as a Callable. Kind 3: the notification settings a SettingsStore keeps, read
 * back under the keys SaveSettingsTask writes; a missing key keeps NotificationSettings' default.
 */
public final class SwitchCallable<T> implements Callable<T> {
    public final Object target;
    public final int kind;

    public SwitchCallable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T call() {
        SharedPreferences preferences = ((SettingsStore) target).preferences;
        NotificationSettings settings = new NotificationSettings();
        for (DayOfWeek day : DayOfWeek.values()) {
            settings.daysEnabled.put(day, preferences.getBoolean(day.name(), false));
        }
        settings.time = new NotificationSettings.NotificationTime(
                preferences.getInt("NOTIFICATION_TIME_HOUR", NotificationSettings.NotificationTime.DEFAULT.hour),
                preferences.getInt("NOTIFICATION_TIME_MINUTE", NotificationSettings.NotificationTime.DEFAULT.minute));
        settings.enabled = preferences.getBoolean("NOTIFICATIONS_ENABLED", false);
        return (T) settings;
    }
}
