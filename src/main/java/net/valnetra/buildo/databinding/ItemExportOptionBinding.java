/*
 * Inflates item_export_option under a ConstraintLayout root and exposes two text views, the option
 * name and a text_pro label. inflate checks text_option_name and then text_pro, and throws naming
 * the first one that is missing.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

import androidx.viewbinding.ViewBinding;

public final class ItemExportOptionBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView textOptionName;

  public final TextView textPro;

  public ItemExportOptionBinding(ConstraintLayout rootView,
      TextView textOptionName, TextView textPro) {
    this.rootView = rootView;
    this.textOptionName = textOptionName;
    this.textPro = textPro;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemExportOptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, addView is called on parent, so parent must not be null in that
    // case.
    View root = inflater.inflate(R.layout.item_export_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.text_option_name;
      TextView textOptionName = (TextView) ViewBindings.findChildViewById(root, id);
      if (textOptionName == null) {
        break missingId;
      }

      id = R.id.text_pro;
      TextView textPro = (TextView) ViewBindings.findChildViewById(root, id);
      if (textPro == null) {
        break missingId;
      }

      // Reached only after both lookups returned TextViews.
      return new ItemExportOptionBinding((ConstraintLayout) root, textOptionName, textPro);
    }
    // For example, if text_option_name exists but text_pro does not, id holds text_pro, so the
    // message names text_pro.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
