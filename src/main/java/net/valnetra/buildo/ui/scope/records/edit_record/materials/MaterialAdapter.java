/*
 * Binds materials into card rows of a RecyclerView, with ListAdapter doing the diffing. Each row
 * shows the amount and price labels, the name, the amount text and the price formatted with
 * currencyFormat, followed by one thumbnail per photo file in photoDir. Thumbnail views are reused
 * across binds and surplus ones removed. The edit, delete, camera, gallery, thumbnail and
 * photo-delete clicks go to listeners built around this adapter and the bound item or file.
 */
package net.valnetra.buildo.ui.scope.records.edit_record.materials;

import android.content.res.Resources;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import dates.DateFormatter;
import app.material.edit.MaterialClickListener;
import app.navigation.NavigationClickHandler;
import app.settings.SettingsPreferences;
import app.ui.listener.ValueClickListener;

import e8.s_2;
import e8.w_2;

import java.io.File;

import machines.ClickHandler;

import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.ItemMaterialBinding;
import net.valnetra.buildo.databinding.ItemPhotoDeletableBinding;
import net.valnetra.buildo.persistence.database.domain.entity.data.Material;

import recordedit.ActionClickListener;

import recycling.BindingViewHolder;

public class MaterialAdapter extends ListAdapter<Material, BindingViewHolder<ItemMaterialBinding>> {

    /**
     * Items match by equals, and contents always count as the same, so a row is rebound only when
     * equals reports a different item.
     */
    private static final DiffUtil.ItemCallback<Material> DIFF_CALLBACK = new DiffUtil.ItemCallback<Material>() {
        @Override
        public boolean areItemsTheSame(Material oldItem, Material newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(Material oldItem, Material newItem) {
            return true;
        }
    };
    public final File photoDir;
    public SettingsPreferences currencyFormat;

    public Resources resources;

    public Listener listener;

    public MaterialAdapter(File photoDir, SettingsPreferences currencyFormat, Resources resources) {
        super(DIFF_CALLBACK);
        this.photoDir = photoDir;
        this.currencyFormat = currencyFormat;
        this.resources = resources;
    }

    public interface Listener {
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ItemMaterialBinding> holder, int position) {
        ItemMaterialBinding binding = holder.binding;
        Material item = getItem(position);

        binding.textLabelAmount.setText(String.format(resources.getString(R.string.common_amount_with_suffix), resources.getString(R.string.common_colon)));
        binding.textLabelPrice.setText(String.format(resources.getString(R.string.common_price_with_suffix), resources.getString(R.string.common_colon)));

        binding.textMaterial.setText(item.getName());
        binding.textAmount.setText(item.getAmountCompat());
        binding.textPrice.setText(DateFormatter.formatPrice(currencyFormat, item.getPrice(), true));

        // getDimension returns pixels as a float; the int cast truncates, and the value is used
        // for both sides of each thumbnail.
        int photoSize = (int) resources.getDimension(R.dimen.image_view_square_side_dp);
        for (int index = 0; index < item.getPhotos().size(); index++) {

            String filename = item.getPhotos().get(index);
            final ItemPhotoDeletableBinding photoBinding;

            // Thumbnail views left in flexPhotos from an earlier bind are reused by position; only
            // missing ones are inflated, attached directly to flexPhotos.
            if (binding.flexPhotos.getChildCount() > index) {
                photoBinding = ItemPhotoDeletableBinding.bind(binding.flexPhotos.getChildAt(index));
            } else {
                photoBinding = ItemPhotoDeletableBinding.inflate(LayoutInflater.from(binding.flexPhotos.getContext()),
                        binding.flexPhotos, true);
            }

            // Photo names are resolved relative to photoDir.
            Uri uri = Uri.fromFile(new File(photoDir, filename));

            w_2 request = s_2.d().e(uri);
            request.d(R.drawable.placeholder_photo);
            request.b.a(photoSize, photoSize);
            request.a();
            request.c(photoBinding.image, null);

            // The delete icon's listener gets the item and this filename, and the thumbnail's
            // listener gets the file Uri.
            photoBinding.imageCancel.setOnClickListener(new MaterialClickListener(this, item, filename));
            photoBinding.image.setOnClickListener(new NavigationClickHandler(this, uri, 4));

        }
        // If we're rebinding, the existing views will be reused and need trimming
        int extaBindings = binding.flexPhotos.getChildCount() - item.getPhotos().size();
        // Example: a row rebound from three photos to one reuses child 0, gets extaBindings = 3 -
        // 1 = 2 and removes children 1 and 2; growing from one to three gives 0 and removes
        // nothing.
        if (extaBindings > 0) {
            binding.flexPhotos.removeViews(item.getPhotos().size(), extaBindings);
        }

        // Listeners are recreated on every bind so each captures the item now in this row.
        binding.iconEdit.setOnClickListener(new ClickHandler(this, item, 3));
        binding.iconDelete.setOnClickListener(new ActionClickListener(this, item, 1));

        binding.iconTakePhoto.setOnClickListener(new ValueClickListener(this, item, 2));
        binding.iconAddImage.setOnClickListener(new ui.inject.ClickHandler(this, item, 1));


    }

    @Override
    public BindingViewHolder<ItemMaterialBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return new BindingViewHolder<>(ItemMaterialBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }


}
