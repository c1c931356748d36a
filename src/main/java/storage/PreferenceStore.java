package storage;

import android.content.SharedPreferences;

import app.storage.PreferencesStore;

/**
 * The app's preferences store under the name the session holder keeps; the same store as
 * app.storage.PreferencesStore.
 */
public class PreferenceStore extends PreferencesStore {

    public PreferenceStore(SharedPreferences primary, SharedPreferences secondary) {
        super(primary, secondary);
    }
}
