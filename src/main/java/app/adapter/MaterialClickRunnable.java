package app.adapter;

import java.util.ArrayList;
import java.util.List;

import net.valnetra.buildo.persistence.database.domain.entity.data.Material;
import net.valnetra.buildo.ui.scope.records.edit_record.materials.EditMaterialsFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.materials.MaterialAdapter;

/**
 * Runs a material row's action on the adapter's listener, the materials step (kind 1: the photo
 * tag was removed, so the material is stored again without it).
 */
public final class MaterialClickRunnable implements Runnable {
    public final MaterialAdapter adapter;
    public final Material material;
    public final String tag;
    public final int kind;

    public MaterialClickRunnable(MaterialAdapter adapter, Material material, String tag, int kind) {
        this.adapter = adapter;
        this.material = material;
        this.tag = tag;
        this.kind = kind;
    }

    @Override
    public void run() {
        EditMaterialsFragment fragment = (EditMaterialsFragment) adapter.listener;
        List<String> photos = new ArrayList<>(material.getPhotos());
        photos.remove(tag);
        Material updated = new Material(material.getName(), material.getAmountString(), material.getAmount(),
                material.getUnit(), material.getPrice(), photos);
        fragment.viewModel.updateMaterial(fragment.recordId, material, updated);
    }
}
