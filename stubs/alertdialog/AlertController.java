// Stands in for AppCompat's AlertController.AlertParams, which the library keeps package-private:
// the dialog builders in b5, alert and alertdialog hold one, callers fill its fields, and the
// builder applies them when it creates the dialog. Fields keep the shrunk names callers use
// (a context, d title, f message, k/l neutral button, n items, p item listener, q view,
// r checked items, s multi-choice, v multi-choice listener) and the library's own names
// (mContext, mTitle, mView, mPositiveButtonText, mPositiveButtonListener).
package alertdialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public final class AlertController {
    private AlertController() {
    }

    public static class AlertParams {
        public final Context a;
        public CharSequence d;
        public CharSequence f;
        public CharSequence k;
        public DialogInterface.OnClickListener l;
        public CharSequence[] n;
        public DialogInterface.OnClickListener p;
        public View q;
        public boolean[] r;
        public boolean s;
        public DialogInterface.OnMultiChoiceClickListener v;
        public final Context mContext;
        public CharSequence mTitle;
        public View mView;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;

        public AlertParams(Context context) {
            this.a = context;
            this.mContext = context;
        }
    }

    public static final class b_2 extends AlertParams {
        public b_2(Context context) {
            super(context);
        }
    }
}
