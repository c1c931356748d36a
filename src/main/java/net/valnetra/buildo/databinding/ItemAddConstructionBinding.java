/*
 * Inflates item_add_construction, whose root is a CardView, and exposes only that root. inflate
 * still requires a child with ID imageView and a text_add_construction label, and throws a
 * NullPointerException naming the first one missing.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

import androidx.viewbinding.ViewBinding;

public final class ItemAddConstructionBinding implements ViewBinding {
  public final CardView rootView;

  public ItemAddConstructionBinding(CardView rootView, ImageView imageView,
      TextView textAddConstruction) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemAddConstructionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent by addView, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.item_add_construction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_add_construction;
      TextView textAddConstruction = (TextView) ViewBindings.findChildViewById(root, id);
      if (textAddConstruction == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after both lookups succeed.
      return new ItemAddConstructionBinding((CardView) root, imageView, textAddConstruction);
    }
    // For example, if imageView is found but text_add_construction is not, id holds
    // text_add_construction and that name is reported.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
