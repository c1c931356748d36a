package errors;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The store of the user's material units (the string set "units"): addUnit adds the unit of a
 * migrated or imported material to it.
 */
public class UnitPreferences extends storage.UnitPreferences {
    public UnitPreferences(SharedPreferences sharedPreferences) {
        super(sharedPreferences);
    }

    public void addUnit(String unit) {
        Set<String> units = new HashSet<>(sharedPreferences.getStringSet("units", Collections.emptySet()));
        units.add(unit);
        sharedPreferences.edit().putStringSet("units", units).apply();
    }
}
