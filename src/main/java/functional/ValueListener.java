package functional;

/**
 * Receives each new value of an input, such as the text of a field as it is typed.
 */
public interface ValueListener {
    void onValue(Object value);
}
