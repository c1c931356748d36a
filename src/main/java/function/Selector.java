package function;

/**
 * Picks one value out of an item, such as the key that tells list items apart.
 */
public interface Selector<T, R> {
    R select(T item);
}
