package app.callback;

/**
 * Receives the result of a form dialog (its fields' texts) as onResult; a form dialog hands it
 * over as callbacks.Receiver's receive.
 */
public interface Receiver<T> extends callbacks.Receiver<T> {
    void onResult(T result);

    @Override
    default void receive(T value) {
        onResult(value);
    }
}
