/*
 * Stores a Boolean under the key with the boolean accessors; a missing key reads as defaultValue.
 * Both directions unbox, so a null value or null default throws NullPointerException.
 */
package app.prefs;

import android.content.SharedPreferences;

import app.settings.PreferenceProperty;

public class BooleanPreference extends PreferenceProperty<Boolean> {

    public BooleanPreference(SharedPreferences sharedPreferences, String key, Boolean defaultValue) {
        super(sharedPreferences, key, defaultValue);
    }

    @Override
    public Boolean readValue(SharedPreferences sharedPreferences) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    @Override
    public void writeValue(SharedPreferences.Editor editor, Boolean value) {
        editor.putBoolean(key, value);
    }
}
