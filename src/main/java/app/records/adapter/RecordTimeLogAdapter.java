/*
 * Shows time-log rows in a RecyclerView, each with a presence checkbox, a name and an amount.
 * ListAdapter diffs new lists on the callback given to super: rows with the same id count as the
 * same item, and equals decides whether that item must be rebound. Binding fills the views from
 * the item at the position. The checkbox listener is removed before its state is set and attached
 * again at the end, together with a row click handler, both carrying this row's item.
 */
package app.records.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import dates.DateFormatter;

import machines.ClickHandler;

import net.valnetra.buildo.databinding.ItemSelectableLogBinding;
import net.valnetra.buildo.ui.scope.records.edit_record.common.RecordTimeLogData;

import recycling.BindingViewHolder;

import callback.Callback;
import app.listeners.ItemCheckListener;

public class RecordTimeLogAdapter extends ListAdapter<RecordTimeLogData, BindingViewHolder<ItemSelectableLogBinding>> {

	public final Callback<RecordTimeLogData> checkListener;
	public final ItemCheckListener<RecordTimeLogData> clickListener;

	public RecordTimeLogAdapter(Callback<RecordTimeLogData> checkListener, ItemCheckListener<RecordTimeLogData> clickListener) {
		super(new DiffUtil.ItemCallback<RecordTimeLogData>() {

			@Override
			public boolean areItemsTheSame(RecordTimeLogData oldItem, RecordTimeLogData newItem) {
				// Matching by id lets a changed row be rebound in place instead of removed and
				// inserted again.
				return oldItem.getId() == newItem.getId();
			}

			@Override
			public boolean areContentsTheSame(RecordTimeLogData oldItem, RecordTimeLogData newItem) {
				return oldItem.equals(newItem);
			}

		});

		this.checkListener = checkListener;
		this.clickListener = clickListener;
	}

	@Override
	public BindingViewHolder<ItemSelectableLogBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
		ItemSelectableLogBinding binding = ItemSelectableLogBinding.inflate(
				LayoutInflater.from(parent.getContext()),
				parent,
				false);

		return new BindingViewHolder<>(binding);
	}

	@Override
	public void onBindViewHolder(BindingViewHolder<ItemSelectableLogBinding> holder, int position) {
		ItemSelectableLogBinding binding = holder.binding;

		RecordTimeLogData presence = getItem(position);

		// A recycled holder still carries the previous row's listener, so setting the checked
		// state first would report a change for the wrong item.
		binding.checkboxPresence.setOnCheckedChangeListener(null);
		binding.checkboxPresence.setChecked(presence.isPresent());

		binding.textEntity.setText(presence.getName());
		// An empty unit gives the bare amount; any other unit is appended by the formatter.
		if (presence.getUnitOfMeasure().isEmpty()) {
			// the resources are looked up but not used by the plain amount format
			binding.rootView.getContext().getResources();
			binding.textHours.setText(DateFormatter.formatAmount(presence.getAmount()));
		} else {
			binding.textHours.setText(DateFormatter.formatAmountWithUnit(presence.getAmount(), presence.getUnitOfMeasure()));
		}

		if (presence.isPresent()) {
			binding.textHours.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE rather than GONE keeps the hours view's space in the layout.
			binding.textHours.setVisibility(View.INVISIBLE);
		}

		binding.rootView.setOnClickListener(new ClickHandler(this, presence, 1));
		binding.checkboxPresence.setOnCheckedChangeListener(new TimeLogCheckListener(this, presence));
	}
}
