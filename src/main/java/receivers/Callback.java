package receivers;

/**
 * Action of a company settings item: opens the item's edit dialog for the given company item.
 */
public interface Callback extends function.Callback<Object> {
    void showAddressDialog(Object company);

    @Override
    default void call(Object item) {
        showAddressDialog(item);
    }
}
