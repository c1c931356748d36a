/*
 * Builds the shop screen and fills it from ShopViewModel. onBindingReady sets the toolbar title,
 * observes the network state and draws the coloured free versus pro heading. It then inflates one
 * row per feature into layoutFeatures, with alternating backgrounds, and observes offerState. The
 * remaining methods update views. showShopContent shows a regular offer with its price and trial,
 * calls showTrialBadge and setContentVisible, and logs a shop_displayed event. showOfferCountdown
 * and the two template fillers prepare the special offer texts.
 */
package net.valnetra.buildo.ui.scope.shop;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.ui.callbacks.MultiActionHandler;
import listeners.ValueListener;

import logging.Logger;

import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.FragmentShopBinding;
import net.valnetra.buildo.databinding.ItemFeatureBinding;
import net.valnetra.buildo.special_offers.SubscriptionOffer;
import net.valnetra.buildo.ui.scope.global.no_internet.NetworkStateViewModel;

import app.billing2.Availability;
import app.billing2.Subscription;

import ui.inject.ClickHandler;

import shopui.BaseFragment;
import shopui.FeatureRow;
import shopui.ShopArguments;

import tracking.AnalyticsTracker;

/**
 * Shop screen that compares the free and Pro features and offers the subscription.
 */
public class ShopFragment extends BaseFragment
{
    /**
     * This is the starting index for the alternating row backgrounds. Because it is even, the
     * first row gets the secondarySix colour.
     */
    public static final int DEFAULT_POSITION = 0;
    public ShopViewModel viewModel;

    @Override
    public Class<FragmentShopBinding> getBindingClass()
    {
        return FragmentShopBinding.class;
    }

