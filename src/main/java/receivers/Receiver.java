package receivers;

/**
 * Receives one value, such as the texts a form dialog collected. receive and accept are the one
 * method under its two names: an implementation overrides one of them.
 */
public interface Receiver<T> extends callbacks.Receiver<T> {

    default void accept(T value) {
        receive(value);
    }

    @Override
    default void receive(T value) {
        accept(value);
    }
}
