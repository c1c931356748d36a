package app.listeners;

/**
 * Told when a list row's check box changes: the row's item and whether it is now checked.
 */
public interface ItemCheckListener<T> {
    void onItemChecked(T item, boolean checked);
}
