package constructionlist;

import construction.list.ConstructionListCallback;
import construction.list.ConstructionListListener;
import construction.list.ScopedViewModel;

/**
 * Implemented by the construction list screen: it is the listener its adapter and rows report to.
 */
public interface ListInteraction extends ScopedViewModel, ConstructionListCallback, ConstructionListListener {
}
