/*
 * List row that shows the add-construction button. Binding casts the holder's binding to the
 * add-construction layout and attaches a click listener to its root view.
 */
package construction;

import app.dispatch2.SecondaryClickListener;
import construction.list.ConstructionListAdapter;
import net.valnetra.buildo.databinding.ItemAddConstructionBinding;
import recycling.BindingViewHolder;

public class AddConstructionItem implements ListItem {
  public ClickCallback callback;

  public AddConstructionItem(ClickCallback callback) {
    this.callback = callback;
  }

  @Override
  public ConstructionListAdapter.ViewType getViewType() {
    return ConstructionListAdapter.ViewType.VIEW_TYPE_ADD_BUTTON;
  }

  @Override
  public void bind(BindingViewHolder<androidx.viewbinding.ViewBinding> holder) {
    // The cast assumes the adapter built this holder for VIEW_TYPE_ADD_BUTTON; any other binding
    // throws ClassCastException.
    ItemAddConstructionBinding binding = (ItemAddConstructionBinding) holder.binding;

    // SecondaryClickListener receives this item and the action code 2, so the code picks what a
    // click does.
    binding.rootView.setOnClickListener(new SecondaryClickListener(this, 2));
  }

  public interface ClickCallback {
    void onClick();
  }
}
