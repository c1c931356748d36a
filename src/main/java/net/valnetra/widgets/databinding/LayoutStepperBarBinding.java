/*
 * Binds the layout_stepper_bar views: back and next buttons with their images and texts, plus the
 * dots container. inflate finds each child by ID in a fixed order. It builds the binding when all
 * seven are present and otherwise throws NullPointerException with the resource name of the first
 * one missing.
 */
package net.valnetra.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import n5.UuidConverter;

import net.valnetra.buildo.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutStepperBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonBack;

  @NonNull
  public final LinearLayout buttonNext;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageNext;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final TextView textBack;

  @NonNull
  public final TextView textNext;

  public LayoutStepperBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonBack,
      @NonNull LinearLayout buttonNext, @NonNull ImageView imageBack,
      @NonNull ImageView imageNext, @NonNull LinearLayout layoutDots, @NonNull TextView textBack,
      @NonNull TextView textNext) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonNext = buttonNext;
    this.imageBack = imageBack;
    this.imageNext = imageNext;
    this.layoutDots = layoutDots;
    this.textBack = textBack;
    this.textNext = textNext;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the inflated root rather than any parent it was added to.
    return rootView;
  }

  @NonNull
  public static LayoutStepperBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent afterwards only on request, and parent
    // must be non-null in that case.
    View rootView = inflater.inflate(R.layout.layout_stepper_bar, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Updated before each lookup so the throw below reports the ID that failed.
    int id;
    missingId: {
      // Order matters: if image_next and text_back are both missing, image_next is reported.
      id = R.id.button_back;
      LinearLayout buttonBack = (LinearLayout) UuidConverter.findView(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_next;
      LinearLayout buttonNext = (LinearLayout) UuidConverter.findView(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = (ImageView) UuidConverter.findView(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_next;
      ImageView imageNext = (ImageView) UuidConverter.findView(rootView, id);
      if (imageNext == null) {
        break missingId;
      }

      id = R.id.layout_dots;
      LinearLayout layoutDots = (LinearLayout) UuidConverter.findView(rootView, id);
      if (layoutDots == null) {
        break missingId;
      }

      id = R.id.text_back;
      TextView textBack = (TextView) UuidConverter.findView(rootView, id);
      if (textBack == null) {
        break missingId;
      }

      id = R.id.text_next;
      TextView textNext = (TextView) UuidConverter.findView(rootView, id);
      if (textNext == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The root cast needs the layout's root to be a
      // ConstraintLayout.
      return new LayoutStepperBarBinding((ConstraintLayout) rootView, buttonBack, buttonNext,
          imageBack, imageNext, layoutDots, textBack, textNext);
    }
    // The name has the form package:id/entry, for example ending in id/layout_dots.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
