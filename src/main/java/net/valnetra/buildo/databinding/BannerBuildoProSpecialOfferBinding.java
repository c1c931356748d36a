/*
 * Binds the banner_buildo_pro_special_offer layout and exposes its buy button and two text views.
 * inflate creates the view and hands it to bind. bind looks the three children up in order and
 * either builds the binding or throws a NullPointerException carrying the resource name of the
 * first missing id.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

import androidx.viewbinding.ViewBinding;

public final class BannerBuildoProSpecialOfferBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBuy;

  @NonNull
  public final TextView textBottomLine;

  @NonNull
  public final TextView textPromotion;

  public BannerBuildoProSpecialOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonBuy, @NonNull TextView textBottomLine,
      @NonNull TextView textPromotion) {
    this.rootView = rootView;
    this.buttonBuy = buttonBuy;
    this.textBottomLine = textBottomLine;
    this.textPromotion = textPromotion;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBuildoProSpecialOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params without adding the
    // view, and the manual addView follows. A true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.banner_buildo_pro_special_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerBuildoProSpecialOfferBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before every lookup. If text_bottom_line and text_promotion were both
    // missing, the message names text_bottom_line, the earlier check.
    missingId: {
      id = R.id.button_buy;
      Button buttonBuy = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonBuy == null) {
        break missingId;
      }

      id = R.id.text_bottom_line;
      TextView textBottomLine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textBottomLine == null) {
        break missingId;
      }

      id = R.id.text_promotion;
      TextView textPromotion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPromotion == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root. A different root type throws
      // ClassCastException instead of the NullPointerException below.
      return new BannerBuildoProSpecialOfferBinding((ConstraintLayout) rootView, buttonBuy,
          textBottomLine, textPromotion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
