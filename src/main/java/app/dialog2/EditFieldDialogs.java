/*
 * Builds single-field edit dialogs for a phone number, an email address or a name on top of
 * FormDialogBuilder. Each factory fills one FragmentArgs with a label, the current value, an input
 * type and, for phone and email, a validator, then hands the entered text to the callback when
 * Save is pressed.
 */
package app.dialog2;

import android.content.Context;
import android.text.InputType;

import androidx.appcompat.app.AlertDialog;

import callbacks.Receiver;

import net.valnetra.buildo.R;
import net.valnetra.buildo.ui.common.FragmentArgs;

import phonevalidation.PhoneValidator;

import emailvalidation.EmailValidator;

@Deprecated
public class EditFieldDialogs {

    public static AlertDialog createPhoneDialog(Context context, String current, String title, Receiver<String> callback) {
        FragmentArgs phoneField = new FragmentArgs(null);
        // pageIndex is what build passes to BitFlags.isSet(1, ...) to choose between the plain
        // text layout and the autocomplete layout.
        phoneField.pageIndex = 1;
        phoneField.title = context.getString(R.string.common_phone);
        // subtitle carries the current value, which FormPrefillListener writes into the field when
        // the dialog shows.
        phoneField.subtitle = current;
        phoneField.validator = new PhoneValidator(context);
        // maxLength holds an InputType value here; build applies it as the input type and falls
        // back to TYPE_CLASS_TEXT only when it is 0.
        phoneField.maxLength = InputType.TYPE_CLASS_PHONE;
        FormDialogBuilder dialogBuilder = new FormDialogBuilder(context);
        dialogBuilder.builder.P.mTitle = title;
        dialogBuilder.fields.add(phoneField);
        dialogBuilder.saveButtonText = context.getString(R.string.common_save);
        // The value is looked up by this same FragmentArgs instance, the key under which
        // FormSaveClickListener stores the field's text.
        dialogBuilder.onSave = data -> callback.receive(data.get(phoneField));
        return dialogBuilder.build();
    }

    public static AlertDialog createEmailDialog(Context context, String current, String title, Receiver<String> callback) {
        FragmentArgs emailField = new FragmentArgs(null);
        emailField.pageIndex = 1;
        emailField.title = context.getString(R.string.common_email);
        emailField.subtitle = current;
        emailField.validator = new EmailValidator(context);
        emailField.maxLength = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
        FormDialogBuilder dialogBuilder = new FormDialogBuilder(context);
        dialogBuilder.builder.P.mTitle = title;
        dialogBuilder.fields.add(emailField);
        dialogBuilder.saveButtonText = context.getString(R.string.common_save);
        dialogBuilder.onSave = data -> callback.receive(data.get(emailField));
        return dialogBuilder.build();
    }

    public static AlertDialog createNameDialog(Context context, String current, String title, Receiver<String> callback) {
        FragmentArgs nameField = new FragmentArgs(null);
        nameField.pageIndex = 1;
        nameField.title = context.getString(R.string.common_name);
        nameField.subtitle = current;
        // No validator is set, so build attaches no watcher and the Save button is never disabled
        // for the name.
        nameField.maxLength = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME;
        FormDialogBuilder dialogBuilder = new FormDialogBuilder(context);
        dialogBuilder.builder.P.mTitle = title;
        dialogBuilder.fields.add(nameField);
        dialogBuilder.saveButtonText = context.getString(R.string.common_save);
        dialogBuilder.onSave = data -> callback.receive(data.get(nameField));
        return dialogBuilder.build();
    }
}
