package app.navigation2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import app.settings.SettingsPreferences;
import dates.DateFormatter;
import net.valnetra.buildo.databinding.ItemRecordDetailMaterialBinding;
import net.valnetra.buildo.persistence.database.domain.entity.data.Material;

/**
 * The materials of a record on its details screen, one row each: name, amount and price in the
 * currency of the settings. The owner sets materials and redraws.
 */
public final class MaterialAdapter extends RecyclerView.Adapter<MaterialAdapter.Holder> {
    public final SettingsPreferences settings;
    public List<Material> materials = Collections.emptyList();

    public MaterialAdapter(SettingsPreferences settings) {
        this.settings = settings;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(ItemRecordDetailMaterialBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Material material = materials.get(position);
        holder.binding.textMaterialName.setText(material.getName());
        holder.binding.textMaterialAmount.setText(material.getAmountCompat());
        holder.binding.textMaterialPrice.setText(DateFormatter.formatPrice(settings, material.getPrice(), true));
    }

    @Override
    public int getItemCount() {
        return materials.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ItemRecordDetailMaterialBinding binding;

        public Holder(ItemRecordDetailMaterialBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
