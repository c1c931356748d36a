/*
 * Persists a TemperatureUnit as its constant name and reads it back by matching that name, falling
 * back to the default.
 */
package app.settings;

import android.content.SharedPreferences;

public class EnumPreference extends PreferenceProperty<UnitsSettings.TemperatureUnit> {

    public EnumPreference(UnitsSettings unitsSettings, SharedPreferences prefs, String key, UnitsSettings.TemperatureUnit defaultValue) {
        super(prefs, key, defaultValue);
    }

    @Override
    public UnitsSettings.TemperatureUnit readValue(SharedPreferences prefs) {
        UnitsSettings.TemperatureUnit valueName = defaultValue;
        // A missing key yields the default's own name, which the loop then matches back to
        // defaultValue.
        String persistedUnit = prefs.getString(key, valueName.name());

        // A linear match instead of valueOf means an unknown or outdated stored name returns
        // defaultValue instead of throwing.
        for (UnitsSettings.TemperatureUnit temperatureUnit : UnitsSettings.TemperatureUnit.values()) {
            if (temperatureUnit.name().equals(persistedUnit)) {
                valueName = temperatureUnit;
                break;
            }
        }

        return valueName;
    }

    @Override
    public void writeValue(SharedPreferences.Editor editor, UnitsSettings.TemperatureUnit value) {
        editor.putString(key, value.name());
    }
}
