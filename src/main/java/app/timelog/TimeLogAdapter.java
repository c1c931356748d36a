/*
 * RecyclerView list adapter for attendance rows, binding each row's date, description and hours,
 * with the hour text left to the listener.
 */
package app.timelog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import dates.DateFormatter;
import recycling.BindingViewHolder;

import net.valnetra.buildo.databinding.ItemTimeLogBinding;

public class TimeLogAdapter extends ListAdapter<AttendanceData2, BindingViewHolder<ItemTimeLogBinding>> {

    /**
     * AttendanceFragment implements this through its formatHours method reference, so each
     * subclass decides how hours read.
     */
    public interface Listener {
        String formatHours(double hours);
    }

    public final Listener listener;

    public TimeLogAdapter(Listener listener) {
        // Items count as the same only when every field is equal, and contents then always match,
        // so any change, such as hours going from 8 to 7.5, is reported as a removal plus an
        // insertion rather than an in-place update.
        super(new DiffUtil.ItemCallback<AttendanceData2>() {
            @Override
            public boolean areItemsTheSame(@NonNull AttendanceData2 oldItem, @NonNull AttendanceData2 newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull AttendanceData2 oldItem, @NonNull AttendanceData2 newItem) {
                return true;
            }
        });

        this.listener = listener;
    }

    @NonNull @Override
    public BindingViewHolder<ItemTimeLogBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTimeLogBinding binding = ItemTimeLogBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemTimeLogBinding> holder, int position) {
        ItemTimeLogBinding binding = holder.binding;
        AttendanceData2 data = getItem(position);
        binding.textDate.setText(DateFormatter.format(data.date));
        binding.textConstruction.setText(data.description);
        binding.textHours.setText(listener.formatHours(data.hours));
    }

}
