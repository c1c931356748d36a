/*
 * When the form dialog appears, writes each field's subtitle into its stored view as the starting
 * text; fields with a null subtitle stay empty. Keys come in HashMap order, so fields are filled
 * in no set order.
 */
package app.dialog2;

import android.content.DialogInterface;
import android.widget.EditText;

import net.valnetra.buildo.ui.common.FragmentArgs;

public final class FormPrefillListener implements DialogInterface.OnShowListener {
    public final FormDialogBuilder builder;

    public FormPrefillListener(FormDialogBuilder builder) {
        this.builder = builder;
    }

    @Override
    @SuppressWarnings("unused")
    public final void onShow(DialogInterface dialog) {
        for (FragmentArgs field : builder.fieldViews.keySet()) {
            EditText fieldView = builder.fieldViews.get(field);
            if (fieldView != null && field.subtitle != null) {
                fieldView.setText(field.subtitle);
            }
        }
    }
}
