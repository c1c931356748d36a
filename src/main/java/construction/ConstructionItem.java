/*
 * List row for one construction entity. Binding fills the name, address, investor and state views,
 * and shows placeholder text with an error-outline icon when the address or the investor name is
 * empty. Card clicks go to an ActionClickListener with code 2. The options icon goes to
 * ItemClickListener with code 0, which reads the stored list callback and entity to open an
 * options dialog for this construction.
 */
package construction;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.construction2.ConstructionEntity;
import app.dispatch2.ActionClickListener;
import construction.list.ConstructionListAdapter;
import construction.list.ConstructionListCallback;
import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.ItemConstructionBinding;
import recycling.BindingViewHolder;

public class ConstructionItem implements ListItem {
  public ConstructionListCallback construction;
  public ConstructionEntity item;

  public ConstructionItem(ConstructionListCallback construction, ConstructionEntity item) {
    this.construction = construction;
    this.item = item;
  }

  @Override
  public ConstructionListAdapter.ViewType getViewType() {
    return ConstructionListAdapter.ViewType.VIEW_TYPE_CONSTRUCTION;
  }

  @Override
  public void bind(BindingViewHolder<androidx.viewbinding.ViewBinding> holder) {
    // The cast assumes the holder was created for VIEW_TYPE_CONSTRUCTION; any other layout throws
    // ClassCastException.
    ItemConstructionBinding binding = (ItemConstructionBinding) holder.binding;
    Context context = binding.rootView.getContext();

    binding.textConstructionName.setText(item.name);

    binding.constructionCard.setOnClickListener(new ActionClickListener(this, 2));
    // Code 0 in ItemClickListener expects this ConstructionItem as its action and casts it back.
    binding.imageConstructionOptions.setOnClickListener(new ItemClickListener(this, 0));

    Drawable locationPinDrawable;

    // isEmpty needs locality and address to be non-null. An empty address shows the placeholder
    // string and swaps the pin icon for the error-outline icon.
    if (!item.locality.address.isEmpty()) {
      binding.textConstructionAddress.setText(item.locality.address);
      locationPinDrawable = c0.a_2.c_2.b(context, R.drawable.ic_location_13dp);
    } else {
      binding.textConstructionAddress.setText(R.string.constructions_address_empty_state);
      locationPinDrawable =
          c0.a_2.c_2.b(context, R.drawable.ic_outline_error_outline_13);
    }

    // The chosen icon goes on the left side only; top, right and bottom are cleared, so a recycled
    // row never keeps an old icon.
    binding.textConstructionAddress.setCompoundDrawablesWithIntrinsicBounds(
        locationPinDrawable,
        null,
        null,
        null
    );

    Drawable moneyDrawable;

    // Same rule as the address: an empty investor name gives the placeholder text and the error
    // icon instead of the money icon.
    if (!item.investor.name.isEmpty()) {
      binding.textConstructionInvestor.setText(item.investor.name);
      moneyDrawable = c0.a_2.c_2.b(context, R.drawable.ic_money_13dp);
    } else {
      binding.textConstructionInvestor.setText(R.string.constructions_investor_empty_state);
      moneyDrawable =
          c0.a_2.c_2.b(context, R.drawable.ic_outline_error_outline_13);
    }

    binding.textConstructionInvestor.setCompoundDrawablesWithIntrinsicBounds(
        moneyDrawable,
        null,
        null,
        null
    );

    // When the check on constructionState with 1 passes, the row gets the active text and
    // background. Every other result, whatever the state value, is shown as finished.
    if (s.g_2.c(1, item.constructionState)) {
      binding.textConstructionState.setText(R.string.constructions_label_active);
      binding.textConstructionState.setBackground(c0.a_2.c_2.b(context,
          R.drawable.background_label_construction_state_active
      ));
    } else {
      binding.textConstructionState.setText(R.string.constructions_label_finished);
      binding.textConstructionState.setBackground(c0.a_2.c_2.b(context,
          R.drawable.background_label_construction_state_finished
      ));
    }
  }
}
