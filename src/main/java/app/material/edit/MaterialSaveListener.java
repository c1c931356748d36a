/*
 * Saves the material edit dialog when its button is clicked. It reads the name, amount, unit and
 * price inputs, builds a replacement Material, and passes it with the original to the view model
 * for the given record.
 */
package app.material.edit;

import android.content.DialogInterface;

import java.util.Optional;

import app.util.IdGenerator;
import net.valnetra.buildo.databinding.DialogEditMaterialBinding;
import net.valnetra.buildo.persistence.database.domain.entity.data.Material;
import net.valnetra.buildo.ui.scope.records.edit_record.materials.EditMaterialCompatDialogFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.materials.MaterialViewModel;

public final class MaterialSaveListener implements DialogInterface.OnClickListener {
    public final EditMaterialCompatDialogFragment fragment;
    public final Material material;
    public final long recordId;

    public MaterialSaveListener(EditMaterialCompatDialogFragment fragment, Material material, long recordId) {
        this.fragment = fragment;
        this.material = material;
        this.recordId = recordId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EditMaterialCompatDialogFragment __fragment = fragment;
        Material material = this.material;
        long recordId = this.recordId;
        // The binding and view model are read from the fragment at click time, not at
        // construction.
        final DialogEditMaterialBinding binding = __fragment.binding;
        final MaterialViewModel viewModel = __fragment.viewModel;
        // Amount and price pass the original's values as defaults to parseOrDefault. The second
        // slot is always empty, a null unit becomes "", and the original photos are kept.
        Material updated = new Material(
                IdGenerator.textOf(binding.inputMaterialName.getText()),
                "",
                IdGenerator.parseOrDefault(IdGenerator.textOf(binding.inputMaterialAmount.getText()), material.getAmount()),
                Optional.ofNullable(IdGenerator.textOf(binding.inputMaterialUnit.getText())).orElse(""),
                IdGenerator.parseOrDefault(IdGenerator.textOf(binding.inputMaterialPrice.getText()), material.getPrice()),
                material.getPhotos()
        );
        viewModel.updateMaterial(recordId, material, updated);
    }
}
