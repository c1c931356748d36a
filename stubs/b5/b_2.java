// Stands in for Material's MaterialAlertDialogBuilder under its obfuscated name: a() is create,
// b() show, c(items, listener) setItems, d(message) setMessage, e(...) setMultiChoiceItems,
// f/g negative/positive button, h(title) setTitle; the fields callers set on `a` (AppCompat's
// alert params) are applied when the dialog is created.
package b5;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import alertdialog.AlertController;

public class b_2 extends MaterialAlertDialogBuilder {
    public final AlertController.b_2 a;

    public b_2(Context context) {
        super(context);
        a = new AlertController.b_2(getContext());
    }

    public AlertDialog a() {
        return create();
    }

    public AlertDialog b() {
        return show();
    }

    public void c(int itemsId, DialogInterface.OnClickListener listener) {
        setItems(itemsId, listener);
    }

    public void d(int messageId) {
        setMessage(messageId);
    }

    public void e(CharSequence[] items, boolean[] checkedItems, DialogInterface.OnMultiChoiceClickListener listener) {
        setMultiChoiceItems(items, checkedItems, listener);
    }

    public void f(int textId, DialogInterface.OnClickListener listener) {
        setNegativeButton(textId, listener);
    }

    public void g(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
    }

    public void h(int titleId) {
        setTitle(titleId);
    }

    /**
     * Only the fields of a that are checked below reach the dialog. AppCompat's
     * AlertDialog.Builder applies all of its alert params on create, so anything else set on a is
     * ignored in this stub.
     */
    @Override
    public AlertDialog create() {
        AlertController.b_2 params = a;
        if (params.d != null) setTitle(params.d);
        if (params.mTitle != null) setTitle(params.mTitle);
        if (params.f != null) setMessage(params.f);
        if (params.q != null) setView(params.q);
        if (params.mView != null) setView(params.mView);
        if (params.mPositiveButtonText != null) setPositiveButton(params.mPositiveButtonText, params.mPositiveButtonListener);
        if (params.k != null) setNeutralButton(params.k, params.l);
        if (params.n != null) {
            if (params.s) {
                setMultiChoiceItems(params.n, params.r, params.v);
            } else {
                setItems(params.n, params.p);
            }
        }
        return super.create();
    }
}
