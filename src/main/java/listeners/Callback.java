package listeners;

/**
 * Action of a settings row: invoked with the row's item when the row is tapped.
 */
public interface Callback {
    void invoke(Object value);
}
