/*
 * Binds the shop price layout, which shows a primary and a secondary price plus an offered and an
 * original trial period inside a flexbox row. `bind` requires all five children, checking the
 * flexbox first, and returns a binding exposing the four text views. `inflate` inflates the layout
 * against the parent, attaches it if asked and delegates to `bind`.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

public final class LayoutShopPricesBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView textOfferedTrialPeriod;

  public final TextView textOriginalTrialPeriod;

  public final TextView textPricePrimary;

  public final TextView textPriceSecondary;

  /**
   * The flexbox must be found for construction to happen but is not kept; callers reach the trial
   * texts directly.
   */
  public LayoutShopPricesBinding(ConstraintLayout rootView,
      FlexboxLayout flexTrial, TextView textOfferedTrialPeriod,
      TextView textOriginalTrialPeriod, TextView textPricePrimary,
      TextView textPriceSecondary) {
    this.rootView = rootView;
    this.textOfferedTrialPeriod = textOfferedTrialPeriod;
    this.textOriginalTrialPeriod = textOriginalTrialPeriod;
    this.textPricePrimary = textPricePrimary;
    this.textPriceSecondary = textPriceSecondary;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutShopPricesBinding bind(View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so a layout lacking both the flexbox and a price text reports `flex_trial`.
      id = R.id.flex_trial;
      FlexboxLayout flexTrial = ViewBindings.findChildViewById(rootView, id);
      if (flexTrial == null) {
        break missingId;
      }

      id = R.id.text_offered_trial_period;
      TextView textOfferedTrialPeriod = ViewBindings.findChildViewById(rootView, id);
      if (textOfferedTrialPeriod == null) {
        break missingId;
      }

      id = R.id.text_original_trial_period;
      TextView textOriginalTrialPeriod = ViewBindings.findChildViewById(rootView, id);
      if (textOriginalTrialPeriod == null) {
        break missingId;
      }

      id = R.id.text_price_primary;
      TextView textPricePrimary = ViewBindings.findChildViewById(rootView, id);
      if (textPricePrimary == null) {
        break missingId;
      }

      id = R.id.text_price_secondary;
      TextView textPriceSecondary = ViewBindings.findChildViewById(rootView, id);
      if (textPriceSecondary == null) {
        break missingId;
      }

      // The cast needs the bound view to be a `ConstraintLayout`, or `ClassCastException` is
      // thrown before any binding exists.
      return new LayoutShopPricesBinding((ConstraintLayout) rootView, flexTrial,
          textOfferedTrialPeriod, textOriginalTrialPeriod, textPricePrimary, textPriceSecondary);
    }
    // `id` is the last ID assigned before the break, which is the missing one, and
    // `getResourceName` gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LayoutShopPricesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With `attachToParent` true and a null parent, the `addView` below throws.
    View root = inflater.inflate(R.layout.layout_shop_prices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutShopPricesBinding.bind(root);
  }
}
