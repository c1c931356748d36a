// Stands in for Material's MaterialAlertDialogBuilder under the name the dialogs import; the
// builder calls (setTitle, setMessage, setView, set...Button, create, show) are the library's own.
// Same builder as b5.b_2.
package alertdialog;

import android.content.Context;

import b5.b_2;

public class AlertDialogBuilder extends b_2 {
    public AlertDialogBuilder(Context context) {
        super(context);
    }
}
