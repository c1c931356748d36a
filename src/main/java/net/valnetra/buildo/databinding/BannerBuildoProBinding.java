/*
 * Binds the banner_buildo_pro layout, either by inflating it or by wrapping an existing view
 * through bind, and exposes its buy button. bind checks two children in order and throws a
 * NullPointerException naming the first missing one.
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

public final class BannerBuildoProBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBuy;

  public BannerBuildoProBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonBuy,
      @NonNull TextView textTryNewFeatures) {
    this.rootView = rootView;
    this.buttonBuy = buttonBuy;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBuildoProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_buildo_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation reuses bind, so both entry points check the views the same way.
    return bind(root);
  }

  /**
   * Works on any view whose layout carries these ids. The root must be a ConstraintLayout for the
   * final cast. text_try_new_features is required too: a layout without it fails here even though
   * no field exposes it.
   */
  @NonNull
  public static BannerBuildoProBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_buy;
      Button buttonBuy = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonBuy == null) {
        break missingId;
      }

      id = R.id.text_try_new_features;
      TextView textTryNewFeatures = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTryNewFeatures == null) {
        break missingId;
      }

      return new BannerBuildoProBinding((ConstraintLayout) rootView, buttonBuy,
          textTryNewFeatures);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
