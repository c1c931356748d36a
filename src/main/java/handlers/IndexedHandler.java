package handlers;

import construction.AddConstructionItem;
import construction.list.ConstructionListAdapter;

/**
 * The click callback of a list's "add" row: holds the list adapter it acts for (target) and the
 * index of the action to run.
 */
public final class IndexedHandler implements AddConstructionItem.ClickCallback {
    public final Object target;
    public final int index;

    public IndexedHandler(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick() {
        ((ConstructionListAdapter) target).clickListener.onClick();
    }
}
