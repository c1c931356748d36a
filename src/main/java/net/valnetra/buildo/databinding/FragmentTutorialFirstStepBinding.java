/*
 * Inflates fragment_tutorial_first_step under a ConstraintLayout root and exposes its skip button.
 * inflate also requires a number image, a description and a title to be present. It checks the
 * four IDs in that order and throws a NullPointerException naming the first one that is absent.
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

public final class FragmentTutorialFirstStepBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Button buttonSkip;

  public FragmentTutorialFirstStepBinding(ConstraintLayout rootView,
      Button buttonSkip, ImageView imageNumber,
      TextView textDescription, TextView textTitle) {
    this.rootView = rootView;
    this.buttonSkip = buttonSkip;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentTutorialFirstStepBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; it must not be null when attachToParent is true, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_tutorial_first_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.button_skip;
      Button buttonSkip = (Button) ViewBindings.findChildViewById(root, id);
      if (buttonSkip == null) {
        break missingId;
      }

      // This check still applies: a layout without image_number fails here even when button_skip
      // was found.
      id = R.id.image_number;
      ImageView imageNumber = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imageNumber == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = (TextView) ViewBindings.findChildViewById(root, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root cast holds only while the layout's top element is a ConstraintLayout.
      return new FragmentTutorialFirstStepBinding((ConstraintLayout) root, buttonSkip,
          imageNumber, textDescription, textTitle);
    }
    // For example, with only text_title missing, the first three lookups pass, id ends as
    // text_title, and that resource name is reported.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
