// Stands in for Material's MaterialAlertDialogBuilder under another name: callers reach its alert
// params as `params` (b5.b_2's `a`).
package alert;

import android.content.Context;

import alertdialog.AlertController;
import b5.b_2;

public class AlertDialogBuilder extends b_2 {
    public final AlertController.b_2 params = a;

    public AlertDialogBuilder(Context context) {
        super(context);
    }
}
