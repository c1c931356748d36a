package app.billing;

import app.billing2.Subscription;
import app.entitlement.Entitlement;
import app.entitlement.EntitlementRepository;

import com.android.billingclient.api.Purchase;

import io.reactivex.rxjava3.core.Single;

import java.util.NoSuchElementException;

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
     * The subscription a special offer is priced against, as the store sells it. Billing here is a
     * stand-in whose store sells nothing, so the Single fails and no offer is shown.
     */
    public Observables<Subscription> now() {
        return Observables.of(Single.<Subscription>error(new NoSuchElementException("the store sells no subscription")));
    }
}
