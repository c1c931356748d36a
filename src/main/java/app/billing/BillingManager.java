package app.billing;

import app.entitlement.Entitlement;
import app.entitlement.EntitlementRepository;

import com.android.billingclient.api.Purchase;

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
}
