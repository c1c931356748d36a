/*
 * Wraps a layout whose root is a single TextView. inflate builds the view, adds it to the parent
 * only when asked, and returns a binding whose a() gives back that same TextView.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.valnetra.buildo.R;

import u1.a_2;

public final class ItemMaterialAmountUnitBinding implements a_2 {
  @NonNull
  public final TextView rootView;

  public ItemMaterialAmountUnitBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View a() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialAmountUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater size the root for that parent without
    // adding it. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_material_amount_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root element to be a TextView; any other type throws
    // ClassCastException here.
    return new ItemMaterialAmountUnitBinding((TextView) root);
  }
}
