/*
 * Binds the bar_time_period_selector layout, which holds two image views and a text view, all
 * looked up by id and kept as final fields. inflate defers to bind, so a view inflated elsewhere
 * can be wrapped the same way. Either path fails with a NullPointerException naming the first
 * missing id.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

import androidx.viewbinding.ViewBinding;

public final class BarTimePeriodSelectorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final TextView textTimePeriod;

  public BarTimePeriodSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageLeft, @NonNull ImageView imageRight,
      @NonNull TextView textTimePeriod) {
    this.rootView = rootView;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.textTimePeriod = textTimePeriod;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BarTimePeriodSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the parent only supplies layout params. The view is added by hand
    // afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bar_time_period_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run left image, then right image, then text. The first null breaks out of the labeled
   * block, skipping the constructor and falling through to the error.
   */
  @NonNull
  public static BarTimePeriodSelectorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image_left;
      ImageView imageLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.text_time_period;
      TextView textTimePeriod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTimePeriod == null) {
        break missingId;
      }

      return new BarTimePeriodSelectorBinding((ConstraintLayout) rootView, imageLeft, imageRight,
          textTimePeriod);
    }
    // getResourceName renders the id as package:id/entry. For example, the name ends in
    // id/image_right when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
