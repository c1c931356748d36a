/*
 * Contract for construction list rows: report a view type and bind into a holder of the matching
 * layout.
 */
package construction;

import construction.list.ConstructionListAdapter;
import recycling.BindingViewHolder;

public interface ListItem {
  ConstructionListAdapter.ViewType getViewType();
  void bind(BindingViewHolder<androidx.viewbinding.ViewBinding> holder);
}
