/*
 * When the machine dialog is shown, attaches text watchers to the name and unit-of-measure inputs,
 * each given the dialog's positive button so it can refresh that button on every edit.
 */
package app.dialog;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import java.util.Objects;

import net.valnetra.buildo.ui.common.dialog.EditMachineDialogFragment;

public final class EditMachineShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final EditMachineDialogFragment fragment;

    public EditMachineShowListener(EditMachineDialogFragment editMachineDialogFragment, AlertDialog alertDialog) {
        this.fragment = editMachineDialogFragment;
        this.dialog = alertDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        EditMachineDialogFragment editMachineDialogFragment = this.fragment;
        AlertDialog alertDialog = this.dialog;
        int defaultValue = EditMachineDialogFragment.DEFAULT_VALUE;
        Objects.requireNonNull(editMachineDialogFragment);
        // -1 is DialogInterface.BUTTON_POSITIVE; an AlertDialog's buttons exist only after it is
        // created, which is why this runs in onShow.
        Button button = alertDialog.getButton(-1);
        editMachineDialogFragment.binding.inputMachineName.addTextChangedListener(new MachineNameWatcher(editMachineDialogFragment, button));
        editMachineDialogFragment.binding.inputUnitOfMeasure.addTextChangedListener(new MachineDescriptionWatcher(editMachineDialogFragment, button));
    }
}
