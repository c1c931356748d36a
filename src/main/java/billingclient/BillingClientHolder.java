package billingclient;

import billing.BillingConnection;
import billing.BillingManager;

/**
 * The shop's handle on the process-wide billing connection: the one BillingManager holds, so the
 * shop's purchases go through the same connection as the rest of the app.
 */
public final class BillingClientHolder {

    public static final BillingClientHolder INSTANCE = null;

    public final BillingConnection billingClient;

    public BillingClientHolder(BillingConnection billingClient) {
        this.billingClient = billingClient;
    }

    public static BillingClientHolder getInstance() {
        return new BillingClientHolder(BillingManager.getInstance().client);
    }
}
