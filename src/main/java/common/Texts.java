package common;

/**
 * The text of an input field as a String, "" when it has none.
 */
public final class Texts {
    private Texts() {
    }

    public static String asString(CharSequence text) {
        return text == null ? "" : text.toString();
    }
}
