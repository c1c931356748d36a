package session;

import app.settings.AppPreferences;
import storage.PreferenceStore;

/**
 * Pairs the app settings with the preference store; neither field is reassigned.
 */
public class SessionHolder {
    public final AppPreferences repository;
    public final PreferenceStore preferences;

    public SessionHolder(AppPreferences repository, PreferenceStore preferences) {
        this.repository = repository;
        this.preferences = preferences;
    }
}
