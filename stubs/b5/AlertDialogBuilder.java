// Stands in for Material's MaterialAlertDialogBuilder under a second name; same members as b5.b_2.
package b5;

import android.content.Context;

public class AlertDialogBuilder extends b_2 {
    public AlertDialogBuilder(Context context) {
        super(context);
    }
}
