/*
 * Stores a Uri as its string form and parses it back with Uri.parse. A missing key or an empty
 * stored string reads as defaultValue, and writing a null Uri throws at toString().
 */
package app.prefs;

import android.content.SharedPreferences;
import android.net.Uri;

import app.settings.PreferenceProperty;

public class UriPreference extends PreferenceProperty<Uri> {

    public UriPreference(SharedPreferences sharedPreferences, String key, Uri defaultValue) {
        super(sharedPreferences, key, defaultValue);
    }

    @Override
    public Uri readValue(SharedPreferences sharedPreferences) {
        String value = sharedPreferences.getString(key, "");
        return value != null && !value.isEmpty() ? Uri.parse(value) : defaultValue;
    }

    @Override
    public void writeValue(SharedPreferences.Editor editor, Uri value) {
        String serializedValue = value.toString();
        editor.putString(key, serializedValue);
    }
}
