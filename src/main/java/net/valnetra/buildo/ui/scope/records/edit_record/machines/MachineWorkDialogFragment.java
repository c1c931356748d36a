/*
 * Shows a one-field form dialog for entering the amount of a machine's work, taken from the
 * RecordTimeLogData in the navigation arguments. The dialog title is the entry's name, the field
 * title is its unit of measure, and the save handler is given the field args to read the entered
 * value.
 */
package net.valnetra.buildo.ui.scope.records.edit_record.machines;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;

import androidx.fragment.app.DialogFragment;

import app.callbacks3.DialogResultHandler;
import app.dialog2.FormDialogBuilder;
import dates.DateFormatter;
import app.machines.MachineWorkDialogArgs;

import net.valnetra.buildo.R;
import net.valnetra.buildo.ui.common.FragmentArgs;
import net.valnetra.buildo.ui.scope.records.edit_record.common.RecordTimeLogData;

public class MachineWorkDialogFragment extends DialogFragment {

    public static final int NO_ID = 0;
    public RecordTimeLogData timeLogData;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        timeLogData = MachineWorkDialogArgs.fromBundle(requireArguments()).getWorkData();

        FragmentArgs amountArgs = new FragmentArgs(null);
        amountArgs.pageIndex = 1;
        amountArgs.title = timeLogData.getUnitOfMeasure();
        amountArgs.maxLength = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;

        // A zero amount leaves the field without a prefilled value; any other amount is shown
        // through DateFormatter.format.
        if (timeLogData.getAmount() != 0.0) {
            amountArgs.subtitle = DateFormatter.format(timeLogData.getAmount());
        }

        FormDialogBuilder dialogBuilder = new FormDialogBuilder(requireContext());
        dialogBuilder.setTitle(timeLogData.getName());
        dialogBuilder.fields.add(amountArgs);
        dialogBuilder.saveButtonText = getString(R.string.common_save);
        dialogBuilder.onSave = new DialogResultHandler(this, amountArgs, 9);

        return dialogBuilder.build();
    }
}
