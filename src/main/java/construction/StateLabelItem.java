/*
 * Base for header rows that show a construction state as a title and an icon. Subclasses supply
 * only the two resource ids, while the final methods fix the view type and how the views are
 * filled.
 */
package construction;

import android.content.Context;
import android.graphics.drawable.Drawable;

import construction.list.ConstructionListAdapter;
import net.valnetra.buildo.databinding.ItemConstructionStateBinding;
import recycling.BindingViewHolder;

public abstract class StateLabelItem implements ListItem {
  @Override
  public final ConstructionListAdapter.ViewType getViewType() {
    return ConstructionListAdapter.ViewType.VIEW_TYPE_STATE_LABEL;
  }

  @Override
  public final void bind(BindingViewHolder<androidx.viewbinding.ViewBinding> holder) {
    // The holder must come from VIEW_TYPE_STATE_LABEL; any other binding makes this cast throw
    // ClassCastException.
    ItemConstructionStateBinding binding = (ItemConstructionStateBinding) holder.binding;

    binding.textConstructionState.setText(getTitle());
    Context context = binding.rootView.getContext();
    Drawable drawable = c0.a_2.c_2.b(context, getIcon());
    binding.imageWorker.setImageDrawable(drawable);
  }

  /**
   * Must return a string resource id, since the value is passed straight to setText.
   */
  public abstract int getTitle();

  /**
   * Must return a drawable resource id, which bind loads through the row's context.
   */
  public abstract int getIcon();
}
