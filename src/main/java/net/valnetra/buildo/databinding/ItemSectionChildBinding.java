/*
 * Binds a section child row: a ConstraintLayout with a barrier, a FrameLayout for custom content,
 * an included divider, a RelativeLayout for an action view, and three text views. inflate creates
 * and optionally attaches the view, then delegates to bind. bind looks up seven ids in a fixed
 * order and wraps the divider view in a DividerBinding. It also works on a view inflated
 * elsewhere. Every view except the barrier is exposed as a field, and a() returns the root. The
 * first missing id throws a NullPointerException naming it.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

import u1.a_2;

public final class ItemSectionChildBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerCustomView;

  /**
   * Holds the included divider as its own binding, built in bind from the view found under
   * R.id.divider, not as a raw View.
   */
  @NonNull
  public final DividerBinding divider;

  @NonNull
  public final RelativeLayout layoutActionView;

  @NonNull
  public final TextView textCaption;

  @NonNull
  public final TextView textPrimary;

  @NonNull
  public final TextView textSecondary;

  /**
   * barrier is accepted but not stored; every other argument becomes a field.
   */
  public ItemSectionChildBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull FrameLayout containerCustomView, @NonNull DividerBinding divider,
      @NonNull RelativeLayout layoutActionView, @NonNull TextView textCaption,
      @NonNull TextView textPrimary, @NonNull TextView textSecondary) {
    this.rootView = rootView;
    this.containerCustomView = containerCustomView;
    this.divider = divider;
    this.layoutActionView = layoutActionView;
    this.textCaption = textCaption;
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
  }

  @Override
  @NonNull
  public View a() {
    return rootView;
  }

  @NonNull
  public static ItemSectionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching; the view is attached below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_section_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws with the view already in the parent.
    return bind(root);
  }

  @NonNull
  public static ItemSectionChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Each null lookup jumps past the return with id still set. For example, if layout_actionView
    // is missing, barrier, container_custom_view and divider have already been found, and the
    // error names layout_actionView.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.container_custom_view;
      FrameLayout containerCustomView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerCustomView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The divider is wrapped only after its presence is confirmed, so DividerBinding is always
      // built from a non-null view.
      DividerBinding binding_divider = new DividerBinding(divider);

      id = R.id.layout_actionView;
      RelativeLayout layoutActionView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutActionView == null) {
        break missingId;
      }

      id = R.id.text_caption;
      TextView textCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCaption == null) {
        break missingId;
      }

      id = R.id.text_primary;
      TextView textPrimary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPrimary == null) {
        break missingId;
      }

      id = R.id.text_secondary;
      TextView textSecondary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSecondary == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new ItemSectionChildBinding((ConstraintLayout) rootView, barrier, containerCustomView,
          binding_divider, layoutActionView, textCaption, textPrimary, textSecondary);
    }
    // Resource name of the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
