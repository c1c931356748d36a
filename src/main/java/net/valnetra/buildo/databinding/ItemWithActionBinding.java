/*
 * Inflates a card row with a primary and secondary text, a more button and an embedded divider,
 * and exposes the button and both texts as fields. `inflate` checks the four required children in
 * order and wraps the divider in its own binding before moving on. A missing divider therefore
 * stops the lookup before either text is checked.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

public final class ItemWithActionBinding implements ViewBinding {
  public final CardView rootView;

  public final ImageView buttonMore;

  public final TextView textPrimary;

  public final TextView textSecondary;

  /**
   * The divider binding is a required argument but is not kept; only the card root, the button and
   * the two texts are stored.
   */
  public ItemWithActionBinding(CardView rootView, ImageView buttonMore,
      DividerBinding divider, TextView textPrimary,
      TextView textSecondary) {
    this.rootView = rootView;
    this.buttonMore = buttonMore;
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemWithActionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_with_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_more;
      ImageView buttonMore = ViewBindings.findChildViewById(root, id);
      if (buttonMore == null) {
        break missingId;
      }

      // The divider is found as a plain `View` and then wrapped in a `DividerBinding` built
      // straight from it, with no checks of its own children here.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }
      DividerBinding binding_divider = new DividerBinding(divider);

      id = R.id.text_primary;
      TextView textPrimary = ViewBindings.findChildViewById(root, id);
      if (textPrimary == null) {
        break missingId;
      }

      id = R.id.text_secondary;
      TextView textSecondary = ViewBindings.findChildViewById(root, id);
      if (textSecondary == null) {
        break missingId;
      }

      return new ItemWithActionBinding((CardView) root, buttonMore, binding_divider,
          textPrimary, textSecondary);
    }
    String missingId = root.getResources().getResourceName(id);
    // Reached only after a break; `getResourceName` turns the int ID into its package-qualified
    // resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
