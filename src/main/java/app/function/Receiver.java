package app.function;

/**
 * Receives a construction title entered on the options page.
 */
public interface Receiver {
    void onTitleChanged(Object value);
}
