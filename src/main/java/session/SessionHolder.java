package session;

import app.settings.AppPreferences;
import userdata.UserSettings;

/**
 * Pairs the app settings with the WorkManager that schedules the statistics report; neither
 * field is reassigned.
 */
public class SessionHolder {
    public final AppPreferences repository;
    public final UserSettings preferences;

    public SessionHolder(AppPreferences repository, UserSettings preferences) {
        this.repository = repository;
        this.preferences = preferences;
    }
}
