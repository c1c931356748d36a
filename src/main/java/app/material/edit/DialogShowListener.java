/*
 * Runs when the material edit dialog is shown and attaches a RequiredFieldWatcher to the name
 * input. The watcher gets the dialog's positive button, so typing can enable or disable saving.
 */
package app.material.edit;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import net.valnetra.buildo.databinding.DialogEditMaterialBinding;
import net.valnetra.buildo.ui.scope.records.edit_record.materials.EditMaterialCompatDialogFragment;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final EditMaterialCompatDialogFragment fragment;
    public final AlertDialog dialog;

    public DialogShowListener(EditMaterialCompatDialogFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        EditMaterialCompatDialogFragment __fragment = fragment;
        AlertDialog __dialog = this.dialog;
        final DialogEditMaterialBinding binding = __fragment.binding;
        // The button is fetched here rather than when the dialog is built, because AlertDialog
        // creates its buttons only once shown. The stored dialog is used, not the callback
        // argument.
        final Button saveButton = __dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        binding.inputMaterialName.addTextChangedListener(new RequiredFieldWatcher(__fragment, binding, saveButton));
    }
}
