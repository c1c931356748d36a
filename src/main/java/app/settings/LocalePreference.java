/*
 * Stores a locale as its three-letter country code and reads it back as the first available locale
 * with that code.
 */
package app.settings;

import android.content.SharedPreferences;

import java.util.Locale;

public class LocalePreference extends PreferenceProperty<Locale> {

    public final Locale defaultLocale;

    public LocalePreference(UnitsSettings unitsSettings, SharedPreferences prefs, String key, Locale defaultValue, Locale defaultLocale) {
        super(prefs, key, defaultValue);
        this.defaultLocale = defaultLocale;
    }

    @Override
    public Locale readValue(SharedPreferences prefs) {

        // With nothing stored, defaultLocale's three-letter country code is searched for.
        String code = prefs.getString(key, defaultLocale.getISO3Country());
        // If no available locale has the code, the JVM default locale is returned, not
        // defaultValue or defaultLocale.
        Locale currencyLocale = Locale.getDefault();

        for (Locale availableLocale : Locale.getAvailableLocales()) {
            try {
                if (code.equals(availableLocale.getISO3Country())) {
                    currencyLocale = availableLocale;
                    break;
                }
            } catch (Throwable ignored) {
                // locales without a three-letter country code are skipped
            }
        }

        return currencyLocale;
    }

    @Override
    public void writeValue(SharedPreferences.Editor editor, Locale value) {
        // Only the country is kept, so reading back may yield a different locale of the same
        // country, whichever getAvailableLocales lists first.
        editor.putString(key, value.getISO3Country());
    }
}
