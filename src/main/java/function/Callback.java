package function;

/**
 * Receives the item a list row was clicked for.
 */
public interface Callback<T> {
    void call(T item);
}
