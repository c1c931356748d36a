/*
 * Holds the SharedPreferences and Resources that SettingsPreferences reads; TemperatureUnit lists
 * the two units that EnumPreference stores by name.
 */
package app.settings;

import android.content.SharedPreferences;
import android.content.res.Resources;

public class UnitsSettings {

    public final SharedPreferences preferences;
    public final Resources resources;

    public enum TemperatureUnit {
        CELSIUS,
        FAHRENHEIT
    }
    public UnitsSettings(SharedPreferences preferences, Resources resources) {
        this.preferences = preferences;
        this.resources = resources;
    }

}
