package format;

import java.text.DecimalFormat;

/**
 * Text for an amount with its unit of measure, as a material shows it when it has no amount
 * text of its own: at most two decimals, then the unit ("2.5 m3").
 */
public class DateFormatter {

    public static String formatAmount(double amount, String unit) {
        return new DecimalFormat("0.##").format(amount) + " " + unit;
    }
}
