/*
 * Shows each description as a card with its text, a strip of photo thumbnails loaded from files in
 * photoDirectory, and icons for edit, delete, camera and gallery. Every click listener is built
 * with this adapter and the bound item, and the photo listeners also get the file name or its Uri.
 * A handler can therefore tell which description and which photo it acts on. The listener field is
 * assigned from outside.
 */
package net.valnetra.buildo.ui.scope.records.edit_record.descriptions;

import android.content.res.Resources;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.navigation.NavigationClickHandler;
import app.ui.listener.ValueClickListener;

import com.squareup.picasso.Picasso;

import java.io.File;

import recycling.BindingViewHolder;

import recordedit.ActionClickListener;
import recordedit.ClickHandler;
import recordedit.DescriptionClickListener;

import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.ItemDescriptionBinding;
import net.valnetra.buildo.databinding.ItemPhotoDeletableBinding;
import net.valnetra.buildo.persistence.database.domain.entity.data.Description;

public class DescriptionAdapter extends ListAdapter<Description, BindingViewHolder<ItemDescriptionBinding>> {

    public final File photoDirectory;
    public final Resources resources;

    /**
     * Set by the owning fragment after construction; the interface declares no methods.
     */
    public OnDescriptionActionListener listener;

    public DescriptionAdapter(File photoDirectory, Resources resources) {
        super(new DiffUtil.ItemCallback<Description>() {
            @Override
            public boolean areItemsTheSame(Description oldItem, Description newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(Description oldItem, Description newItem) {
                // Matching items are always treated as having unchanged contents
                return true;
            }
        });
        this.photoDirectory = photoDirectory;
        this.resources = resources;
    }

    @Override
    public BindingViewHolder<ItemDescriptionBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemDescriptionBinding binding = ItemDescriptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ItemDescriptionBinding> viewHolder, int position) {
        ItemDescriptionBinding binding = viewHolder.binding;

        Description item = getItem(position);
        binding.textDescription.setText(item.getContent());
        // The photo strip and its divider are both hidden for a description without photos.
        binding.flexPhotos.setVisibility(item.getPhotos().size() != 0 ? View.VISIBLE : View.GONE);
        binding.divider.setVisibility(item.getPhotos().size() != 0 ? View.VISIBLE : View.GONE);

        // getDimension returns pixels as a float, and the cast truncates it. The same size is used
        // for width and height, so every thumbnail is square.
        int sizePx = (int) resources.getDimension(R.dimen.image_view_square_side_dp);

        // Reuse existing photo views where possible, inflating new ones as needed
        for (int i = 0; i < item.getPhotos().size(); i++) {
            String photoFileName = item.getPhotos().get(i);
            ItemPhotoDeletableBinding photoBinding;
            // Recycled rows may still hold photo views from an earlier item. Child i is rebound
            // when it exists; otherwise a new view is inflated and attached, which appends it at
            // index i.
            if (binding.flexPhotos.getChildCount() > i) {
                photoBinding = ItemPhotoDeletableBinding.bind(binding.flexPhotos.getChildAt(i));
            } else {
                photoBinding = ItemPhotoDeletableBinding.inflate(LayoutInflater.from(binding.flexPhotos.getContext()), binding.flexPhotos, true);
            }
            // Stored photo names are relative to photoDirectory.
            Uri photoUri = Uri.fromFile(new File(photoDirectory, photoFileName));
            // resize followed by centerCrop fills the square without distortion, and the
            // placeholder shows while the file loads.
            Picasso.get()
                    .load(photoUri)
                    .placeholder(R.drawable.placeholder_photo)
                    .resize(sizePx, sizePx)
                    .centerCrop()
                    .into(photoBinding.image, null);
            photoBinding.imageCancel.setOnClickListener(new DescriptionClickListener(this, item, photoFileName));
            photoBinding.image.setOnClickListener(new ClickHandler(this, photoUri, 0));
        }

        // Drop leftover photo views from a previously bound item
        int childrenDiff = binding.flexPhotos.getChildCount() - item.getPhotos().size();
        // Example: a row that held 3 photos, rebound to an item with 1, reuses child 0 and then
        // removes 2 views starting at index 1. When there are more photos than children, the
        // difference is negative and nothing is removed.
        if (childrenDiff > 0) {
            binding.flexPhotos.removeViews(item.getPhotos().size(), childrenDiff);
        }

        binding.iconEdit.setOnClickListener(new NavigationClickHandler(this, item, 3));
        binding.iconDelete.setOnClickListener(new machines.ClickHandler(this, item, 2));
        binding.iconTakePhoto.setOnClickListener(new ActionClickListener(this, item, 0));
        binding.iconAddImage.setOnClickListener(new ValueClickListener(this, item, 1));
    }

    public interface OnDescriptionActionListener {
    }
}
