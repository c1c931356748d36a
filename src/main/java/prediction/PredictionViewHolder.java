/*
 * Holds the binding of one prediction row so the adapter can reach its text, divider and root
 * view.
 */
package prediction;

import androidx.recyclerview.widget.RecyclerView;

import net.valnetra.addresssearch.databinding.ItemPredictionBinding;

public final class PredictionViewHolder extends RecyclerView.ViewHolder {

    public final ItemPredictionBinding binding;

    public PredictionViewHolder(ItemPredictionBinding itemBinding) {
        // The binding's root view becomes the holder's itemView that RecyclerView lays out.
        super(itemBinding.rootView);

        binding = itemBinding;
    }
}
