/*
 * Stores a LocalTime as its second of day in an int, dropping nanoseconds: 01:00:30 becomes 3630.
 * A missing key reads the default, which is converted on every read and so must not be null.
 */
package app.prefs;

import android.content.SharedPreferences;

import app.settings.PreferenceProperty;

import java.time.LocalTime;

public class LocalTimePreference extends PreferenceProperty<LocalTime> {

    public LocalTimePreference(SharedPreferences sharedPreferences, String key, LocalTime defaultValue) {
        super(sharedPreferences, key, defaultValue);
    }

    @Override
    public LocalTime readValue(SharedPreferences sharedPreferences) {
        return LocalTime.ofSecondOfDay(sharedPreferences.getInt(key, defaultValue.toSecondOfDay()));
    }

    @Override
    public void writeValue(SharedPreferences.Editor editor, LocalTime value) {
        editor.putInt(key, value.toSecondOfDay());
    }
}
