/*
 * Keeps the material name required. After each edit it shows an error on the name input when the
 * text is empty, and it enables the save button only when there is text.
 */
package app.material.edit;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.DialogEditMaterialBinding;
import net.valnetra.buildo.ui.scope.records.edit_record.materials.EditMaterialCompatDialogFragment;

public final class RequiredFieldWatcher implements TextWatcher {

    public final EditMaterialCompatDialogFragment fragment;
    public final DialogEditMaterialBinding binding;
    public final Button saveButton;

    public RequiredFieldWatcher(EditMaterialCompatDialogFragment fragment, DialogEditMaterialBinding binding, Button saveButton) {
        this.fragment = fragment;
        this.binding = binding;
        this.saveButton = saveButton;
    }

    /**
     * Only afterTextChanged acts. Nothing is set until the first edit, so the button keeps its
     * prior state until then.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        EditMaterialCompatDialogFragment __fragment = fragment;
        DialogEditMaterialBinding binding = this.binding;
        Button saveButton = this.saveButton;
        String text = s.toString();
        // A non-empty name clears the error by passing null.
        binding.inputMaterialName.setError(text.isEmpty() ? __fragment.getString(R.string.common_error_required_filed) : null);
        // The button may be null when the dialog has no positive button, in which case it is
        // skipped.
        if (saveButton != null) {
            saveButton.setEnabled(!text.isEmpty());
        }
    }
}
