/*
 * Inflates the shop screen and checks twenty-one required views, including an included price
 * layout, before wrapping the root. inflate adds the root to the parent only when asked. It then
 * walks the ids in a fixed order inside a labeled block, setting id before each lookup. The first
 * null breaks out and is reported through a NullPointerException that names the resource. The
 * price layout is found as a plain View and passed to LayoutShopPricesBinding.bind as soon as it
 * is found. On success fifteen of the found views and the LinearLayout root are exposed as public
 * final fields.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;
import net.valnetra.widgets.ip_chart.IPChart;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the shop screen; each public field is non-null once inflate returns, because any
 * missing view aborts before the constructor runs.
 */
public final class FragmentShopBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Button found under the id button_buy_premium.
   */
  public final Button buttonBuyPremium;

  public final ImageView imageShopFree;

  /**
   * Chart widget from the net.valnetra.widgets.ip_chart package, found under the id ip_chart.
   */
  public final IPChart ipChart;

  public final LinearLayout layoutFeatures;

  /**
   * Nested binding for the included price layout; callers reach the price views through it rather
   * than through plain views here.
   */
  public final LayoutShopPricesBinding layoutPrices;

  /**
   * ShimmerFrameLayout is the shimmer library's container that animates a shimmer effect over its
   * children.
   */
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Holds the view whose id is space3, not a view with an id called space_second; the view under
   * the id space is a separate lookup that is not assigned to a field.
   */
  public final Space spaceSecond;

  public final TextView textActivatedFree;

  public final TextView textActivatedPremium;

  public final TextView textFreeVsPro;

  public final TextView textProductNameFree;

  public final TextView textPromotion;

  public final TextView textShopHeading;

  public final TextView textShopSpecialOfferDetails;

  public final TextView textSpecialOfferEndsIn;

  public FragmentShopBinding(LinearLayout rootView, Barrier barrier,
      Button buttonBuyPremium, ImageView imageBackgroundCards,
      ImageView imageProBackground, ImageView imageShopFree,
      IPChart ipChart, LinearLayout layoutFeatures,
      LayoutShopPricesBinding layoutPrices,
      ShimmerFrameLayout shimmerViewContainer, Space space,
      Space spaceSecond, TextView textActivatedFree,
      TextView textActivatedPremium, TextView textFreeVsPro,
      TextView textOfferDetail, TextView textProductNameFree,
      TextView textProductNamePro, TextView textPromotion,
      TextView textShopHeading, TextView textShopSpecialOfferDetails,
      TextView textSpecialOfferEndsIn) {
    // Six of the constructor's arguments (barrier, the two background images, space, the offer
    // detail text and the pro product name) are not assigned to any field.
    this.rootView = rootView;
    this.buttonBuyPremium = buttonBuyPremium;
    this.imageShopFree = imageShopFree;
    this.ipChart = ipChart;
    this.layoutFeatures = layoutFeatures;
    this.layoutPrices = layoutPrices;
    this.shimmerViewContainer = shimmerViewContainer;
    this.spaceSecond = spaceSecond;
    this.textActivatedFree = textActivatedFree;
    this.textActivatedPremium = textActivatedPremium;
    this.textFreeVsPro = textFreeVsPro;
    this.textProductNameFree = textProductNameFree;
    this.textPromotion = textPromotion;
    this.textShopHeading = textShopHeading;
    this.textShopSpecialOfferDetails = textShopSpecialOfferDetails;
    this.textSpecialOfferEndsIn = textSpecialOfferEndsIn;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentShopBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent for layout parameters only, so the returned view is the
    // LinearLayout root cast further down.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in argument order, so a missing view late in the list still costs every earlier
    // lookup; with only text_special_offer_ends_in absent, all twenty earlier lookups succeed and
    // the price binding is already built before the exception.
    missingId: {
      id = R.id.barrier;
      // Barrier is a ConstraintLayout helper view; here it is checked for presence like any other
      // child.
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(root, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.button_buy_premium;
      Button buttonBuyPremium = (Button) ViewBindings.findChildViewById(root, id);
      if (buttonBuyPremium == null) {
        break missingId;
      }

      id = R.id.image_background_cards;
      ImageView imageBackgroundCards = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imageBackgroundCards == null) {
        break missingId;
      }

      id = R.id.image_pro_background;
      ImageView imageProBackground = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imageProBackground == null) {
        break missingId;
      }

      id = R.id.image_shop_free;
      ImageView imageShopFree = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imageShopFree == null) {
        break missingId;
      }

      id = R.id.ip_chart;
      // The cast throws ClassCastException if the view under ip_chart is not an IPChart, rather
      // than breaking out like a missing view would.
      IPChart ipChart = (IPChart) ViewBindings.findChildViewById(root, id);
      if (ipChart == null) {
        break missingId;
      }

      id = R.id.layout_features;
      LinearLayout layoutFeatures = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (layoutFeatures == null) {
        break missingId;
      }

      id = R.id.layout_prices;
      View layoutPrices = ViewBindings.findChildViewById(root, id);
      if (layoutPrices == null) {
        break missingId;
      }
      // Runs only after the null check above, so bind always gets the found include view.
      LayoutShopPricesBinding binding_layoutPrices = LayoutShopPricesBinding.bind(layoutPrices);

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer =
          (ShimmerFrameLayout) ViewBindings.findChildViewById(root, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.space;
      // The ids space and space3 are two distinct lookups; mixing them up when editing the layout
      // would bind the wrong Space to spaceSecond.
      Space space = (Space) ViewBindings.findChildViewById(root, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space3;
      // Stored in the field spaceSecond even though the resource id is space3.
      Space spaceSecond = (Space) ViewBindings.findChildViewById(root, id);
      if (spaceSecond == null) {
        break missingId;
      }

      id = R.id.text_activated_free;
      TextView textActivatedFree = (TextView) ViewBindings.findChildViewById(root, id);
      if (textActivatedFree == null) {
        break missingId;
      }

      id = R.id.text_activated_premium;
      TextView textActivatedPremium = (TextView) ViewBindings.findChildViewById(root, id);
      if (textActivatedPremium == null) {
        break missingId;
      }

      id = R.id.text_free_vs_pro;
      TextView textFreeVsPro = (TextView) ViewBindings.findChildViewById(root, id);
      if (textFreeVsPro == null) {
        break missingId;
      }

      id = R.id.text_offer_detail;
      TextView textOfferDetail = (TextView) ViewBindings.findChildViewById(root, id);
      if (textOfferDetail == null) {
        break missingId;
      }

      id = R.id.text_product_name_free;
      TextView textProductNameFree = (TextView) ViewBindings.findChildViewById(root, id);
      if (textProductNameFree == null) {
        break missingId;
      }

      id = R.id.text_product_name_pro;
      TextView textProductNamePro = (TextView) ViewBindings.findChildViewById(root, id);
      if (textProductNamePro == null) {
        break missingId;
      }

      id = R.id.text_promotion;
      TextView textPromotion = (TextView) ViewBindings.findChildViewById(root, id);
      if (textPromotion == null) {
        break missingId;
      }

      id = R.id.text_shop_heading;
      TextView textShopHeading = (TextView) ViewBindings.findChildViewById(root, id);
      if (textShopHeading == null) {
        break missingId;
      }

      id = R.id.text_shop_special_offer_details;
      TextView textShopSpecialOfferDetails = (TextView) ViewBindings.findChildViewById(root, id);
      if (textShopSpecialOfferDetails == null) {
        break missingId;
      }

      id = R.id.text_special_offer_ends_in;
      TextView textSpecialOfferEndsIn = (TextView) ViewBindings.findChildViewById(root, id);
      if (textSpecialOfferEndsIn == null) {
        break missingId;
      }

      // Twenty-one arguments after the root, in lookup order; the root cast needs the layout's top
      // element to be a LinearLayout.
      return new FragmentShopBinding((LinearLayout) root, barrier, buttonBuyPremium,
          imageBackgroundCards, imageProBackground, imageShopFree, ipChart, layoutFeatures,
          binding_layoutPrices, shimmerViewContainer, space, spaceSecond, textActivatedFree,
          textActivatedPremium, textFreeVsPro, textOfferDetail, textProductNameFree,
          textProductNamePro, textPromotion, textShopHeading, textShopSpecialOfferDetails,
          textSpecialOfferEndsIn);
    }
    // Produces a message such as "Missing required view with ID:
    // net.valnetra.buildo:id/text_promotion".
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
