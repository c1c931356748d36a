/*
 * Revalidates an autocomplete form field after each edit, passing the field's validator, the new
 * text and the autocomplete view to FormDialogBuilder.validateField, which sets the field error
 * and the Save button state.
 */
package app.dialog2;

import android.text.Editable;
import android.text.TextWatcher;

import net.valnetra.buildo.databinding.DialogAutocompleteFieldBinding;
import net.valnetra.buildo.ui.common.FragmentArgs;

public final class AutocompleteTextWatcher implements TextWatcher {
    public final FormDialogBuilder builder;
    public final FragmentArgs field;
    public final DialogAutocompleteFieldBinding binding;

    public AutocompleteTextWatcher(FormDialogBuilder builder, FragmentArgs field, DialogAutocompleteFieldBinding binding) {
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
        // FormDialogBuilder.build attaches this watcher only when field.validator is non-null, so
        // the validator passed here is set on that path.
        builder.validateField(field.validator, s.toString(), binding.inputMaterialAmountUnit);
    }
}
