/*
 * Stores a LocalDateTime as whole epoch seconds at UTC, dropping fractions of a second:
 * 1970-01-01T00:01:30.5 is saved as 90 and reads back as 00:01:30.
 */
package app.prefs;

import android.content.SharedPreferences;

import app.settings.PreferenceProperty;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;

public class LocalDateTimePreference extends PreferenceProperty<LocalDateTime> {

    public LocalDateTimePreference(SharedPreferences sharedPreferences, String key, LocalDateTime defaultValue) {
        super(sharedPreferences, key, defaultValue);
    }

    @Override
    public LocalDateTime readValue(SharedPreferences sharedPreferences) {
        long epochSeconds = sharedPreferences.getLong(key, 0);
        // Zero also marks a missing key, so a stored 1970-01-01T00:00 reads back as defaultValue.
        if (epochSeconds != 0) {
            return LocalDateTime.ofInstant(Instant.ofEpochSecond(epochSeconds), ZoneOffset.UTC);
        } else {
            return defaultValue;
        }
    }

    @Override
    public void writeValue(SharedPreferences.Editor editor, LocalDateTime localDateTime) {
        editor.putLong(key, localDateTime.atOffset(ZoneOffset.UTC).toEpochSecond());
    }
}
