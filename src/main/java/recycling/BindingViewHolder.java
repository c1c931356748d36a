package recycling;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The item view comes from binding.a() at construction. Reassigning binding later does not change
 * that view.
 */
public class BindingViewHolder<T extends u1.a_2> extends RecyclerView.ViewHolder {
    public T binding;

    public BindingViewHolder(T binding) {
        super(binding.a());
        this.binding = binding;
    }
}
