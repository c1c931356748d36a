/*
 * Validates the unit-of-measure input of the machine dialog after each edit, showing a
 * required-field error while it is empty, then lets the fragment re-evaluate the save button.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import java.util.Objects;
import java.util.UUID;

import net.valnetra.buildo.R;
import net.valnetra.buildo.ui.common.dialog.EditMachineDialogFragment;

import app.util.IdGenerator;

public final class MachineDescriptionWatcher implements TextWatcher {
    public final EditMachineDialogFragment fragment;
    public final Button saveButton;

    public MachineDescriptionWatcher(EditMachineDialogFragment editMachineDialogFragment, Button button) {
        this.fragment = editMachineDialogFragment;
        this.saveButton = button;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        EditMachineDialogFragment editMachineDialogFragment = this.fragment;
        Button button = this.saveButton;
        int defaultValue = EditMachineDialogFragment.DEFAULT_VALUE;
        Objects.requireNonNull(editMachineDialogFragment);
        String text = editable.toString();
        UUID defaultId = IdGenerator.DEFAULT_ID;
        String value = text == null ? "" : text;
        // Only an empty string counts as missing: text of just spaces clears the error.
        editMachineDialogFragment.binding.inputUnitOfMeasure.setError(value.isEmpty() ? editMachineDialogFragment.getString(R.string.common_error_required_filed) : null);
        // Called on every change, whether or not the error changed.
        editMachineDialogFragment.updateSaveButton(button);
    }

    /**
     * The other TextWatcher callbacks are required by the interface and do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
