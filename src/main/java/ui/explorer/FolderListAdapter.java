/*
 * Shows RemoteFile entries as list rows with a name and an icon, using ListAdapter diffing keyed
 * on each entry's id. Rows are inflated from the folder item layout. The icon comes from the
 * entry's kind flags. A click listener built from the adapter and the entry is attached only when
 * a click handler exists.
 */
package ui.explorer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import callback.Callback;

import drive.RemoteFile;

import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.ListItemFolderBinding;

import prediction.ActionClickListener;
import recycling.BindingViewHolder;
import solver.BitFlags;

public class FolderListAdapter extends ListAdapter<RemoteFile, BindingViewHolder<ListItemFolderBinding>> {

    /**
     * Entries are the same item when their ids are equal, and their contents always count as
     * equal, so a list update does not rebind an entry whose id is unchanged, even if its name or
     * kind differs.
     */
    public static final DiffUtil.ItemCallback<RemoteFile> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<RemoteFile>() {
                @Override
                public boolean areItemsTheSame(RemoteFile oldItem, RemoteFile newItem) {
                    return oldItem.id.equals(newItem.id);
                }

                @Override
                public boolean areContentsTheSame(RemoteFile oldItem, RemoteFile newItem) {
                    return true;
                }
            };

    public Callback<RemoteFile> itemClickHandler;

    public FolderListAdapter(
            Callback<RemoteFile> itemClickHandler
    ) {
        super(DIFF_CALLBACK);

        this.itemClickHandler = itemClickHandler;
    }

    @Override
    public BindingViewHolder<ListItemFolderBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final ListItemFolderBinding binding = ListItemFolderBinding.inflate(inflater, parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ListItemFolderBinding> holder, int position) {
        final RemoteFile folder = getItem(position);

        holder.binding.textFolderName.setText(folder.name);

        // kind 1 is shown with the file icon
        if (BitFlags.matches(folder.kind, 1)) {
            holder.binding.iconFolder.setImageDrawable(
                    holder.binding.rootView.getContext().getDrawable(R.drawable.ic_baseline_insert_drive_file_24)
            );
        } else {
            holder.binding.iconFolder.setImageDrawable(
                    holder.binding.rootView.getContext().getDrawable(R.drawable.ic_folder_black_24dp)
            );
        }

        // The handler is checked at bind time; if null was passed to the constructor, rows get no
        // click listener.
        if (itemClickHandler != null) {
            holder.binding.rootView.setOnClickListener(new ActionClickListener(this, folder, 1));
        }

    }
}
