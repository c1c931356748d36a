/*
 * Compares an old and a new list of ListItem for the construction list adapter. Two items count as
 * the same item only when their view types match and then, by type, their construction ids match,
 * both are active labels or both are finished labels, or both are add buttons. Content equality is
 * checked only for construction rows. A null old list is replaced by an empty one, while a null
 * new list is kept and fails on its first size call.
 */
package construction.list;

import construction.ActiveStateLabel;
import construction.ConstructionItem;
import construction.FinishedStateLabel;
import construction.ListItem;
import app.construction2.ConstructionEntity;

import java.util.ArrayList;
import java.util.List;

public class ConstructionDiffCallback extends androidx.recyclerview.widget.i_2.b_2 {
    public List<ListItem> oldItems;
    public List<ListItem> newItems;

    public ConstructionDiffCallback(List<ListItem> oldItems, List<ListItem> newItems) {
        // Replacing null with an empty list lets the first comparison run before any list was
        // shown.
        if (oldItems == null) {
            this.oldItems = new ArrayList<>(0);
        } else {
            this.oldItems = oldItems;
        }

        this.newItems = newItems;
    }

    @Override
    public int e() {
        return oldItems.size();
    }

    @Override
    public int d() {
        return newItems.size();
    }

    @Override
    public boolean a(int oldPosition, int newPosition) {
        ListItem oldItem = oldItems.get(oldPosition);
        ListItem newItem = newItems.get(newPosition);

        ConstructionListAdapter.ViewType oldViewType = oldItem.getViewType();
        // Only the old item's type is checked. The new item is cast too, so it must also be a
        // ConstructionItem or a ClassCastException follows.
        if(oldViewType.viewTypeId == 0) {
            ConstructionEntity oldConstruction = ((ConstructionItem) oldItem).item;
            ConstructionEntity newConstruction = ((ConstructionItem) newItem).item;
            // Uses the entity's equals, so any field change, such as a state moving from 1 to 2,
            // counts as changed contents.
            return oldConstruction.equals(newConstruction);
        }

        // non-construction items always count as having the same contents
        return true;
    }

    @Override
    public boolean b(int oldPosition, int newPosition) {
        ListItem oldItem = oldItems.get(oldPosition);
        ListItem newItem = newItems.get(newPosition);
        // Items of different view types never count as the same item.
        if (oldItem.getViewType().equals(newItem.getViewType())) {
            int oldViewType = oldItem.getViewType().viewTypeId;
            switch (oldViewType) {
                case 0: // VIEW_TYPE_CONSTRUCTION
                    ConstructionEntity oldConstruction = ((ConstructionItem) oldItem).item;
                    ConstructionEntity newConstruction = ((ConstructionItem) newItem).item;
                    // Identity rests on constructionId alone, so a renamed construction is the
                    // same item with changed contents.
                    return oldConstruction.constructionId == newConstruction.constructionId;
                case 1: // VIEW_TYPE_STATE_LABEL
                    // if both are active labels or inactive labels
                    if (oldItem instanceof ActiveStateLabel && newItem instanceof ActiveStateLabel) {
                        return true;
                    }
                    if (oldItem instanceof FinishedStateLabel && newItem instanceof FinishedStateLabel) {
                        return true;
                    }
                    // An active label paired with a finished label is a different item, even
                    // though both share view type 1.
                    return false;
                case 2: // VIEW_TYPE_ADD_BUTTON
                    return true;
            }
        }
        // Also reached for a view type id outside 0 to 2.
        return false;
    }
}
