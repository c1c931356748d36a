package app.util;

import java.util.UUID;

/**
 * Small helpers for the edit dialogs: the text of an input field and a number typed in one. It
 * also keeps the nil id (all zero bits) that the dialogs read alongside them.
 */
public final class IdGenerator {
    public static final UUID DEFAULT_ID = new UUID(0L, 0L);

    private IdGenerator() {
    }

    /** The field's text, or null when it has none. */
    public static String textOf(CharSequence text) {
        return text == null ? null : text.toString();
    }

    /** The field's text, or "" when it has none. */
    public static String toStringOrEmpty(CharSequence text) {
        return text == null ? "" : text.toString();
    }

    /** The number in text, or defaultValue when text is null or not a number. */
    public static double parseOrDefault(String text, double defaultValue) {
        if (text == null) {
            return defaultValue;
        }
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
