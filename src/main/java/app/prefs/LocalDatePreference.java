/*
 * Stores a LocalDate as its epoch-day count in a long, so 1970-01-03 is saved as 2. A missing key
 * reads back the default, whose epoch day is computed on every read, so the default must not be
 * null.
 */
package app.prefs;

import android.content.SharedPreferences;

import app.settings.PreferenceProperty;

import java.time.LocalDate;

public class LocalDatePreference extends PreferenceProperty<LocalDate> {

    public LocalDatePreference(SharedPreferences sharedPreferences, String key, LocalDate defaultValue) {
        super(sharedPreferences, key, defaultValue);
    }

    @Override
    public LocalDate readValue(SharedPreferences sharedPreferences) {
        return LocalDate.ofEpochDay(sharedPreferences.getLong(key, defaultValue.toEpochDay()));
    }

    @Override
    public void writeValue(SharedPreferences.Editor editor, LocalDate localDate) {
        editor.putLong(key, localDate.toEpochDay());
    }
}
