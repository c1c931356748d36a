/*
 * Validates the machine name input of the machine dialog after each edit, showing a required-field
 * error while it is empty, then has the fragment re-evaluate the save button.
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

public final class MachineNameWatcher implements TextWatcher {
    public final EditMachineDialogFragment fragment;
    public final Button saveButton;

    public MachineNameWatcher(EditMachineDialogFragment editMachineDialogFragment, Button button) {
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
        // Only the empty string counts as missing, so a name of just spaces clears the error.
        editMachineDialogFragment.binding.inputMachineName.setError(value.isEmpty() ? editMachineDialogFragment.getString(R.string.common_error_required_filed) : null);
        // Runs on every change, whether or not the error state changed.
        editMachineDialogFragment.updateSaveButton(button);
    }

    /**
     * The remaining TextWatcher callbacks exist only to satisfy the interface and do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
