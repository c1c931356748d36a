package app.settings;

import android.content.SharedPreferences;

/**
 * The company settings under the name the logo view model keeps; the same as SettingsRepository.
 */
public class Settings extends SettingsRepository {

    public Settings(SharedPreferences preferences) {
        super(preferences);
    }
}
