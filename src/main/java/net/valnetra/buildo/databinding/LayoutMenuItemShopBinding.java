/*
 * Binds the shop menu item, which holds an arrow, a cart image, a shop button image and three
 * promotion texts, but exposes only the shop button image. `bind` walks all six IDs in a fixed
 * order and throws naming the first one missing. `inflate` inflates the layout, optionally
 * attaches it and passes the root to `bind`.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

public final class LayoutMenuItemShopBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView shopButtonImage;

  /**
   * All six children must be supplied, yet only `shopButtonImage` and the root are kept as fields.
   */
  public LayoutMenuItemShopBinding(ConstraintLayout rootView,
      ImageView arrowRightImage, ImageView cartImage,
      ImageView shopButtonImage, TextView textPromotion1,
      TextView textPromotion2, TextView textPromotion3) {
    this.rootView = rootView;
    this.shopButtonImage = shopButtonImage;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutMenuItemShopBinding bind(View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // The order matters only for the error. With both `ic_cart` and `text_promotion_2` absent,
      // the lookup breaks at `ic_cart` and that name is reported.
      id = R.id.ic_arrow_right;
      ImageView arrowRightImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightImage == null) {
        break missingId;
      }

      id = R.id.ic_cart;
      ImageView cartImage = ViewBindings.findChildViewById(rootView, id);
      if (cartImage == null) {
        break missingId;
      }

      id = R.id.image_shop_button;
      ImageView shopButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (shopButtonImage == null) {
        break missingId;
      }

      id = R.id.text_promotion_1;
      TextView textPromotion1 = ViewBindings.findChildViewById(rootView, id);
      if (textPromotion1 == null) {
        break missingId;
      }

      id = R.id.text_promotion_2;
      TextView textPromotion2 = ViewBindings.findChildViewById(rootView, id);
      if (textPromotion2 == null) {
        break missingId;
      }

      id = R.id.text_promotion_3;
      TextView textPromotion3 = ViewBindings.findChildViewById(rootView, id);
      if (textPromotion3 == null) {
        break missingId;
      }

      // Requires the bound root to be a `ConstraintLayout`; any other type throws
      // `ClassCastException`.
      return new LayoutMenuItemShopBinding((ConstraintLayout) rootView, arrowRightImage, cartImage,
          shopButtonImage, textPromotion1, textPromotion2, textPromotion3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LayoutMenuItemShopBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below, so `bind` always
    // receives the freshly inflated root rather than the parent.
    View root = inflater.inflate(R.layout.layout_menu_item_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutMenuItemShopBinding.bind(root);
  }
}
