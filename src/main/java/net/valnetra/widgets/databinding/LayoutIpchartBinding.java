/*
 * Binds the layout_ipchart views. inflate looks up each required child by ID in a fixed order and
 * either builds the binding or throws NullPointerException naming the first ID it could not find.
 * The constructor receives every view that was looked up and keeps the root, one line view and the
 * text views as final fields for callers.
 */
package net.valnetra.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import n5.UuidConverter;

import net.valnetra.buildo.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutIpchartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View lineFirst;

  @NonNull
  public final TextView textActivation;

  @NonNull
  public final TextView textDiscount;

  @NonNull
  public final TextView textFullPriceSecond;

  @NonNull
  public final TextView textIntroductoryFirst;

  @NonNull
  public final TextView textIntroductorySecond;

  @NonNull
  public final TextView textTrialFirst;

  @NonNull
  public final TextView textTrialSecond;

  public LayoutIpchartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierFirstLine, @NonNull Barrier barrierSecond, @NonNull View lineFirst,
      @NonNull View lineSecond, @NonNull View lineThird, @NonNull TextView textActivation,
      @NonNull TextView textDiscount, @NonNull TextView textFullPriceSecond,
      @NonNull TextView textIntroductoryFirst, @NonNull TextView textIntroductorySecond,
      @NonNull TextView textIntroductorySecondFill, @NonNull TextView textTrialFirst,
      @NonNull TextView textTrialSecond) {
    this.rootView = rootView;
    this.lineFirst = lineFirst;
    this.textActivation = textActivation;
    this.textDiscount = textDiscount;
    this.textFullPriceSecond = textFullPriceSecond;
    this.textIntroductoryFirst = textIntroductoryFirst;
    this.textIntroductorySecond = textIntroductorySecond;
    this.textTrialFirst = textTrialFirst;
    this.textTrialSecond = textTrialSecond;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The root is the inflated ConstraintLayout, not the parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static LayoutIpchartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view by hand keeps rootView as the
    // layout's own root. When attachToParent is true, parent must be non-null.
    View rootView = inflater.inflate(R.layout.layout_ipchart, parent, false);
    // With attachToParent true the view is already in parent if a later lookup fails and the
    // exception is thrown.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id always holds the ID looked up last, so after a break it is the one that was missing.
    int id;
    // Any break leaves this labeled block and falls through to the throw. Only the return inside
    // it exits normally.
    missingId: {
      // Checks run top to bottom, so if both barrier_first_line and text_trial_second are missing,
      // the message names barrier_first_line.
      id = R.id.barrier_first_line;
      Barrier barrierFirstLine = (Barrier) UuidConverter.findView(rootView, id);
      if (barrierFirstLine == null) {
        break missingId;
      }

      id = R.id.barrier_second;
      Barrier barrierSecond = (Barrier) UuidConverter.findView(rootView, id);
      if (barrierSecond == null) {
        break missingId;
      }

      id = R.id.line_first;
      View lineFirst = UuidConverter.findView(rootView, id);
      if (lineFirst == null) {
        break missingId;
      }

      id = R.id.line_second;
      View lineSecond = UuidConverter.findView(rootView, id);
      if (lineSecond == null) {
        break missingId;
      }

      id = R.id.line_third;
      View lineThird = UuidConverter.findView(rootView, id);
      if (lineThird == null) {
        break missingId;
      }

      id = R.id.text_activation;
      TextView textActivation = (TextView) UuidConverter.findView(rootView, id);
      if (textActivation == null) {
        break missingId;
      }

      id = R.id.text_discount;
      TextView textDiscount = (TextView) UuidConverter.findView(rootView, id);
      if (textDiscount == null) {
        break missingId;
      }

      id = R.id.text_full_price_second;
      TextView textFullPriceSecond = (TextView) UuidConverter.findView(rootView, id);
      if (textFullPriceSecond == null) {
        break missingId;
      }

      id = R.id.text_introductory_first;
      TextView textIntroductoryFirst = (TextView) UuidConverter.findView(rootView, id);
      if (textIntroductoryFirst == null) {
        break missingId;
      }

      id = R.id.text_introductory_second;
      TextView textIntroductorySecond = (TextView) UuidConverter.findView(rootView, id);
      if (textIntroductorySecond == null) {
        break missingId;
      }

      id = R.id.text_introductory_second_fill;
      TextView textIntroductorySecondFill = (TextView) UuidConverter.findView(rootView, id);
      if (textIntroductorySecondFill == null) {
        break missingId;
      }

      id = R.id.text_trial_first;
      TextView textTrialFirst = (TextView) UuidConverter.findView(rootView, id);
      if (textTrialFirst == null) {
        break missingId;
      }

      id = R.id.text_trial_second;
      TextView textTrialSecond = (TextView) UuidConverter.findView(rootView, id);
      if (textTrialSecond == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new LayoutIpchartBinding((ConstraintLayout) rootView, barrierFirstLine,
          barrierSecond, lineFirst, lineSecond, lineThird, textActivation, textDiscount,
          textFullPriceSecond, textIntroductoryFirst, textIntroductorySecond,
          textIntroductorySecondFill, textTrialFirst, textTrialSecond);
    }
    // getResourceName returns the package:type/entry form, so the message ends with a name such as
    // package:id/text_discount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
