/*
 * Acts as a dialog button listener with two behaviours chosen by mode at construction. Mode 0
 * treats target as a FormDialogBuilder and delivers the current text of every field to its onSave
 * receiver; any other mode treats target as an EditMachinesAttendanceFragment and navigates to the
 * machine editor.
 */
package app.dialog2;

import android.content.DialogInterface;
import android.widget.EditText;

import app.core.AppDirections;

import java.util.HashMap;

import net.valnetra.buildo.ui.common.FragmentArgs;
import net.valnetra.buildo.ui.scope.records.edit_record.machines.EditMachinesAttendanceFragment;

public final class FormSaveClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;

    public FormSaveClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unused")
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0 -> {
                // A target of the wrong type for the mode throws ClassCastException here.
                FormDialogBuilder target = (FormDialogBuilder) this.target;
                if (target.onSave != null) {
                    // A new map is built on each press, keyed by field, so the receiver sees the
                    // text as it stands now; with onSave null no field is read.
                    HashMap<FragmentArgs, String> data = new HashMap<>();
                    for (FragmentArgs field : target.fieldViews.keySet()) {
                        EditText fieldView = target.fieldViews.get(field);
                        if (fieldView != null) {
                            data.put(field, fieldView.getText().toString());
                        }
                    }
                    target.onSave.receive(data);
                }
            }
            default -> {
                EditMachinesAttendanceFragment target = (EditMachinesAttendanceFragment) this.target;
                // Opens the machine editor for the fragment's construction, passing its
                // constructionId as the "constructionId" argument.
                AppDirections.ShowEditMachineAction action = new AppDirections.ShowEditMachineAction();
                action.arguments.put("constructionId", target.constructionId);
                target.getRouter().navigate(action);
            }
        }
    }
}
