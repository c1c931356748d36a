/*
 * Builds an AlertDialog showing a vertical form with one input per FragmentArgs in fields, in list
 * order. Each input is a plain text field or an autocomplete field fed from selectedItems, and its
 * view is kept in fieldViews for the prefill and save listeners. Fields with a validator get a
 * watcher that calls validateField on every edit. fields and saveButtonText are read once by
 * build, while onSave is read only when Save is pressed.
 */
package app.dialog2;

import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dialogs.AlertDialogBuilder;

import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.DialogAutocompleteFieldBinding;
import net.valnetra.buildo.databinding.DialogTextFieldBinding;
import net.valnetra.buildo.ui.common.FragmentArgs;

import solver.BitFlags;

import callbacks.Receiver;
import app.validation.Validator;

/**
 * Allows to create a dialog displaying a form
 */
public class FormDialogBuilder {

    public final AlertDialogBuilder builder;

    public final List<FragmentArgs> fields = new ArrayList<>();
    /**
     * Keyed by the FragmentArgs instance; if the same instance is added twice, only the view built
     * last stays reachable for prefill and save.
     */
    public final HashMap<FragmentArgs, EditText> fieldViews = new HashMap<>();

    public String saveButtonText;
    public Receiver<HashMap<FragmentArgs, String>> onSave;

    public FormDialogBuilder(Context context) {
        builder = new AlertDialogBuilder(context);
    }

    /**
     * Set by build; until then validateField leaves the Save button alone.
     */
    public AlertDialog dialog = null;

    // region Building
    public FormDialogBuilder setTitle(String title) {
        builder.P.mTitle = title;
        return this;
    }

    public AlertDialog build() {
        LinearLayout layout = new LinearLayout(builder.P.mContext);
        layout.setOrientation(LinearLayout.VERTICAL);

        // Add fields
        LayoutInflater inflater = LayoutInflater.from(builder.P.mContext);
        for (FragmentArgs field : fields) {
            if (BitFlags.isSet(1, field.pageIndex)) {
                DialogTextFieldBinding binding = DialogTextFieldBinding.inflate(inflater, null, false);
                if (field.title != null) {
                    binding.inputLayout.setHint(field.title);
                }

                if (field.validator != null) {
                    binding.editText.addTextChangedListener(new TextFieldWatcher(this, field, binding));
                }

                // maxLength is used as the input type, not a length; 0 falls back to
                // TYPE_CLASS_TEXT.
                binding.editText.setInputType(field.maxLength != 0 ? field.maxLength : InputType.TYPE_CLASS_TEXT);
                fieldViews.put(field, binding.editText);
                layout.addView(binding.getRoot());
            } else {
                DialogAutocompleteFieldBinding binding = DialogAutocompleteFieldBinding.inflate(inflater, null, false);
                if (field.title != null) {
                    binding.inputLayout.setHint(field.title);
                }

                if (field.validator != null) {
                    binding.inputMaterialAmountUnit.addTextChangedListener(new AutocompleteTextWatcher(this, field, binding));
                }

                binding.inputMaterialAmountUnit.setInputType(field.maxLength != 0 ? field.maxLength : InputType.TYPE_CLASS_TEXT);
                ArrayAdapter<String> adapter = new ArrayAdapter<>(builder.P.mContext,
                        R.layout.item_material_amount_unit,
                        field.selectedItems);
                binding.inputMaterialAmountUnit.setAdapter(adapter);
                fieldViews.put(field, binding.inputMaterialAmountUnit);
                layout.addView(binding.getRoot());
            }
        }

        builder.P.mView = layout;
        builder.P.mPositiveButtonText = saveButtonText;
        // Mode 0 makes the listener collect every field's text into a map and pass it to onSave.
        builder.P.mPositiveButtonListener = new FormSaveClickListener(this, 0);

        this.dialog = builder.create();
        // Prefill runs on show, when dialog is set and showing, so the text it writes fires the
        // watchers and the Save button starts in the state that value gives.
        this.dialog.setOnShowListener(new FormPrefillListener(this));
        return this.dialog;
    }

    public final void validateField(Validator<String> validator, String input, EditText inputView) {
        boolean isValid = validator.isValid(input);

        // Show an error, if the field is invalid
        if (!isValid) {
            inputView.setError(validator.getError(input));
        } else {
            inputView.setError(null);
        }

        // Set ok button enabled, if the dialog is visible
        if (dialog != null && dialog.isShowing()) {
            Button okButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            if (okButton != null) {
                okButton.setEnabled(isValid);
            }
        }
    }
    // endregion
}
