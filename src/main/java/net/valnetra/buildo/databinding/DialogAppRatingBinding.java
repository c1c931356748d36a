/*
 * Inflates the dialog_app_rating layout and holds its two image buttons. inflate looks up
 * button_negative, then button_positive. The first one missing ends the labelled block and is
 * reported by resource name in a NullPointerException; otherwise both go to the constructor with
 * the ConstraintLayout root.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

public final class DialogAppRatingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonNegative;

  @NonNull
  public final ImageButton buttonPositive;

  public DialogAppRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonNegative, @NonNull ImageButton buttonPositive) {
    this.rootView = rootView;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; it is added to directly below, so it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_app_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id always holds the view being looked up, so a missing one can be reported below.
    int id;
    // Lookup order decides the report: if neither button exists, the message names
    // button_negative, since the second check never runs.
    missingId: {
      id = R.id.button_negative;
      ImageButton buttonNegative = (ImageButton) ViewBindings.findChildViewById(root, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.button_positive;
      ImageButton buttonPositive = (ImageButton) ViewBindings.findChildViewById(root, id);
      if (buttonPositive == null) {
        break missingId;
      }

      // Both buttons are non-null at this point; the root cast requires a ConstraintLayout.
      return new DialogAppRatingBinding((ConstraintLayout) root, buttonNegative, buttonPositive);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
