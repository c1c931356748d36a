package prefs;

import android.content.SharedPreferences;
import android.content.res.Resources;

import app.settings.UnitsSettings;

/**
 * The units settings under the name the address search screen's view model holds: its
 * preferences keep the user's material units under "units".
 */
public class ErrorReporter extends UnitsSettings {

    public ErrorReporter(SharedPreferences preferences, Resources resources) {
        super(preferences, resources);
    }
}
