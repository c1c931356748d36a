package storage;

import android.content.SharedPreferences;

/**
 * The preferences that keep the user's material units (the string set "units"), as the backup
 * importer adds the units of imported materials to them.
 */
public class UnitPreferences {
    public final SharedPreferences sharedPreferences;

    public UnitPreferences(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }
}
