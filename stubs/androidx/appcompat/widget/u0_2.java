// Stands in for AppCompat's PopupMenu under its obfuscated name: a is its menu, c the item-click
// listener (set on the popup when shown), a() show; a_2 is PopupMenu.OnMenuItemClickListener.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.Menu;
import android.view.View;

public class u0_2 extends PopupMenu {
    public final Menu a;
    public a_2 c;

    public u0_2(Context context, View anchor) {
        super(context, anchor);
        a = getMenu();
    }

    public void a() {
        setOnMenuItemClickListener(c);
        show();
    }

    public interface a_2 extends PopupMenu.OnMenuItemClickListener {
    }
}
