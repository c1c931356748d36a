/*
 * Stores a Long with the long accessors; a missing key reads as defaultValue. Both directions
 * unbox, so a null value or null default throws NullPointerException.
 */
package app.prefs;

import android.content.SharedPreferences;

import app.settings.PreferenceProperty;

public class LongPreference extends PreferenceProperty<Long> {

    public LongPreference(SharedPreferences sharedPreferences, String key, Long defaultValue) {
        super(sharedPreferences, key, defaultValue);
    }

    @Override
    public Long readValue(SharedPreferences sharedPreferences) {
        return sharedPreferences.getLong(key, defaultValue);
    }

    @Override
    public void writeValue(SharedPreferences.Editor editor, Long value) {
        editor.putLong(key, value);
    }
}
