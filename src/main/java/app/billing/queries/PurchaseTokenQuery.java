/*
 * Turns a purchase token into a deferred billing request: the constructor gives the token and
 * connection to the base query, and createFlow copies the token into a TokenParams and wraps a
 * DialogResultHandler over the client, those parameters and 3 in a SingleDefer.
 */
package app.billing.queries;

import billing.BillingConnection;
import billing.BillingQuery;

import app.callbacks3.DialogResultHandler;

import billingparams.TokenParams;

import runtime.Intrinsics;

import reactive.Observables;

import singles.SingleDefer;

public final class PurchaseTokenQuery extends BillingQuery {

    public PurchaseTokenQuery(String token, BillingConnection holder) {
        super(token, holder);
        Intrinsics.j(holder, "holder");
    }

    @Override
    public Observables createFlow(Object input, com.android.billingclient.api.a_2 billingClient) {
        String token = (String) input;
        Intrinsics.j(token, "token");

        TokenParams params = new TokenParams();
        params.purchaseToken = token;
        DialogResultHandler query = new DialogResultHandler(billingClient, params, 3);

        return new SingleDefer<>(query);
    }
}
