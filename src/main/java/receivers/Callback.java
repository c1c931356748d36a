package receivers;

/**
 * Action of a company settings item: opens the item's edit dialog for the given company item.
 */
public interface Callback {
    void showAddressDialog(Object company);
}
