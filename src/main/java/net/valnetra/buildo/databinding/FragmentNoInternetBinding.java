/*
 * Inflates the no-internet layout, confirms that its button, image, caption and description views
 * are present, and exposes the button and description to callers. The ids are checked in a fixed
 * order inside a labeled block. A null result breaks out with the failing id, which is then
 * reported through a NullPointerException carrying the resource name. On success the root is cast
 * to ConstraintLayout and returned inside a new binding.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the no-internet screen: holds the root plus the two children callers are expected to
 * act on.
 */
public final class FragmentNoInternetBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Non-null after a successful inflate, because a missing button stops inflate with an exception
   * before the constructor runs.
   */
  public final Button buttonTryAgain;

  /**
   * Last view checked, so it is found only when the other three lookups have already succeeded.
   */
  public final TextView textDescription;

  public FragmentNoInternetBinding(ConstraintLayout rootView,
      Button buttonTryAgain, ImageView imageNoInternet,
      TextView textCaption, TextView textDescription) {
    this.rootView = rootView;
    this.buttonTryAgain = buttonTryAgain;
    this.textDescription = textDescription;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentNoInternetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order is button, image, caption, description; when several are missing, the earliest
    // in that order is the one named.
    missingId: {
      id = R.id.button_try_again;
      Button buttonTryAgain = (Button) ViewBindings.findChildViewById(root, id);
      if (buttonTryAgain == null) {
        break missingId;
      }

      id = R.id.image_no_internet;
      ImageView imageNoInternet = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imageNoInternet == null) {
        break missingId;
      }

      id = R.id.text_caption;
      TextView textCaption = (TextView) ViewBindings.findChildViewById(root, id);
      if (textCaption == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = (TextView) ViewBindings.findChildViewById(root, id);
      if (textDescription == null) {
        break missingId;
      }

      // ClassCastException results here if the layout's top element is not a ConstraintLayout.
      return new FragmentNoInternetBinding((ConstraintLayout) root, buttonTryAgain,
          imageNoInternet, textCaption, textDescription);
    }
    // Produces a message such as "Missing required view with ID:
    // net.valnetra.buildo:id/text_caption".
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
