// Stands in for Material's MaterialAlertDialogBuilder under another name: callers reach its alert
// params as `params` and, under AlertDialog.Builder's own field name, as `P` (both b5.b_2's `a`).
package dialogs;

import android.content.Context;

import alertdialog.AlertController;
import b5.b_2;

public class AlertDialogBuilder extends b_2 {
    public final AlertController.b_2 params = a;
    public final AlertController.b_2 P = a;

    public AlertDialogBuilder(Context context) {
        super(context);
    }
}
