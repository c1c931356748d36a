package app.billing;

import app.billing2.Subscription;
import app.entitlement.Entitlement;
import app.entitlement.EntitlementRepository;

import com.android.billingclient.api.Purchase;

import app.specialoffers.OfferPipeline;

import reactive.Observables;

/**
 * Turns what the store reports about the user's subscriptions into the stored entitlement: a
 * reported purchase unlocks premium.
 */
public class BillingManager {
    public final EntitlementRepository entitlementStore;

    public BillingManager(EntitlementRepository entitlementStore) {
        this.entitlementStore = entitlementStore;
    }

    public void processPurchase(Purchase purchase) {
        entitlementStore.saveEntitlement(Entitlement.PREMIUM);
    }

    /**
     * The subscription a special offer is priced against, as the store sells it: the main offer.
     */
    public Observables<Subscription> now() {
        return new OfferPipeline().fetchPurchases();
    }
}
