package selection;

import callbacks.SelectableItem;

/**
 * Binds selectable rows; a row click asks selectionListener to set the item's new selected state
 * (NavigationClickHandler case 1).
 */
public class SelectableBinder {
    public SelectionListener selectionListener;

    public interface SelectionListener {
        void setSelected(SelectableItem item, boolean selected);
    }
}
