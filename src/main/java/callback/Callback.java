package callback;

/**
 * Receives one item a list hands out (a tapped row's item). Callers reach it as onItem, accept,
 * invoke or call (the last as a section row's action, function.Callback); all do the same.
 */
public interface Callback<T> extends function.Callback<T> {
    void onItem(T item);

    default void accept(T item) {
        onItem(item);
    }

    default void invoke(T item) {
        onItem(item);
    }

    @Override
    default void call(T item) {
        onItem(item);
    }
}
