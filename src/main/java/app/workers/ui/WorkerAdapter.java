/*
 * Shows workers in a RecyclerView list. DiffUtil matches rows by worker id and redraws a row when
 * equals reports a difference. Each bound row shows the name, a contact line and click handlers. A
 * tap on the row goes to onEditListener and a tap on the more button goes to onDeleteListener,
 * each with that row's worker.
 */
package app.workers.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import function.Callback;

import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.ItemWithActionBinding;
import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;

import recycling.BindingViewHolder;

public class WorkerAdapter extends ListAdapter<WorkerEntity, BindingViewHolder<ItemWithActionBinding>> {

	public Callback<WorkerEntity> onEditListener, onDeleteListener;

	public static final DiffUtil.ItemCallback<WorkerEntity> DIFF_CALLBACK =
		new DiffUtil.ItemCallback<WorkerEntity>() {
			@Override
			public boolean areItemsTheSame(
				WorkerEntity oldItem, WorkerEntity newItem) {
				return oldItem.getWorkerId() == newItem.getWorkerId();
			}

			@Override
			public boolean areContentsTheSame(
				WorkerEntity oldItem, WorkerEntity newItem) {
				return oldItem.equals(newItem);
			}
		};

	public WorkerAdapter(Callback<WorkerEntity> onEditListener,
	                     Callback<WorkerEntity> onDeleteListener) {
		super(DIFF_CALLBACK);
		this.onEditListener = onEditListener;
		this.onDeleteListener = onDeleteListener;
	}

	@Override
	public BindingViewHolder<ItemWithActionBinding> onCreateViewHolder(ViewGroup parent,
	                                                                  int viewType) {
		ItemWithActionBinding binding = ItemWithActionBinding.inflate(
			LayoutInflater.from(parent.getContext()), parent, false);
		return new BindingViewHolder<>(binding);
	}

	@Override
	public void onBindViewHolder(BindingViewHolder<ItemWithActionBinding> holder,
	                             int position) {
		WorkerEntity worker = getItem(position);
		ItemWithActionBinding binding = holder.binding;
		binding.textPrimary.setText(worker.getName());
		// Builds the contact line: phone "555" and email "a@b" give "555, a@b", phone alone gives
		// "555", and an empty phone gives just the email.
		StringBuilder stringBuilder = new StringBuilder();
		if (!worker.getPhoneNumber().isEmpty()) {
			stringBuilder.append(worker.getPhoneNumber());
		}
		if (!worker.getEmail().isEmpty()) {
			if (!worker.getPhoneNumber().isEmpty()) {
				stringBuilder.append(", ");
			}
			stringBuilder.append(worker.getEmail());
		}
		String info = stringBuilder.toString();
		if (info != null && !info.isEmpty()) {
			binding.textSecondary.setText(info);
			// Rows are recycled, so the error icon a placeholder row may have set is cleared here.
			binding.textSecondary.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			binding.textSecondary.setVisibility(View.VISIBLE);
		} else {
			// With neither phone nor email, the row shows the no-information text with an error
			// icon at its start.
			binding.textSecondary.setText(R.string.workers_no_worker_information);
			binding.textSecondary.setCompoundDrawablesWithIntrinsicBounds(
				R.drawable.ic_outline_error_outline_13, 0, 0, 0);
		}
		// Listeners are reassigned on every bind, so a recycled row reports the worker it now
		// shows.
		binding.rootView.setOnClickListener(v -> onEditListener.call(worker));

		binding.buttonMore.setOnClickListener(v -> onDeleteListener.call(worker));
	}
}
