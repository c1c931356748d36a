/*
 * Fills the material name and unit inputs from a preset's name and value when its menu item is
 * chosen.
 */
package app.material.edit;

import android.view.MenuItem;

import model.NameValue;
import net.valnetra.buildo.ui.scope.records.edit_record.materials.EditMaterialCompatDialogFragment;

public final class PresetMenuItemListener implements MenuItem.OnMenuItemClickListener {

    public final EditMaterialCompatDialogFragment fragment;
    public final NameValue preset;

    public PresetMenuItemListener(EditMaterialCompatDialogFragment fragment, NameValue preset) {
        this.fragment = fragment;
        this.preset = preset;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        EditMaterialCompatDialogFragment __fragment = fragment;
        NameValue entry = preset;
        // Setting the name fires any TextWatcher on that input, such as RequiredFieldWatcher,
        // which then updates the error and the save button.
        __fragment.binding.inputMaterialName.setText(entry.name);
        __fragment.binding.inputMaterialUnit.setText(entry.value);
        // Returning true marks the click as consumed.
        return true;
    }
}
