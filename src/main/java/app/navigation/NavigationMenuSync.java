/*
 * Keeps a NavigationView's checked menu items in step with the navigation controller: each call to
 * a() sets every item's checked state from i6.a_2.l on the destination and the item id. Once the
 * weakly held view has been cleared, the listener instead removes itself from the controller's q
 * collection.
 */
package app.navigation;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

import d1.i_2;
import d1.p;

import java.lang.ref.WeakReference;

import n3.r0_2;

public final class NavigationMenuSync implements i_2.b_2 {
    /**
     * Weak, so this listener does not keep the view alive; get() returns null once the view is
     * collected.
     */
    public final WeakReference<NavigationView> navigationViewRef;
    public final i_2 navController;

    public NavigationMenuSync(WeakReference<NavigationView> weakReference, i_2 navController) {
        this.navigationViewRef = weakReference;
        this.navController = navController;
    }

    @Override
    public void a(i_2 navController, p destination, Bundle bundle) {
        r0_2.j(destination, "destination");
        NavigationView navagationView = this.navigationViewRef.get();
        if (navagationView == null) {
            // The view is gone, so stop listening for destination changes.
            this.navController.q.remove(this);
            return;
        }
        Menu menu = navagationView.getMenu();
        r0_2.i(menu, "view.menu");
        int size = menu.size();
        for (int i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);
            r0_2.g(item, "getItem(index)");
            item.setChecked(i6.a_2.l(destination, item.getItemId()));
        }
    }
}
