package errors;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The store of the user's material units (the string set "units"): report adds the unit of a
 * migrated or imported material to it.
 */
public class ErrorReporter extends storage.ErrorReporter {
    public ErrorReporter(SharedPreferences sharedPreferences) {
        super(sharedPreferences);
    }

    public void report(String unit) {
        Set<String> units = new HashSet<>(sharedPreferences.getStringSet("units", Collections.emptySet()));
        units.add(unit);
        sharedPreferences.edit().putStringSet("units", units).apply();
    }
}
