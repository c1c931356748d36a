/*
 * Revalidates a plain text form field after each edit by sending its validator, the new text and
 * its EditText to FormDialogBuilder.validateField, which sets the error and the Save button state.
 */
package app.dialog2;

import android.text.Editable;
import android.text.TextWatcher;

import net.valnetra.buildo.databinding.DialogTextFieldBinding;
import net.valnetra.buildo.ui.common.FragmentArgs;

public final class TextFieldWatcher implements TextWatcher {
    public final FormDialogBuilder builder;
    public final FragmentArgs field;
    public final DialogTextFieldBinding binding;

    public TextFieldWatcher(FormDialogBuilder builder, FragmentArgs field, DialogTextFieldBinding binding) {
        this.builder = builder;
        this.field = field;
        this.binding = binding;
    }

    @Override
    @SuppressWarnings("unused")
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    @SuppressWarnings("unused")
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void afterTextChanged(Editable s) {
        // FormDialogBuilder.build attaches this watcher only when the field has a validator.
        builder.validateField(field.validator, s.toString(), binding.editText);
    }
}
