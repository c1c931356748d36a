// PowerMenu's CustomPowerMenu (com.skydoves.powermenu) with the obfuscated members its callers
// use: on the builder g the items, c the lifecycle owner, e the item click listener, b show
// background, d auto dismiss, a() build; o(anchor) is showAsDropDown. The library's class keeps
// its own name, so the callers import this one.
package powermenu;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.skydoves.powermenu.AbstractMenuBuilder;
import com.skydoves.powermenu.MenuBaseAdapter;
import com.skydoves.powermenu.OnMenuItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class CustomPowerMenu<T, E extends MenuBaseAdapter<T>> extends com.skydoves.powermenu.CustomPowerMenu<T, E> {

    public static class Builder<T, E extends MenuBaseAdapter<T>> extends com.skydoves.powermenu.CustomPowerMenu.Builder<T, E> {
        public final List<T> g = new ArrayList<>();
        public LifecycleOwner c;
        public OnMenuItemClickListener<T> e;
        public boolean b = true;
        public boolean d;

        public Builder(Context context, E adapter) {
            super(context, adapter);
        }

        @Override
        public CustomPowerMenu<T, E> build() {
            addItemList(g);
            setShowBackground(b);
            setAutoDismiss(d);
            if (c != null) {
                setLifecycleOwner(c);
            }
            if (e != null) {
                setOnMenuItemClickListener(e);
            }
            return new CustomPowerMenu<>(context, this);
        }

        public CustomPowerMenu<T, E> a() {
            return build();
        }
    }

    protected CustomPowerMenu(Context context, AbstractMenuBuilder builder) {
        super(context, builder);
    }

    public void o(View anchor) {
        showAsDropDown(anchor);
    }
}
