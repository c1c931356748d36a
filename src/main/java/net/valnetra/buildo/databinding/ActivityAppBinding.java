/*
 * Inflates the activity_app layout and gathers its drawer, openable panel, navigation view,
 * toolbar and included shop item into final fields, so callers reach them without repeated
 * lookups. inflate is the only way to build it. It looks each view up by id in a fixed order, then
 * either returns a filled binding or throws a NullPointerException naming the first id it could
 * not find. The included shop layout is wrapped in its own binding, which checks that layout's
 * children in turn.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;
import net.valnetra.buildo.ui.widget.OpenableConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final OpenableConstraintLayout layoutOpenable;

  @NonNull
  public final LayoutMenuItemShopBinding layoutShop;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final Toolbar toolbar;

  public ActivityAppBinding(@NonNull ConstraintLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull OpenableConstraintLayout layoutOpenable, @NonNull LayoutMenuItemShopBinding layoutShop,
      @NonNull NavigationView navigationView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.layoutOpenable = layoutOpenable;
    this.layoutShop = layoutShop;
    this.navigationView = navigationView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets the parent supply layout params,
    // and the view is then added by hand below. A true attachToParent therefore needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it still names the missing view. If
    // drawer_layout and toolbar were both absent, the message names drawer_layout because it is
    // checked first.
    missingId: {
      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(root, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.layout_openable;
      OpenableConstraintLayout layoutOpenable =
          (OpenableConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (layoutOpenable == null) {
        break missingId;
      }

      id = R.id.layout_shop;
      View layoutShop = ViewBindings.findChildViewById(root, id);
      if (layoutShop == null) {
        break missingId;
      }
      // The included layout's root is bound through its own class, which throws for its own
      // missing children before the remaining lookups here run.
      LayoutMenuItemShopBinding binding_layoutShop = LayoutMenuItemShopBinding.bind(layoutShop);

      id = R.id.navigation_view;
      NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(root, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAppBinding((ConstraintLayout) root, drawerLayout, layoutOpenable,
          binding_layoutShop, navigationView, toolbar);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry for the
    // message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
