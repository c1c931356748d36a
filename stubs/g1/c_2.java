// Stands in for the listener navigation-ui's NavigationUI.setupWithNavController(NavigationView,
// NavController) installs, under its obfuscated name (R8 merged it with other lambdas, hence the
// kind): kind 0 navigates to the picked menu item's destination and then closes the drawer or
// hides the bottom sheet holding the view.
package g1;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.customview.widget.Openable;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;

import d1.i_2;

/**
 * Takes the same steps as the library listener, but kind is never read, so every instance acts as
 * kind 0.
 */
public final class c_2 implements NavigationView.OnNavigationItemSelectedListener {
    public final Object first;
    public final Object second;
    public final int kind;

    public c_2(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        i_2 navController = (i_2) first;
        NavigationView navigationView = (NavigationView) second;
        boolean handled = NavigationUI.onNavDestinationSelected(item, navController.controller);
        if (handled) {
            ViewParent parent = navigationView.getParent();
            if (parent instanceof Openable) {
                ((Openable) parent).close();
            } else {
                BottomSheetBehavior<?> behavior = bottomSheetBehavior(navigationView);
                if (behavior != null) {
                    behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }
        }
        return handled;
    }

    static BottomSheetBehavior<?> bottomSheetBehavior(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            ViewParent parent = view.getParent();
            return parent instanceof View ? bottomSheetBehavior((View) parent) : null;
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        return behavior instanceof BottomSheetBehavior ? (BottomSheetBehavior<?>) behavior : null;
    }
}
