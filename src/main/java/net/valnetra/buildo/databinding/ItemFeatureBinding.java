/*
 * Inflates item_feature under a LinearLayout root and exposes three text views: a description, and
 * the text_free and text_pro labels. inflate checks them in that order and throws a
 * NullPointerException naming the first missing ID.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

import androidx.viewbinding.ViewBinding;

public final class ItemFeatureBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView textDescription;

  public final TextView textFree;

  public final TextView textPro;

  public ItemFeatureBinding(LinearLayout rootView, TextView textDescription,
      TextView textFree, TextView textPro) {
    this.rootView = rootView;
    this.textDescription = textDescription;
    this.textFree = textFree;
    this.textPro = textPro;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemFeatureBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params unless attachToParent is true; in that case the root is
    // added to it, so it must be non-null.
    View root = inflater.inflate(R.layout.item_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.text_description;
      TextView textDescription = (TextView) ViewBindings.findChildViewById(root, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_free;
      TextView textFree = (TextView) ViewBindings.findChildViewById(root, id);
      if (textFree == null) {
        break missingId;
      }

      id = R.id.text_pro;
      TextView textPro = (TextView) ViewBindings.findChildViewById(root, id);
      if (textPro == null) {
        break missingId;
      }

      // Built only when all three lookups succeed; the cast requires a LinearLayout root.
      return new ItemFeatureBinding((LinearLayout) root, textDescription, textFree, textPro);
    }
    // For example, if text_free is missing, text_description passes, id becomes text_free, and
    // text_pro is never checked.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
