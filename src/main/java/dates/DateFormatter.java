package dates;

import android.content.res.Resources;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Locale;

import app.settings.SettingsPreferences;
import app.settings.UnitsSettings;
import net.valnetra.buildo.R;

/**
 * The texts the app shows for dates, times, amounts, prices and the weather. The decompiler left
 * it under several names; all of them now point here.
 */
public final class DateFormatter {
    private DateFormatter() {
    }

    /** A day in the user's medium style, e.g. "Mar 5, 2024". */
    public static String formatDate(LocalDate date) {
        return date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM));
    }

    public static String format(LocalDate date) {
        return formatDate(date);
    }

    /** A time of day in the user's short style, e.g. "08:00". */
    public static String formatTime(LocalTime time) {
        return time.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT));
    }

    /** An amount with at most two decimals and no grouping: 2.5 gives "2.5", 3.0 gives "3". */
    public static String formatAmount(double amount) {
        return new DecimalFormat("0.##").format(amount);
    }

    public static String format(double amount) {
        return formatAmount(amount);
    }

    /** An amount followed by its unit, "2.5 m3"; an empty unit leaves the plain amount. */
    public static String formatAmount(double amount, String unit) {
        return unit == null || unit.isEmpty() ? formatAmount(amount) : formatAmount(amount) + " " + unit;
    }

    public static String formatAmountWithUnit(double amount, String unit) {
        return formatAmount(amount, unit);
    }

    public static String formatQuantity(double amount, String unit) {
        return formatAmount(amount, unit);
    }

    /** Hours as an amount, 7.5 gives "7.5". */
    public static String formatHours(double hours) {
        return formatAmount(hours);
    }

    /** Hours as a duration of hours and minutes, 7.5 gives "7:30". */
    public static String formatDuration(double hours) {
        long minutes = Math.round(hours * 60);
        return String.format(Locale.ROOT, "%d:%02d", minutes / 60, minutes % 60);
    }

    /**
     * A price in the currency of the locale set in the settings. Without the currency it is the
     * plain number with two decimals, as an input field takes it back.
     */
    public static String formatPrice(SettingsPreferences settings, double price, boolean withCurrency) {
        Locale locale = settings.locale.get();
        if (withCurrency) {
            return NumberFormat.getCurrencyInstance(locale).format(price);
        }
        return new DecimalFormat("0.00").format(price);
    }

    /** A temperature kept in degrees Celsius, shown in the chosen unit: 20 gives "20 °C" or "68 °F". */
    public static String formatTemperature(double celsius, UnitsSettings.TemperatureUnit unit) {
        if (unit == UnitsSettings.TemperatureUnit.FAHRENHEIT) {
            return Math.round(celsius * 9 / 5 + 32) + " °F";
        }
        return Math.round(celsius) + " °C";
    }

    public static String formatValue(double celsius, UnitsSettings.TemperatureUnit unit) {
        return formatTemperature(celsius, unit);
    }

    /**
     * The name of a cloudiness in percent: the option of options_weather_cloudiness whose value
     * (0, 30, 70, 100) is the largest not above it.
     */
    public static String formatCloudiness(Resources resources, int cloudiness) {
        String[] names = resources.getStringArray(R.array.options_weather_cloudiness);
        int[] values = resources.getIntArray(R.array.options_weather_cloudiness_values);
        int index = 0;
        for (int i = 0; i < values.length && i < names.length; i++) {
            if (values[i] <= cloudiness) {
                index = i;
            }
        }
        return names[index];
    }

    public static String formatWeather(Resources resources, int cloudiness) {
        return formatCloudiness(resources, cloudiness);
    }

    public static String formatCount(Resources resources, int cloudiness) {
        return formatCloudiness(resources, cloudiness);
    }
}
