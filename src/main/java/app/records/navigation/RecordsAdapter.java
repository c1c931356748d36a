/*
 * Shows records in a RecyclerView and asks the interval screen for more pages as rows are bound.
 * DiffUtil matches items by record id and compares their contents with equals, so a changed record
 * rebinds in place. Each bind fills in the date, weekday, description and photo count and attaches
 * click handlers for the row and its more button. When a listener is set, the bind may also call
 * loadPage on the interval fragment's view model.
 */
package app.records.navigation;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import lanvatro.FragmentActionHandler;
import callback.Callback;
import ui.inject.ClickHandler;
import dates.DateFormatter;
import ui.records.IntervalRecordsFragment;
import app.records.RecordItemData;
import java.time.format.TextStyle;
import app.ui.listener.ValueClickListener;
import recycling.BindingViewHolder;

import java.util.Locale;
import java.util.Objects;

import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.ItemRecordBinding;

public class RecordsAdapter extends ListAdapter<RecordItemData, BindingViewHolder<ItemRecordBinding>> {

    public Callback<RecordItemData> pendingItems;
    public Callback<RecordItemData> latestItems;
    /**
     * When set, this must be a FragmentActionHandler whose target is an IntervalRecordsFragment,
     * because onBindViewHolder casts it that way.
     */
    public PageLoadListener listener;
    public final Resources resources;


    public RecordsAdapter(Resources resources) {
        super(new DiffUtil.ItemCallback<RecordItemData>() {
            @Override
            public boolean areItemsTheSame(RecordItemData oldItem, RecordItemData newItem) {
                // Identity rests on the record id alone, so an edited record is treated as the
                // same row with new contents.
                return oldItem.recordId == newItem.recordId;
            }

            @Override
            public boolean areContentsTheSame(RecordItemData oldItem, RecordItemData newItem) {
                return oldItem.equals(newItem);
            }
        });

        this.resources = resources;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ItemRecordBinding> holder, int position) {

        RecordItemData recordItemData = this.getItem(position);

        ItemRecordBinding binding = holder.binding;

        String dateString = DateFormatter.format(recordItemData.date);
        // The weekday is the short form in the device's default locale.
        String dayOfWeek = recordItemData.date.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.getDefault());

        binding.textDate.setText(dateString);
        binding.textDay.setText(dayOfWeek);

        String description = recordItemData.description;
        // Both branches set the drawable because holders are reused. Without clearing it, a row
        // that once showed the empty-description icon would keep that icon.
        if (description.isEmpty()) {
            binding.textDescription.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_outline_error_outline_13, 0, 0, 0);
            binding.textDescription.setText(R.string.records_list_record_empty);
        } else {
            binding.textDescription.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            binding.textDescription.setText(description);
        }

        // The more button and the row get handlers of different kinds, 3 and 2, each bound to this
        // adapter and this item.
        binding.imageMore.setOnClickListener(new ValueClickListener(this, recordItemData, 3));

        // The count is joined directly to the suffix string, so any spacing has to be in the
        // resource.
        String textPhotosCount = recordItemData.photosCount + resources.getString(R.string.records_list_label_photos_count_suffix);
        binding.textPhotosCount.setText(textPhotosCount);

        holder.binding.rootView.setOnClickListener(
                new ClickHandler(this, recordItemData, 2)
        );

        if (this.listener != null) {
            IntervalRecordsFragment recordsFragment = (IntervalRecordsFragment) ((FragmentActionHandler) this.listener).target;
            int defaultIndex = IntervalRecordsFragment.DEFAULT_INDEX;
            Objects.requireNonNull(recordsFragment);

            // Requests the next page when binding position 7 and then every 15 items after it.
            if (position == 7) {
                recordsFragment.intervalViewModel.intervalSelection.loadPage(1);
            } else {
                // Worked numbers: position 22 gives offset 15 and page 1, so page 2 loads, and
                // position 37 loads page 3. Positions 0 to 6 give offsets -7 to -1, whose
                // remainder is never 0, so they load nothing. Binding a trigger position again,
                // for example after scrolling back, repeats the request.
                int offset = position - 7;
                int page = offset / 15;
                if (offset % 15 == 0) {
                    recordsFragment.intervalViewModel.intervalSelection.loadPage(page + 1);
                }
            }
        }
    }

    @Override
    public BindingViewHolder<ItemRecordBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the view to the parent itself.
        ItemRecordBinding binding = ItemRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BindingViewHolder<>(binding);
    }

    public interface PageLoadListener {
    }

}
