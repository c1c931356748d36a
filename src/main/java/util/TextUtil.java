package util;

/**
 * Text helpers for form inputs.
 */
public final class TextUtil {
    private TextUtil() {
    }

    /**
     * The input's text without surrounding blanks; no text gives "".
     */
    public static String normalize(CharSequence text) {
        return text == null ? "" : text.toString().trim();
    }
}
