package dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.dialog2.EditFieldDialogs;

import callbacks.Receiver;

/**
 * A one-line text dialog under the given title, prefilled with the current text; saving hands the
 * edited text to the callback.
 */
public final class TextInputDialogs {
    private TextInputDialogs() {
    }

    public static AlertDialog create(Context context, String current, String title, Receiver<String> callback) {
        return EditFieldDialogs.createNameDialog(context, current, title, callback);
    }
}
