/*
 * Stores a value of class type as a JSON string under key, writing the string produced by
 * gson.j(value) and reading through gson.e.
 */
package app.settings;

import android.content.SharedPreferences;

import androidx.appcompat.widget.p;

import t7.i_2;
import t7.s_2;

public class JsonPreference<T> extends PreferenceProperty<T> {

    public final Class<T> type;
    public final i_2 gson;

    public JsonPreference(SharedPreferences prefs, String key, T defaultValue, i_2 gson,
                   Class<T> type) {
        super(prefs, key, defaultValue);
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T readValue(SharedPreferences prefs) {
        // A missing key or an empty string skips parsing and returns defaultValue.
        String persistedJson = prefs.getString(key, "");
        T nullable = defaultValue;
        if (persistedJson != null && !persistedJson.isEmpty()) {
            try {
                Object nullable2 = gson.e(persistedJson, type);
                nullable = p.D(type).cast(nullable2);
            } catch (s_2 e) {
                // A parse failure of type s_2 is passed to p6.e.a().c, and the read still returns
                // defaultValue, so such an entry does not surface as an exception.
                p6.e.a().c(e);
            }
        }
        return nullable;
    }

    @Override
    public void writeValue(SharedPreferences.Editor editor, T value) {
        String persistedJson = gson.j(value);
        editor.putString(key, persistedJson);
    }
}