    @Override
    public void onBindingReady()
    {
        String shopTitle = getString(R.string.buy_toolbar_title);

        FragmentActivity activity = requireActivity();
        // The title is set only when the host is an AppCompatActivity that has a support action
        // bar; otherwise the toolbar is left unchanged.
        if (activity instanceof AppCompatActivity)
        {
            ActionBar toolbar = ((AppCompatActivity) activity)
                    .getSupportActionBar();

            if (toolbar != null)
                toolbar.setTitle(shopTitle);
        }

        viewModel = (ShopViewModel) getViewModel(ShopViewModel.class);

        NetworkStateViewModel networkStateViewModel = (NetworkStateViewModel) getViewModel(NetworkStateViewModel.class);
        networkStateViewModel.networkState.observe(getViewLifecycleOwner(), new MultiActionHandler(this, 5));

        // Free vs Pro text
        SpannableString free = new SpannableString(getString(R.string.buy_product_name_free) + " " + getString(R.string.buy_vs) + " ");
        // The free text ends with a space after the vs word so that the appended pro text stands
        // apart. Each part gets its own colour span over its full length, base colour for free and
        // accent colour for pro.
        SpannableString pro = new SpannableString(getString(R.string.buy_product_name_pro));
        int baseColor = ContextCompat.getColor(requireContext(), R.color.colorBlackFinal);
        int accentColor = ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark);
        free.setSpan(new ForegroundColorSpan(baseColor), 0, free.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        pro.setSpan(new ForegroundColorSpan(accentColor), 0, pro.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((FragmentShopBinding) binding).textFreeVsPro.setText(free);
        ((FragmentShopBinding) binding).textFreeVsPro.append(pro);
        // features rows
        FeatureRow directPricesDownload = new FeatureRow(
                "",
                getString(R.string.buy_product_name_free),
                getString(R.string.buy_product_name_pro),
                true
        );
        FeatureRow directActivitiesDownload = new FeatureRow(getString(R.string.buy_feature1_text), getString(R.string.buy_feature1_free), getString(R.string.buy_feature1_pro));
        FeatureRow supportedDevices = new FeatureRow(getString(R.string.buy_feature2_text), getString(R.string.buy_feature2_free), getString(R.string.buy_feature2_pro));
        FeatureRow exportToExcel = new FeatureRow(getString(R.string.buy_feature3_text), getString(R.string.buy_feature3_free), getString(R.string.buy_feature3_pro));
        FeatureRow dynamicLimits = new FeatureRow(getString(R.string.buy_feature4_text), getString(R.string.buy_feature4_free), getString(R.string.buy_feature4_pro));
        FeatureRow drive = new FeatureRow(getString(R.string.buy_feature5_text), getString(R.string.buy_feature5_free), getString(R.string.buy_feature5_pro));
        FeatureRow signature = new FeatureRow(getString(R.string.buy_feature8_text), getString(R.string.buy_feature8_free), getString(R.string.buy_feature8_pro));
        FeatureRow colors = new FeatureRow(getString(R.string.buy_feature6_text), getString(R.string.buy_feature6_free), getString(R.string.buy_feature6_pro));
        FeatureRow logo = new FeatureRow(getString(R.string.buy_feature7_text), getString(R.string.buy_feature7_free), getString(R.string.buy_feature7_pro));
        // The first row, with an empty label, the two product names and the true flag, is a header
        // that the loop makes bold. The rows appear in this list order, not in declaration order,
        // so colors and logo come before signature.
        List<FeatureRow> rows = Arrays.asList(
                directPricesDownload,
                directActivitiesDownload,
                supportedDevices,
                exportToExcel,
                dynamicLimits,
                drive,
                colors,
                logo,
                signature
        );
        int currentBackground = DEFAULT_POSITION;
        for (FeatureRow feature : rows)
        {
            // Passing true attaches each new row to layoutFeatures at once, so the rows stack in
            // iteration order.
            ItemFeatureBinding featureBinding = ItemFeatureBinding.inflate(
                    getLayoutInflater(),
                    ((FragmentShopBinding) binding).layoutFeatures,
                    true
            );
            featureBinding.textDescription.setText(feature.label);
            featureBinding.textFree.setText(feature.free);
            featureBinding.textPro.setText(feature.pro);

            // Only the header row is bold, and every other row gets the default typeface set
            // explicitly.
            if (feature.highlighted)
            {
                featureBinding.textFree.setTypeface(Typeface.DEFAULT_BOLD);
                featureBinding.textPro.setTypeface(Typeface.DEFAULT_BOLD);
            }
            else
            {
                featureBinding.textFree.setTypeface(Typeface.DEFAULT);
                featureBinding.textPro.setTypeface(Typeface.DEFAULT);
            }

            int background;
            // The post-increment tests the old index, so rows 0, 2, 4 get secondarySix and rows 1,
            // 3, 5 get white. With nine rows, the header and the last row both get secondarySix.
            if (currentBackground++ % 2 == 0)
                background = ContextCompat.getColor(featureBinding.rootView.getContext(), R.color.secondarySix);
            else
                background = ContextCompat.getColor(featureBinding.rootView.getContext(), R.color.colorWhiteFinal);
            featureBinding.rootView.setBackgroundColor(background);
        }

        viewModel.offerState.observe(getViewLifecycleOwner(), new ValueListener(this, 6));
    }

    /**
     * Counts down to the very end of endDate, since LocalTime.MAX is the last instant of that day.
     * With at least one whole day left it prints days: at 10:00 on the day before endDate, 1 day
     * 13 h 59 min remain and it shows 1 day. Under a day it prints whole hours: at 10:00 on
     * endDate it shows 13, and with less than an hour left it shows 0. Once endDate has passed the
     * text is hidden; a thrown error is recorded and also ends with the text hidden.
     */
    public final void showOfferCountdown(LocalDate endDate)
    {
        LocalDateTime endTime = endDate.atTime(LocalTime.MAX);
        LocalDateTime now = LocalDateTime.now();
        if (now.isBefore(endTime))
        {
            try
            {
                Duration between = Duration.between(now, endTime);
                final long days = between.toDays();
                final String formatted;
                // days countdown
                if (days >= 1)
                {
                    // The quantity string chooses the plural form for the count, so for example 1
                    // and 5 can produce different words.
                    String daysDisplay = getResources()
                            .getQuantityString(
                                    R.plurals.plural_day,
                                    (int) days
                            );
                    formatted = String
                            .format(
                                    Locale.getDefault(),
                                    "%s: %d %s",
                                    getString(R.string.buy_special_offer_ends_in),
                                    days,
                                    daysDisplay
                            );
                }
                // hours countdown
                else
                {
                    long hours = between.toHours();
                    formatted = String
                            .format(
                                    Locale.getDefault(),
                                    "%s: %d %s",
                                    getString(R.string.buy_special_offer_ends_in),
                                    hours,
                                    getString(R.string.common_hours)
                            );
                }
                ((FragmentShopBinding) binding).textSpecialOfferEndsIn.setText(formatted);
                ((FragmentShopBinding) binding).textSpecialOfferEndsIn.setVisibility(View.VISIBLE);
                // Returning here skips the GONE below, which runs only when the offer has ended or
                // an exception was caught.
                return;
            }
            catch (Throwable e)
            {
                Logger.getInstance().record(e);
            }
        }

        ((FragmentShopBinding) binding).textSpecialOfferEndsIn.setVisibility(View.GONE);
    }

    /**
     * The trial badge shows the day count. Without a trial it is INVISIBLE, so the card keeps its
     * size, while the original trial period is GONE in both cases.
     */
    public final void showTrialBadge(Availability trial)
    {
        if (trial instanceof Availability.Available)
        {
            // days serves both as the plural quantity and as the first format argument, so the
            // format resource must take a number followed by a string.
            int days = ((Availability.Available) trial).days;
            ((FragmentShopBinding) binding).layoutPrices.textOriginalTrialPeriod.setVisibility(View.GONE);
            ((FragmentShopBinding) binding).layoutPrices.textOfferedTrialPeriod.setVisibility(View.VISIBLE);
            ((FragmentShopBinding) binding).layoutPrices.textOfferedTrialPeriod.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhiteFinal));
            ((FragmentShopBinding) binding).layoutPrices.textOfferedTrialPeriod.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorPrimary)));

            String daysDisplay = getResources()
                    .getQuantityString(
                            R.plurals.plural_day,
                            days
                    );
            String formattedText = String.format(Locale.getDefault(), getString(R.string.buy_price_tag_free_trial_days), days, daysDisplay);
            ((FragmentShopBinding) binding).layoutPrices.textOfferedTrialPeriod.setText(formattedText);
        }
        else
        {
            ((FragmentShopBinding) binding).layoutPrices.textOriginalTrialPeriod.setVisibility(View.GONE);
            ((FragmentShopBinding) binding).layoutPrices.textOfferedTrialPeriod.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the regular subscription offer. It hides the special offer texts, sets the heading
     * from the ShopOrigin in the fragment arguments and wires the buy button to mainOffer. It then
     * fills the price and trial texts, reveals the content and logs a shop_displayed analytics
     * event. requireArguments throws IllegalStateException when the fragment has no arguments, so
     * the shop must be opened with them.
     */
    public final void showShopContent(Subscription mainOffer)
    {
        // Remove special offer sign if any
        ((FragmentShopBinding) binding).textSpecialOfferEndsIn.setVisibility(View.GONE);

        ((FragmentShopBinding) binding).textShopHeading.setVisibility(View.VISIBLE);
        ShopOrigin matchingType = ShopArguments.fromBundle(requireArguments()).getOrigin();
        ((FragmentShopBinding) binding).textShopHeading.setText(matchingType.headingRes);

        ((FragmentShopBinding) binding).textShopSpecialOfferDetails.setVisibility(View.GONE);

        ((FragmentShopBinding) binding).textActivatedFree.setVisibility(View.VISIBLE);
        ((FragmentShopBinding) binding).textActivatedPremium.setVisibility(View.GONE);

        ((FragmentShopBinding) binding).buttonBuyPremium.setVisibility(View.VISIBLE);
        ((FragmentShopBinding) binding).buttonBuyPremium.setOnClickListener(new ClickHandler(this, mainOffer, 3));

        ((FragmentShopBinding) binding).layoutPrices.rootView.setVisibility(View.VISIBLE);

        // Show freeTrial text on badge
        showTrialBadge(mainOffer.freeTrial);
        // Original price
        ((FragmentShopBinding) binding).layoutPrices.textPriceSecondary.setVisibility(View.GONE);
        // The monthly price text is built once and reused for the primary price view and for the
        // analytics price parameter, so both carry the same localised string.
        String price = String.format(Locale.getDefault(), getString(R.string.buy_price_monthly), mainOffer.price.display);
        ((FragmentShopBinding) binding).layoutPrices.textPricePrimary.setText(price);
        // Free trial text
        if (mainOffer.freeTrial instanceof Availability.Available)
        {
            int days = ((Availability.Available) mainOffer.freeTrial).days;
            String daysDisplay = getResources()
                    .getQuantityString(
                            R.plurals.plural_day,
                            days
                    );
            String formattedText = String.format(Locale.getDefault(), getString(R.string.buy_pro_description_free_trial), days, daysDisplay);
            ((FragmentShopBinding) binding).textPromotion.setText(formattedText);
            ((FragmentShopBinding) binding).textPromotion.setVisibility(View.VISIBLE);
        }
        else
        {
            ((FragmentShopBinding) binding).textPromotion.setVisibility(View.GONE);
        }
        ((FragmentShopBinding) binding).ipChart.setVisibility(View.GONE);

        setContentVisible(true);

        // The event carries the fixed values regular for offer_type and prod for variant, plus the
        // formatted price. firebase is cast to FirebaseAnalytics, so the tracker must hold one.
        AnalyticsTracker analyticsLogger = viewModel.analyticsLogger;
        Bundle bundle = new Bundle();
        bundle.putString("offer_type", "regular");
        bundle.putString("price", price);
        bundle.putString("variant", "prod");
        ((FirebaseAnalytics) analyticsLogger.firebase).logEvent("shop_displayed", bundle);
    }

    /**
     * Each placeholder is replaced everywhere it occurs, and unknown ones stay literal. For
     * example, "[discount_percent]% of the price" with percent 30 gives "30% of the price".
     */
    public final String fillSpecialOfferTemplate(String originalTemplate, SubscriptionOffer.DiscountSubscription event)
    {
        // The numbers come from String.valueOf, so they are not localised, and
        // discountBillingPeriods fills the months placeholder unchanged.
        String filled = originalTemplate
                .replace("[price_standard]", event.originalPrice.display)
                .replace("[price_discounted]", event.price.display)
                .replace("[discount_percent]", String.valueOf(event.percent))
                .replace("[discount_duration_months]", String.valueOf(event.discountBillingPeriods));
        return filled;
    }

    /**
     * Fills the two trial day placeholders wherever each occurs, writing the numbers with the
     * default locale. For example, "[trial_days_original] days become [trial_days_offered]" with 7
     * and 30 gives "7 days become 30".
     */
    public final String fillTrialTemplate(String originalTemplate, SubscriptionOffer.ProlongedTrialSubscription event)
    {
        String filled = originalTemplate
                .replace(
                        "[trial_days_original]",
                        String.format(Locale.getDefault(), "%d", event.originalDurationInDays)
                )
                .replace(
                        "[trial_days_offered]",
                        String.format(Locale.getDefault(), "%d", event.durationInDays)
                );
        return filled;
    }

    /**
     * Hides the free column with INVISIBLE, so the layout keeps its space, but removes spaceSecond
     * with GONE, so only that spacer collapses. With true, all four views become VISIBLE.
     */
    public final void setContentVisible(boolean visible)
    {
        int visible1 = visible ? View.VISIBLE : View.INVISIBLE;
        ((FragmentShopBinding) binding).textActivatedFree.setVisibility(visible1);
        ((FragmentShopBinding) binding).imageShopFree.setVisibility(visible1);
        ((FragmentShopBinding) binding).textProductNameFree.setVisibility(visible1);
        ((FragmentShopBinding) binding).spaceSecond.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
