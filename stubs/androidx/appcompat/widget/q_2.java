// Stands in for AppCompat's ActionMenuView (the toolbar's menu view) under its obfuscated name.
package androidx.appcompat.widget;

import android.content.Context;

public class q_2 extends ActionMenuView {
    public q_2(Context context) {
        super(context);
    }
}
