/*
 * Inflates the navigation header, checks that its guideline exists and exposes only the root view.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

public final class NavigationHeaderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * The guideline is a required argument but is not stored, so the binding carries just the root.
   */
  public NavigationHeaderBinding(ConstraintLayout rootView,
      Guideline guideline) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static NavigationHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // Assigning `id` inside the call sets it before the lookup, so the error path below still
      // names the guideline if it is absent.
      Guideline guideline = ViewBindings.findChildViewById(root, (id = R.id.guideline));
      if (guideline == null) {
        break missingId;
      }

      // Throws `ClassCastException` if the header's root is not a `ConstraintLayout`.
      return new NavigationHeaderBinding((ConstraintLayout) root, guideline);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
