/*
 * Produces the shop's ShopState and starts purchases. The constructor subscribes to the
 * entitlement stream and turns each entitlement into a Single through ActionDispatcher. It
 * observes the result on the main thread and passes each state to ValueListener. launchPurchase
 * logs a buy_clicked event and runs a SkuDetailsQuery through EmitterSingle with the shared
 * billing client. Both subscriptions go into the inherited disposables.
 */
package net.valnetra.buildo.ui.scope.shop;

import android.app.Activity;

import androidx.lifecycle.s_2;

import billing.BillingManager;

import billingclient.BillingClientHolder;

import app.records.navigation.ActionDispatcher;

import com.android.billingclient.api.SkuDetails;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.rxjava3.disposables.Disposable;

import app.entitlement.EntitlementRepository;

import errors.FailureConsumer;

import helpers.RxFunctions;

import app.ui.callbacks.MultiActionHandler;
import listeners.ValueListener;

import mainthread.MainThreadScheduler;

import net.valnetra.buildo.special_offers.SpecialOfferRepository;

import app.billing.queries.SkuDetailsQuery;

import reactive.ObservableStream;

import shopui.PurchaseCompletion;

import single.EmitterSingle;

import app.specialoffers.OfferPipeline;
import app.specialoffers.OfferValidator;

import tracking.AnalyticsTracker;

import app.core.ScopedViewModel;

public final class ShopViewModel extends ScopedViewModel
{
    public final s_2<ShopState> offerState;
    public final AnalyticsTracker analyticsLogger;
    public final FirebaseAnalytics analytics;
    public final SpecialOfferRepository specialOffers;
    public final OfferValidator skuRepository;
    public final BillingManager billingManager;
    public final OfferPipeline purchaseManager;

    public ShopViewModel(
            EntitlementRepository entitlementManager,
            FirebaseAnalytics firebaseAnalytics,
            SpecialOfferRepository specialOffers,
            OfferValidator skuRepository,
            BillingManager billingManager,
            OfferPipeline purchaseManager
    )
    {
        this.analytics = firebaseAnalytics;
        this.specialOffers = specialOffers;
        this.skuRepository = skuRepository;
        this.billingManager = billingManager;
        this.purchaseManager = purchaseManager;
        this.offerState = new s_2<>();
        // The tracker wraps the same FirebaseAnalytics instance used directly for buy_clicked, and
        // ShopFragment reads it to log shop_displayed.
        this.analyticsLogger = new AnalyticsTracker(firebaseAnalytics);

        // switchMapSingle drops the previous inner stream on each new entitlement, so only offers for
        // the latest entitlement reach offerState. Delivery happens on the main thread for the
        // LiveData.
        ObservableStream source = ObservableStream.of(entitlementManager.getEntitlement()
                .switchMapSingle(new ActionDispatcher(this, 7))
                .observeOn(MainThreadScheduler.get()));

        // An error anywhere upstream is replaced by Idle.INSTANCE, after which the stream
        // completes, so later entitlement changes no longer produce states.
        disposables.add(source.doOnEach(
                RxFunctions.emptyConsumer,
                new MultiActionHandler(this, 6),
                RxFunctions.emptyAction,
                RxFunctions.emptyAction
        ).onErrorReturnItem(ShopState.Idle.INSTANCE).subscribe(
                new ValueListener(this, 7),
                RxFunctions.errorConsumer,
                RxFunctions.emptyAction
        )
        );
    }

    public final void launchPurchase(Activity activity, SkuDetails skuDetails)
    {
        // This is logged without parameters before the purchase starts, so it is recorded even
        // when the purchase flow then fails.
        analytics.logEvent("buy_clicked", null);
        BillingClientHolder holderInstance = BillingClientHolder.INSTANCE;
        BillingClientHolder holder = BillingClientHolder.getInstance();
        // The query gets the caller's activity and holder.billingClient. Success goes to
        // PurchaseCompletion.INSTANCE and failure goes to FailureConsumer.
        SkuDetailsQuery skuDetailsQuery = new SkuDetailsQuery(activity, skuDetails, holder.billingClient);
        Disposable disposable = new EmitterSingle<>(skuDetailsQuery).subscribe(
                PurchaseCompletion.INSTANCE,
                new FailureConsumer(this, 2)
        );
        disposables.add(disposable);
    }
}
