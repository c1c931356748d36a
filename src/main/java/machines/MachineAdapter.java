/*
 * Adapter for the machine list. Each row shows a machine's name and its unit of measure. A tap on
 * the row goes through NavigationClickHandler kind 2. The more button goes through ClickHandler
 * kind 0, which calls deleteListener. Both listener fields are public and may be null.
 */
package machines;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.navigation.NavigationClickHandler;

import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.ItemWithActionBinding;
import net.valnetra.buildo.persistence.database.domain.entity.data.MachineEntity;

import recycling.BindingViewHolder;

import callback.Callback;

public class MachineAdapter extends ListAdapter<MachineEntity, BindingViewHolder<ItemWithActionBinding>> {

    public static final DiffUtil.ItemCallback<MachineEntity> DIFF_CALLBACK = new DiffUtil.ItemCallback<MachineEntity>() {
        @Override
        public boolean areItemsTheSame(MachineEntity oldItem, MachineEntity newItem) {
            // Rows match by machine id and are compared for content with equals. For example, the
            // same id with a changed name counts as the same row with new contents, so it is
            // rebound rather than removed and reinserted.
            return oldItem.getMachineId() == newItem.getMachineId();
        }

        @Override
        public boolean areContentsTheSame(MachineEntity oldItem, MachineEntity newItem) {
            return oldItem.equals(newItem);
        }
    };
    /**
     * May be null.
     */
    public Callback<MachineEntity> editListener;
    /**
     * ClickHandler kind 0 reads this field; a null value makes the more button do nothing.
     */
    public Callback<MachineEntity> deleteListener;

    public MachineAdapter(
            Callback<MachineEntity> editListener,
            Callback<MachineEntity> deleteListener
                  ) {
        super(DIFF_CALLBACK);
        this.editListener = editListener;
        this.deleteListener = deleteListener;
    }

    @Override
    public BindingViewHolder<ItemWithActionBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemWithActionBinding itemBinding = ItemWithActionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BindingViewHolder<>(itemBinding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ItemWithActionBinding> holder, int position) {
        MachineEntity item = getItem(position);
        ItemWithActionBinding binding = holder.binding;

        String contextString = holder.binding.getRoot().getContext().getString(R.string.common_unit_of_measure);
        // Joins the resource label, ": " and the unit. If the label read "Unit" and the unit were
        // "kg", the text would be "Unit: kg". A null unit shows as "null" through string
        // concatenation.
        String unitOfMeasure = contextString +": "+ item.getUnitOfMeasure();

        binding.textPrimary.setText(item.getName());
        binding.textSecondary.setText(unitOfMeasure);
        // New listeners are made on every bind and capture the item at this position, so a
        // recycled row always acts on its current machine.
        binding.getRoot().setOnClickListener(new NavigationClickHandler(this, item, 2));
        binding.buttonMore.setOnClickListener(new ClickHandler(this, item, 0));
    }
}
