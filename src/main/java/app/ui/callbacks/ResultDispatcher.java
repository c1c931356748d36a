/*
 * Acts as one callback object for many unrelated screens. It implements four callback interfaces,
 * and kind decides both the type target is cast to and which branch of the called method runs.
 * Each branch casts without checking, so the creator must pair kind with the matching target, or a
 * ClassCastException follows. accept handles activity launches, backup failures, sync enqueueing,
 * shop state and mapping. call opens file or day pickers, onChanged updates a checkbox, the sync
 * section or the shop screen, and onResult ignores kind and always treats target as a
 * WorkersFragment.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Observer;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.format.TextStyle;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.adapter.CallbackDispatcher;
import app.billing2.Availability;
import app.welvavel.NotificationSettings;
import app.daterange.ExportFormat;
import app.dialog.MultiChoiceListener;
import app.records.adapter.CallbackAdapter;
import app.sync2.IxreLixScheduler;
import app.ui.attendance.UriConsumer;
import prediction.ActionClickListener;
import recordedit.ClickHandler;
import reports.ExportParams;
import reports.WorkersAttendanceExport;

import b5.AlertDialogBuilder;
import cf.CompanyModel;
import dates.DateRange;
import df.DateRangeFactory;
import handlers.ErrorHandlers;
import n3.r0_2;
import p8.Observables;
import tracking.AnalyticsTracker;
import core.functional.ThrowingConsumer;
import tf.ActivityHolder;
import tf.ActivityResult;
import w8.CallbackObserver;
import functions.Mapper;
import function.Callback;
import yf.ChartLabel;

import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.FragmentShopBinding;
import net.valnetra.buildo.databinding.FragmentIxreLixBinding;
import net.valnetra.buildo.special_offers.SubscriptionOffer;
import net.valnetra.buildo.ui.common.BaseFragment;
import net.valnetra.buildo.ui.common.dialog.date_range.Result;
import net.valnetra.buildo.ui.scope.settings_global.WelvaVelFragment;
import net.valnetra.buildo.ui.scope.settings_global.ExportDataViewModel;
import net.valnetra.buildo.ui.scope.settings_global.GlobalSettingsViewModel;
import net.valnetra.buildo.ui.scope.settings_global.SettingsFragment;
import net.valnetra.buildo.ui.scope.settings_global.sync.XlsxSettingsViewModel.SyncStatus;
import net.valnetra.buildo.ui.scope.settings_global.sync.IxreLixFragment;
import net.valnetra.buildo.ui.scope.shop.ShopFragment;
import net.valnetra.buildo.ui.scope.shop.ShopState;
import net.valnetra.buildo.ui.scope.shop.ShopViewModel;
import net.valnetra.buildo.ui.scope.workers.WorkersFragment;
import net.valnetra.buildo.ui.scope.workers.WorkersViewModel;
import net.valnetra.widgets.databinding.LayoutIpchartBinding;
import net.valnetra.widgets.ip_chart.IPChart;

public final class ResultDispatcher implements Callback, ThrowingConsumer, Observer, BaseFragment.ResultCallback {

    /**
     * Each method reads this number on its own. For example, kind 0 means an activity launch in
     * accept but the working-days picker in call, so a value only has meaning together with the
     * method that is called.
     */
    public final int kind;

    /**
     * Stored as Object and cast separately in every branch. Its real type is whatever the creator
     * paired with kind.
     */
    public final Object target;

    public ResultDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object result) {
        switch (this.kind) {

            // ActivityHolder
            default: {
                // Reached for kind 0 and for any kind not listed below, such as 2, 3, 5, 6 or 8.
                // The result must be an ActivityResult, whose intent and requestCode go unchanged
                // to startActivityForResult.
                final ComponentActivity activity = (ActivityHolder) target;
                final ActivityResult activityResult = (ActivityResult) result;

                final int code = ActivityHolder.CODE;
                Objects.requireNonNull(activity);
                activity.startActivityForResult(activityResult.intent, activityResult.requestCode);
                break;
            }

            // ExportDataViewModel
            case 1: {
                final ExportDataViewModel that = (ExportDataViewModel) target;
                final Throwable value = (Throwable) result;
                // Throwable.getMessage() returns null for a throwable created without a message,
                // and that null is passed on to fail as it is.
                that.backupStorage.fail(value.getMessage());
                break;
            }

            // IxreLixScheduler
            case 4: {
                final IxreLixScheduler that = (IxreLixScheduler) target;
                // The list is used as a raw type, so the type of its elements is not checked here
                // before it goes into the enqueue call.
                final List items = (List) result;
                // The last edit time is set to 0 before the new sync with the received
                // items is enqueued.
                that.heartbeatStore.recordLastEditedAt.set(0L);
                // Runs only after the reset above, so the stored edit time is already 0 when
                // enqueueIxreLix receives the items.
                that.enqueueIxreLix(1, items);
                break;
            }

            // ShopViewModel
            case 7: {
                final ShopViewModel that = (ShopViewModel) target;
                final ShopState value = (ShopState) result;
                r0_2.j(that, "this$0");
                r0_2.j(value, "value");
                // The ShopState is passed on to that.offerState without any filtering by subtype.
                that.offerState.l(value);
                break;
            }

            // Mapper
            case 9: {
                final Mapper mapper = (Mapper) target;
                final DateRangeFactory factory = DateRangeFactory.INSTANCE;
                r0_2.j(mapper, "$tmp0");
                // The mapper's return value is dropped, so only its side effects matter for this
                // kind.
                mapper.apply(result);
                break;
            }
        }
    }

    @Override
    public void onResult(Object result) {
        // Used only as a ResultCallback for a WorkersFragment. kind is never read here, so any
        // kind reaches this code.
        final WorkersFragment fragment = (WorkersFragment) target;
        final Result value = (Result) result;
        final int defaultId = WorkersFragment.DEFAULT_ID;
        Objects.requireNonNull(fragment);
        // A format other than PDF or XLSX matches neither branch, and the result is dropped.
        if (value.getType() == ExportFormat.PDF) {
            // Runs before the constructions check, so it happens even when the export below is
            // skipped.
            fragment.analytics.a("workers_attendance_export", null);

            final WorkersViewModel viewModel = fragment.viewModel;
            final DateRange selectedDateRange = value.getSelectedDates();

            // A null or empty constructions list skips the export, because ExportParams is built
            // only when at least one construction exists.
            if (fragment.viewModel.constructions != null && fragment.viewModel.constructions.isEmpty() == false) {
                final ExportParams exportParams = new ExportParams(selectedDateRange, viewModel.constructions);
                final WorkersAttendanceExport attendanceExport = viewModel.priceFormatter.create(exportParams);
                // The export that priceFormatter.create builds from the chosen range and the
                // constructions is handed to viewModel.exportSettings.
                viewModel.exportSettings.a(attendanceExport);
            }
        } else if (value.getType() == ExportFormat.XLSX) {
            fragment.analytics.a("workers_attendance_export_xlsx", null);

            final WorkersViewModel viewModel = fragment.viewModel;
            final DateRange selectedDateRange = value.getSelectedDates();
            // The suggested file name comes from fileNameFormatter applied to the local time at
            // the moment this result arrives.
            final String fileName = viewModel.fileNameFormatter.format(LocalDateTime.now());
            // The selected range is captured here, before the launcher returns, and travels inside
            // UriConsumer to the later callback.
            final UriConsumer uriConsumer = new UriConsumer(viewModel, selectedDateRange, 1);
            // The helper receives, in this order, the create-document action, the openable
            // category, the octet-stream MIME type, the title extra key and the timestamped file
            // name.
            final Intent intent = androidx.appcompat.widget.o_2.c("android.intent.action.CREATE_DOCUMENT",
                    "android.intent.category.OPENABLE", "application/octet-stream", "android.intent.extra.TITLE", fileName);
            // The launch result is observed by the CallbackObserver built next. That observer
            // wraps the UriConsumer in a CallbackAdapter with kind 13 and gets
            // ErrorHandlers.DEFAULT as its second argument.
            final Observables launchResultObservable = viewModel.launcher.startForResult(intent);
            final CallbackAdapter callbackAdapter = new CallbackAdapter(uriConsumer, 13);
            final ErrorHandlers errorHandler = ErrorHandlers.DEFAULT;
            final CallbackObserver observer = new CallbackObserver<>(callbackAdapter, errorHandler);
            launchResultObservable.b(observer);
            viewModel.disposables.c(observer);
        }
    }

    /**
     * Kind 0 opens the working-days picker for WelvaVelFragment. Every other kind opens
     * a ZIP file picker for SettingsFragment.
     */
    @Override
    public void call(Object result) {
        switch (this.kind) {
            case 0: {
                final WelvaVelFragment fragment = (WelvaVelFragment) this.target;
                final CompanyModel company = (CompanyModel) result;
                final NotificationSettings mutableSettings = (NotificationSettings) fragment.viewModel.notificationSettings.d();
                // Sized by DayOfWeek.values().length, which is 7, so there is exactly one slot per
                // day.
                final boolean[] checkedItems = new boolean[DayOfWeek.values().length];

                for (final DayOfWeek day : DayOfWeek.values()) {
                    // getValue() runs from 1 for Monday to 7 for Sunday, so subtracting one gives
                    // indices 0 to 6. Wednesday, with value 3, lands in slot 2.
                    checkedItems[day.getValue() - 1] = mutableSettings.isEnabledOn(day);
                }

                final List<CharSequence> items = new ArrayList<>();

                // values() is in Monday-to-Sunday order, so name i matches checkedItems[i].
                // DialogClickListener relies on the same layout when it reads the array back.
                for (final DayOfWeek day : DayOfWeek.values()) {
                    // Names follow the device's default locale at the moment the dialog is built,
                    // for example Monday in English or lundi in French.
                    final String title = day.getDisplayName(TextStyle.FULL, Locale.getDefault());
                    items.add(title);
                }

                final CharSequence[] c_items = items.toArray(new CharSequence[0]);

                final AlertDialogBuilder builder = new AlertDialogBuilder(fragment.requireContext());
                builder.h(R.string.settings_notifications_working_days);
                // The same checkedItems array goes to MultiChoiceListener here and to
                // DialogClickListener on the next line. The OK handler therefore reads the array
                // as it stands when pressed, not a copy taken now.
                builder.e(c_items, checkedItems, new MultiChoiceListener(checkedItems, 1));
                builder.g(android.R.string.ok, new DialogClickListener(fragment, checkedItems, 0));
                builder.f(android.R.string.cancel, null);
                builder.b();
                break;
            }

            // GlobalSettingsViewModel
            default: {
                // Reached for every kind except 0.
                final SettingsFragment fragment = (SettingsFragment) this.target;
                final CompanyModel company = (CompanyModel) result;
                final GlobalSettingsViewModel viewModel = fragment.viewModel;
                Objects.requireNonNull(viewModel);
                final String[] mimeTypes = new String[]{
                        "application/zip",
                        "application/octet-stream",
                        "application/x-zip-compressed",
                        "multipart/x-zip"
                };

                final Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);

                intent.addCategory(Intent.CATEGORY_OPENABLE);
                // The intent's own type stays the wildcard, so the EXTRA_MIME_TYPES list below
                // decides which files the picker offers: any of the four ZIP-related types.
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);

                // The open-document intent goes to viewModel.settingsRepository. What comes back
                // is observed by a CallbackObserver that wraps MultiActionHandler with kind 1 and
                // takes CallbackDispatcher.unwrapResultF as its second argument.
                final Observables launchResultObservable = viewModel.settingsRepository.a(intent);
                final MultiActionHandler actionHandler = new MultiActionHandler(viewModel, 1);
                final CallbackObserver observer = new CallbackObserver<>(actionHandler, CallbackDispatcher.unwrapResultF);
                launchResultObservable.b(observer);
                viewModel.disposables.c(observer);
                break;
            }
        }
    }

    @Override
    public void onChanged(Object result) {
        final int kind = this.kind;

        switch (kind) {
            case 2: {
                final CheckBox that = (CheckBox) target;
                final Boolean value = (Boolean) result;
                // setChecked takes a primitive boolean, so a null Boolean would throw
                // NullPointerException on unboxing.
                that.setChecked(value);
                break;
            }

            case 5: {
                final IxreLixFragment fragment = (IxreLixFragment) target;
                final SyncStatus syncStatus = (SyncStatus) result;
                final int defaultId = IxreLixFragment.DEFAULT_TAB;
                final FragmentIxreLixBinding binding = (FragmentIxreLixBinding) fragment.binding;
                // Only FINISHED enables the synchronize button. RUNNING, WAITING and every other
                // status set it disabled.
                final boolean enabled = SyncStatus.FINISHED == syncStatus;
                binding.sectionIxreLixSettings.buttonSynchronize.setEnabled(enabled);
                // The animation currently on the sync icon is read once here. It is then used both
                // to decide whether to start a new spin and to cancel the old one.
                final Animation animation = ((FragmentIxreLixBinding) fragment.binding).sectionIxreLixSettings.imageSync.getAnimation();

                // RUNNING and WAITING both show the spinning icon and the status text; only the
                // text differs between them.
                if (syncStatus.equals(SyncStatus.RUNNING) || syncStatus.equals(SyncStatus.WAITING)) {
                    ((FragmentIxreLixBinding) fragment.binding).sectionIxreLixSettings.imageSync.setVisibility(View.VISIBLE);
                    ((FragmentIxreLixBinding) fragment.binding).sectionIxreLixSettings.textSynchronization.setVisibility(View.VISIBLE);

                    if (syncStatus.equals(SyncStatus.RUNNING)) {
                        ((FragmentIxreLixBinding) fragment.binding).sectionIxreLixSettings.textSynchronization.setText(R.string.sync_settings_ongoing_synchronization);
                    } else {
                        ((FragmentIxreLixBinding) fragment.binding).sectionIxreLixSettings.textSynchronization.setText(R.string.sync_settings_waiting_for_connection);
                    }

                    // A new rotation starts only if no animation is attached or the previous one
                    // has ended. Repeated RUNNING or WAITING updates therefore keep a single spin
                    // going instead of restarting it.
                    if (animation == null || animation.hasEnded()) {
                        final Context context = fragment.getContext();
                        final Animation spinAnim = AnimationUtils.loadAnimation(context, R.anim.anim_rotate);
                        ((FragmentIxreLixBinding) fragment.binding).sectionIxreLixSettings.imageSync.startAnimation(spinAnim);
                    }
                } else if (animation != null) {
                    // For any other status, an attached animation is cancelled; the icon and text
                    // views keep the visibility they already had.
                    animation.cancel();
                }
                break;
            }

            // ShopFragment
            default: {
                // Reached for every kind other than 2 and 5. result must be a ShopState, and each
                // subtype produces a different layout of the shop screen.
                final ShopFragment fragment = (ShopFragment) this.target;
                final ShopState shopState = (ShopState) result;
                final int defaultPosition = ShopFragment.DEFAULT_POSITION;
                Objects.requireNonNull(fragment);
                // A Failed state hides the headings, prices and chart, shows textActivatedPremium
                // with the pro-active description and makes the buy button invisible. It then
                // passes false to setContentVisible.
                if (shopState instanceof ShopState.Failed) {
                    ((FragmentShopBinding) fragment.binding).textSpecialOfferEndsIn.setVisibility(View.GONE);
                    ((FragmentShopBinding) fragment.binding).textShopHeading.setVisibility(View.GONE);
                    ((FragmentShopBinding) fragment.binding).textShopSpecialOfferDetails.setVisibility(View.GONE);
                    ((FragmentShopBinding) fragment.binding).textActivatedFree.setVisibility(View.INVISIBLE);
                    ((FragmentShopBinding) fragment.binding).textActivatedPremium.setVisibility(View.VISIBLE);
                    ((FragmentShopBinding) fragment.binding).textPromotion.setText(R.string.buy_pro_description_pro_active);
                    ((FragmentShopBinding) fragment.binding).buttonBuyPremium.setVisibility(View.INVISIBLE);
                    ((FragmentShopBinding) fragment.binding).layoutPrices.rootView.setVisibility(View.GONE);
                    ((FragmentShopBinding) fragment.binding).ipChart.setVisibility(View.GONE);
                    fragment.setContentVisible(false);
                } else if (shopState instanceof ShopState.OfferState) {
                    final ShopState.OfferState state = (ShopState.OfferState) shopState;
                    if (state instanceof ShopState.OfferState.NormalOffer) {
                        // Show normal offer, no special offer here
                        fragment.showShopContent(state.getMainOffer());
                    } else {
                        // Show special offer
                        final ShopState.OfferState.SpecialOffer offer = (ShopState.OfferState.SpecialOffer) state;
                        // Only a PricedSubscription gets the custom layout below. Any other
                        // special offer falls back to the same main-offer display as a
                        // NormalOffer.
                        final SubscriptionOffer offerParams = offer.specialOffer;
                        if (offerParams instanceof SubscriptionOffer.PricedSubscription) {
                            // A PricedSubscription that is not a DiscountSubscription is cast to
                            // ProlongedTrialSubscription in the else branch, so these two subtypes
                            // are the ones handled here.
                            if (offerParams instanceof SubscriptionOffer.DiscountSubscription) {
                                final SubscriptionOffer.DiscountSubscription offerDetails = (SubscriptionOffer.DiscountSubscription) offerParams;
                                fragment.showOfferCountdown(offerDetails.ends);

                                ((FragmentShopBinding) fragment.binding).textShopHeading.setVisibility(View.VISIBLE);
                                // The heading and the promotion text both come from string
                                // templates that fillSpecialOfferTemplate fills from the same
                                // discount offer.
                                final String specialOfferTitle = fragment.fillSpecialOfferTemplate(fragment.getString(R.string.buy_heading_primary_special_offer_discount), offerDetails);
                                ((FragmentShopBinding) fragment.binding).textShopHeading.setText(specialOfferTitle);

                                ((FragmentShopBinding) fragment.binding).textShopSpecialOfferDetails.setVisibility(View.GONE);
                                ((FragmentShopBinding) fragment.binding).textActivatedFree.setVisibility(View.VISIBLE);
                                ((FragmentShopBinding) fragment.binding).textActivatedPremium.setVisibility(View.GONE);

                                final String promoText = fragment.fillSpecialOfferTemplate(fragment.getString(R.string.buy_pro_description_special_offer_discount), offerDetails);
                                ((FragmentShopBinding) fragment.binding).textPromotion.setText(promoText);

                                ((FragmentShopBinding) fragment.binding).buttonBuyPremium.setVisibility(View.VISIBLE);
                                ((FragmentShopBinding) fragment.binding).buttonBuyPremium.setOnClickListener(
                                        new ActionClickListener(fragment, offerDetails, 4));

                                fragment.showTrialBadge(offerDetails.freeTrial);

                                ((FragmentShopBinding) fragment.binding).layoutPrices.textPriceSecondary.setVisibility(View.VISIBLE);
                                ((FragmentShopBinding) fragment.binding).layoutPrices.textPriceSecondary.setText(offerDetails.originalPrice.display);
                                ((FragmentShopBinding) fragment.binding).layoutPrices.textPriceSecondary
                                        .setPaintFlags(((FragmentShopBinding) fragment.binding).layoutPrices.textPriceSecondary.getPaintFlags()
                                                | Paint.STRIKE_THRU_TEXT_FLAG);
                                // The buy_price_monthly template is filled through String.format
                                // with the display price in the default locale. The same text is
                                // later sent as the price analytics parameter.
                                final String priceText = String.format(Locale.getDefault(), fragment.getString(R.string.buy_price_monthly), offerDetails.price.display);
                                ((FragmentShopBinding) fragment.binding).layoutPrices.textPricePrimary.setText(priceText);
                                ((FragmentShopBinding) fragment.binding).layoutPrices.rootView.setVisibility(View.VISIBLE);

                                final ChartLabel emptyLabel = ChartLabel.Empty.INSTANCE;

                                final ChartLabel chartLabel;
                                // With an available free trial, the label's title is the for-free
                                // string and its value is the day count with its plural word; for
                                // example, 7 days gives "7 " followed by that word. Without a
                                // trial, the Empty label is chosen and the trial views are hidden.
                                if (offerDetails.freeTrial instanceof Availability.Available) {
                                    final Availability.Available offerFreeTrial = (Availability.Available) offerDetails.freeTrial;
                                    final String duration = fragment.getResources().getQuantityString(R.plurals.plural_day, offerFreeTrial.days);
                                    final String forFreeField = fragment.getString(R.string.common_for_free);
                                    final String forFreeValue = String.format(Locale.getDefault(), "%d %s", offerFreeTrial.days, duration);
                                    chartLabel = new ChartLabel.Text(forFreeField, forFreeValue);
                                } else {
                                    chartLabel = emptyLabel;
                                }

                                final String introductoryPrice = offerDetails.price.display;
                                // The number of discounted billing periods is joined with the
                                // months word, so 3 becomes "3 " followed by that word. The
                                // default locale only affects how the digits are written.
                                final String introductoryPriceLengthMonth = String.format(Locale.getDefault(), "%d %s", offerDetails.discountBillingPeriods, fragment.getString(R.string.common_months));
                                final String activation = fragment.getString(R.string.buy_activation);
                                // percent gets a trailing percent sign, so 40 becomes "40%".
                                final String discount = offerDetails.percent + "%";
                                final String fullPrice = offerDetails.originalPrice.display;
                                r0_2.j(activation, "activation");
                                r0_2.j(discount, "discount");
                                r0_2.j(introductoryPrice, "introductoryPrice");
                                r0_2.j(introductoryPriceLengthMonth, "introductoryPriceLengthMonth");
                                r0_2.j(fullPrice, "fullPrice");
                                final IPChart ipChart = ((FragmentShopBinding) fragment.binding).ipChart;
                                Objects.requireNonNull(ipChart);
                                ipChart.binding.textActivation.setText(activation);
                                // A Text label puts its value, the day count, into textTrialFirst
                                // and its title into textTrialSecond.
                                if (chartLabel instanceof ChartLabel.Text) {
                                    final LayoutIpchartBinding chartBinding = ipChart.binding;
                                    chartBinding.lineFirst.setVisibility(View.VISIBLE);
                                    final TextView freeTrialValue = chartBinding.textTrialFirst;
                                    freeTrialValue.setVisibility(View.VISIBLE);
                                    final ChartLabel.Text textLabel = (ChartLabel.Text) chartLabel;
                                    freeTrialValue.setText(textLabel.value);
                                    final TextView freeTrialTitle = chartBinding.textTrialSecond;
                                    freeTrialTitle.setVisibility(View.VISIBLE);
                                    freeTrialTitle.setText(textLabel.title);
                                } else if (r0_2.b(chartLabel, emptyLabel)) {
                                    final LayoutIpchartBinding chartBinding = ipChart.binding;
                                    chartBinding.lineFirst.setVisibility(View.GONE);
                                    chartBinding.textTrialFirst.setVisibility(View.GONE);
                                    chartBinding.textTrialSecond.setVisibility(View.GONE);
                                }
                                // The introductory length, introductory price, discount and full
                                // price are written in both label cases.
                                final LayoutIpchartBinding chartBinding = ipChart.binding;
                                chartBinding.textIntroductoryFirst.setText(introductoryPriceLengthMonth);
                                chartBinding.textIntroductorySecond.setText(introductoryPrice);
                                chartBinding.textDiscount.setText(discount);
                                chartBinding.textFullPriceSecond.setText(fullPrice);
                                ((FragmentShopBinding) fragment.binding).ipChart.setVisibility(View.VISIBLE);

                                // The content is made visible before the analytics bundle is built
                                // and passed on.
                                fragment.setContentVisible(true);
                                final AnalyticsTracker analyticsLogger = fragment.viewModel.analyticsLogger;
                                Objects.requireNonNull(analyticsLogger);
                                r0_2.j(priceText, "price");
                                // The bundle carries offer_type "discount", the formatted monthly
                                // price and variant "prod", and goes with the event name
                                // shop_displayed to the firebase object.
                                final Bundle bundle = new Bundle();
                                bundle.putString("offer_type", "discount");
                                bundle.putString("price", priceText);
                                bundle.putString("variant", "prod");
                                ((FirebaseAnalytics) analyticsLogger.firebase).a("shop_displayed", bundle);
                            } else {
                                // This cast throws ClassCastException if a PricedSubscription is
                                // neither a discount offer nor a prolonged trial.
                                final SubscriptionOffer.ProlongedTrialSubscription subscriptionOffer = (SubscriptionOffer.ProlongedTrialSubscription) offerParams;
                                fragment.showOfferCountdown(subscriptionOffer.ends);

                                ((FragmentShopBinding) fragment.binding).textShopHeading.setVisibility(View.VISIBLE);
                                final String headingText = fragment.getString(R.string.buy_heading_primary_special_offer_prolonged_trial);
                                final String trialText = fragment.fillTrialTemplate(headingText, subscriptionOffer);
                                ((FragmentShopBinding) fragment.binding).textShopHeading.setText(trialText);

                                ((FragmentShopBinding) fragment.binding).textShopSpecialOfferDetails.setVisibility(View.GONE);

                                final String fieldValue = fragment.getResources().getQuantityString(R.plurals.plural_day, subscriptionOffer.originalDurationInDays);
                                // The original trial length, for example 14 days shown as "14 "
                                // followed by the plural word, is then struck through by OR-ing
                                // STRIKE_THRU_TEXT_FLAG into the existing paint flags.
                                final String originalDuration = String.format(Locale.getDefault(), "%d %s", subscriptionOffer.originalDurationInDays, fieldValue);
                                final String quantityString = fragment.getResources().getQuantityString(R.plurals.plural_day, subscriptionOffer.durationInDays);
                                // The buy_price_tag_free_trial_days template gets the offered day
                                // count and its plural word, in that argument order.
                                final String tagText = String.format(Locale.getDefault(), fragment.getString(R.string.buy_price_tag_free_trial_days), subscriptionOffer.durationInDays, quantityString);

                                ((FragmentShopBinding) fragment.binding).layoutPrices.textOriginalTrialPeriod.setText(originalDuration);
                                ((FragmentShopBinding) fragment.binding).layoutPrices.textOriginalTrialPeriod
                                        .setPaintFlags(((FragmentShopBinding) fragment.binding).layoutPrices.textOriginalTrialPeriod.getPaintFlags()
                                                | Paint.STRIKE_THRU_TEXT_FLAG);
                                ((FragmentShopBinding) fragment.binding).layoutPrices.textOriginalTrialPeriod.setVisibility(View.VISIBLE);
                                ((FragmentShopBinding) fragment.binding).layoutPrices.textOfferedTrialPeriod.setText(tagText);
                                ((FragmentShopBinding) fragment.binding).layoutPrices.textOfferedTrialPeriod.setVisibility(View.VISIBLE);
                                ((FragmentShopBinding) fragment.binding).layoutPrices.textOfferedTrialPeriod
                                        .setTextColor(c0.a_2.b(fragment.requireContext(), R.color.colorPrimaryDarkDark));
                                ((FragmentShopBinding) fragment.binding).layoutPrices.textOfferedTrialPeriod
                                        .setBackgroundTintList(ColorStateList.valueOf(
                                                c0.a_2.b(fragment.requireContext(), R.color.colorYellow)));
                                ((FragmentShopBinding) fragment.binding).layoutPrices.textPriceSecondary.setVisibility(View.GONE);
                                // As in the discount branch, this formatted price is both shown
                                // and sent as the price analytics parameter. Here the chart stays
                                // hidden and the primary price is made visible explicitly.
                                final String priceText = String.format(Locale.getDefault(), fragment.getString(R.string.buy_price_monthly), subscriptionOffer.price.display);
                                ((FragmentShopBinding) fragment.binding).layoutPrices.textPricePrimary.setText(priceText);
                                ((FragmentShopBinding) fragment.binding).layoutPrices.textPricePrimary.setVisibility(View.VISIBLE);
                                ((FragmentShopBinding) fragment.binding).layoutPrices.rootView.setVisibility(View.VISIBLE);
                                ((FragmentShopBinding) fragment.binding).textActivatedFree.setVisibility(View.VISIBLE);
                                ((FragmentShopBinding) fragment.binding).textActivatedPremium.setVisibility(View.GONE);

                                final String promoText = fragment.fillTrialTemplate(fragment.getString(
                                        R.string.buy_pro_description_special_offer_prolonged_trial), subscriptionOffer);
                                ((FragmentShopBinding) fragment.binding).textPromotion.setText(promoText);

                                ((FragmentShopBinding) fragment.binding).buttonBuyPremium.setVisibility(View.VISIBLE);
                                ((FragmentShopBinding) fragment.binding).buttonBuyPremium.setOnClickListener(
                                        new ClickHandler(fragment, subscriptionOffer, 1));

                                ((FragmentShopBinding) fragment.binding).ipChart.setVisibility(View.GONE);

                                fragment.setContentVisible(true);
                                final AnalyticsTracker analyticsLogger = fragment.viewModel.analyticsLogger;
                                Objects.requireNonNull(analyticsLogger);
                                r0_2.j(priceText, "price");
                                final Bundle bundle = new Bundle();
                                // Same event and keys as the discount branch, with offer_type
                                // "prolonged_trial" instead.
                                bundle.putString("offer_type", "prolonged_trial");
                                bundle.putString("price", priceText);
                                bundle.putString("variant", "prod");
                                ((FirebaseAnalytics) analyticsLogger.firebase).a("shop_displayed", bundle);
                            }
                        } else {
                            fragment.showShopContent(state.getMainOffer());
                        }
                    }
                }
                // Runs for every ShopState, including Failed, so the loading shimmer ends once any
                // state has arrived.
                final ShimmerFrameLayout shimmerContainer = ((FragmentShopBinding) fragment.binding).shimmerViewContainer;
                final boolean shimmering = shimmerContainer.isShimmerVisible();
                // Checked first, so stopShimmer, hideShimmer and invalidate are called only while
                // the shimmer is still showing.
                if (shimmering) {
                    shimmerContainer.stopShimmer();
                    shimmerContainer.hideShimmer();
                    shimmerContainer.invalidate();
                }
                break;
            }
        }
    }
}
