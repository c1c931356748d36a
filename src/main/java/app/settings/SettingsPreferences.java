/*
 * Builds the settings from the preferences and resources in UnitsSettings: locale, record order,
 * default start and end times, copy and email toggles, temperature unit and remote-reporting
 * authorization state. The system locale read from the resource configuration seeds the locale
 * setting.
 */
package app.settings;

import android.content.res.Configuration;
import android.os.Build;

import app.prefs.AuthStatePreference;
import app.prefs.BooleanPreference;
import app.prefs.LocalTimePreference;

import java.time.LocalTime;

import java.util.Locale;

import net.openid.appauth.AuthState;

public class SettingsPreferences {

    public final Preference<Locale> locale;
    public final Preference<Boolean> recordsOrderAsc;
    public final Preference<LocalTime> defaultStartTime;
    public final Preference<LocalTime> defaultEndTime;
    public final Preference<Boolean> copyFromPrevious;
    public final Preference<Boolean> showSendEmail;
    public final Preference<UnitsSettings.TemperatureUnit> temperatureUnit;
    public final Preference<AuthState> remoteReportingAuth;

    public SettingsPreferences(UnitsSettings unitsSettings) {

        Configuration config = unitsSettings.resources.getConfiguration();
        Locale systemLocale;
        // Configuration.getLocales exists from API 24; earlier releases expose only the single
        // config.locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            systemLocale = config.getLocales().get(0);
        } else {
            systemLocale = config.locale;
        }

        // systemLocale is both the default and the fallback lookup, so with no stored code the
        // first available locale for the system's country is found.
        locale = new LocalePreference(unitsSettings, unitsSettings.preferences, "currency_locale_code", systemLocale, systemLocale);
        recordsOrderAsc = new BooleanPreference(unitsSettings.preferences, "records_order_asc", Boolean.FALSE);
        // Defaults are 08:00 for the start and 16:00 for the end time.
        defaultStartTime = new LocalTimePreference(unitsSettings.preferences, "default_start_time", LocalTime.of(8, 0));
        defaultEndTime = new LocalTimePreference(unitsSettings.preferences, "default_end_time", LocalTime.of(16, 0));
        copyFromPrevious = new BooleanPreference(unitsSettings.preferences, "copy_from_previous", Boolean.TRUE);
        showSendEmail = new BooleanPreference(unitsSettings.preferences, "show_send_email", Boolean.TRUE);
        // An unknown stored unit name also reads back as CELSIUS, through EnumPreference's
        // fallback.
        temperatureUnit = new EnumPreference(unitsSettings, unitsSettings.preferences, "temperature_unit", UnitsSettings.TemperatureUnit.CELSIUS);
        remoteReportingAuth = new AuthStatePreference(unitsSettings.preferences, "remote_reporting_auth", new AuthState());

    }
}
