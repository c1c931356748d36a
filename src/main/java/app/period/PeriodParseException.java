/*
 * Checked exception whose message appends the raw input after " raw="; the two-argument form
 * passes a null cause.
 */
package app.period;

public final class PeriodParseException extends Exception {
    public PeriodParseException(String message, String raw, Exception cause) {
        super(message + " raw=" + raw, cause);
    }
    public PeriodParseException(String message, String raw) {
        this(message, raw, null);
    }


}
