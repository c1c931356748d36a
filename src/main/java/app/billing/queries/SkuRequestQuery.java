/*
 * Wraps a request for one product type in a deferred billing flow: the type goes to the base query
 * as its input, and createFlow builds an EventDispatcher from the client, that type and 8, then
 * returns it inside a SingleDefer.
 */
package app.billing.queries;

import app.billing2.ProductType;

import app.dispatch.EventDispatcher;

import billing.BillingConnection;
import billing.BillingQuery;

import runtime.Intrinsics;

import reactive.Observables;

import singles.SingleDefer;

public final class SkuRequestQuery extends BillingQuery {

    public SkuRequestQuery(ProductType input, BillingConnection holder) {
        super(input, holder);
        Intrinsics.j(holder, "holder");
    }

    @Override
    public Observables createFlow(Object input, com.android.billingclient.api.a_2 billingClient) {
        ProductType productType = (ProductType) input;
        Intrinsics.j(productType, "input");

        EventDispatcher query = new EventDispatcher(billingClient, productType, 8);

        return new SingleDefer<>(query);
    }
}
