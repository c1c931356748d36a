/*
 * Inflates fragment_tutorial_step under a ConstraintLayout root and exposes a number image, a
 * tutorial image and a description text. inflate checks image_number, image_tutorial and
 * text_description in that order. The first missing one stops construction with a
 * NullPointerException naming it, and a view of the wrong type fails its cast instead.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentTutorialStepBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView imageNumber;

  public final ImageView imageTutorial;

  public final TextView textDescription;

  public FragmentTutorialStepBinding(ConstraintLayout rootView,
      ImageView imageNumber, ImageView imageTutorial,
      TextView textDescription) {
    this.rootView = rootView;
    this.imageNumber = imageNumber;
    this.imageTutorial = imageTutorial;
    this.textDescription = textDescription;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentTutorialStepBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the addView below, and only when attachToParent is true;
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_tutorial_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.image_number;
      // A view found under image_number that is not an ImageView throws ClassCastException here
      // instead of the missing-view error.
      ImageView imageNumber = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imageNumber == null) {
        break missingId;
      }

      id = R.id.image_tutorial;
      ImageView imageTutorial = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imageTutorial == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = (TextView) ViewBindings.findChildViewById(root, id);
      if (textDescription == null) {
        break missingId;
      }

      return new FragmentTutorialStepBinding((ConstraintLayout) root, imageNumber, imageTutorial,
          textDescription);
    }
    // For example, if image_tutorial is absent, id was set to image_tutorial just before the
    // break, so the exception names it and text_description is never looked up.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
