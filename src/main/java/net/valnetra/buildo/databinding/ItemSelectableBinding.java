/*
 * Binds a selectable row: a ConstraintLayout with a CheckBox, an included divider, a
 * RelativeLayout for an action view, and a name TextView. inflate creates and optionally attaches
 * the view, then finds the four children by id in that order. After wrapping the divider in a
 * DividerBinding, it passes everything to the constructor. Only the checkbox and name text are
 * kept as fields, beside the root that a() returns. The first missing id throws a
 * NullPointerException naming it.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

import u1.a_2;

public final class ItemSelectableBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView textName;

  /**
   * divider and layoutActionView are accepted but not stored; only checkbox and textName become
   * fields.
   */
  public ItemSelectableBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull DividerBinding divider, @NonNull RelativeLayout layoutActionView,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.textName = textName;
  }

  @Override
  @NonNull
  public View a() {
    return rootView;
  }

  @NonNull
  public static ItemSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches the row when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_selectable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A null from any lookup breaks out with id unchanged. For example, a missing text_name means
    // the checkbox, divider and action view were found first, and the message names text_name.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) ViewBindings.findChildViewById(root, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }
      // Built only after the divider lookup succeeded, so DividerBinding receives a non-null view.
      DividerBinding binding_divider = new DividerBinding(divider);

      id = R.id.layout_actionView;
      // The action view must be present for binding to succeed, even though no field exposes it.
      RelativeLayout layoutActionView = (RelativeLayout) ViewBindings.findChildViewById(root, id);
      if (layoutActionView == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = (TextView) ViewBindings.findChildViewById(root, id);
      if (textName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a ConstraintLayout.
      return new ItemSelectableBinding((ConstraintLayout) root, checkbox, binding_divider,
          layoutActionView, textName);
    }
    // Resource name of the first missing id.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
