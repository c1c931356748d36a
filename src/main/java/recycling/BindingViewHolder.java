package recycling;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The item view comes from binding.getRoot() at construction. Reassigning binding later does not change
 * that view.
 */
public class BindingViewHolder<T extends androidx.viewbinding.ViewBinding> extends RecyclerView.ViewHolder {
    public T binding;

    public BindingViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
