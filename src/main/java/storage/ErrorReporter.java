package storage;

import android.content.SharedPreferences;

/**
 * The preferences that keep the user's material units (the string set "units"), as the backup
 * importer adds the units of imported materials to them.
 */
public class ErrorReporter {
    public final SharedPreferences sharedPreferences;

    public ErrorReporter(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }
}
