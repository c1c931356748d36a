package callbacks;

/**
 * Receives the item of a tapped list row (a worker to edit, say). Callers reach it as accept or
 * call; both do the same.
 */
public interface Callback<T> {
    void accept(T item);

    default void call(T item) {
        accept(item);
    }
}
