/*
 * Builds a deferred SKU lookup for a set of product ids that share one product type. createFlow
 * maps the type to a SKU type string through ComponentLookup and copies the sku of each id into a
 * list. It then wraps a DispatchingCallback over the client, a SkuQueryParams holding both values,
 * and 1 in a SingleDefer.
 */
package app.billing.queries;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import app.billing2.ProductId;
import app.billing2.ProductType;

import app.navigation.DispatchingCallback;

import billing.BillingConnection;
import billing.BillingQuery;

import billingparams.SkuQueryParams;

import collections.CollectionExtensions;

import lookup.ComponentLookup;

import runtime.Intrinsics;

import reactive.Observables;

import singles.SingleDefer;

public final class SkuListQuery extends BillingQuery {

    /**
     * Fixed for each query and used only to pick the SKU type; the ids themselves go to the base
     * query as its input.
     */
    public final ProductType productType;

    public SkuListQuery(ProductType productType, Set<ProductId> input, BillingConnection holder) {
        super(input, holder);
        Intrinsics.j(holder, "holder");
        this.productType = productType;
    }

    @Override
    public Observables createFlow(Object input, com.android.billingclient.api.a_2 billingClient) {
        Set<ProductId> inApp = (Set<ProductId>) input;
        Intrinsics.j(inApp, "input");

        final String skuType = ComponentLookup.toSkuType(productType);

        // Build the list
        ArrayList skusList = new ArrayList<>(CollectionExtensions.collectionSizeOrDefault(inApp, 10));
        // SKUs are added in the set's own iteration order, and an empty set gives an empty list.
        Iterator<ProductId> iterator = inApp.iterator();
        while (iterator.hasNext()) {
            ProductId productId = iterator.next();
            skusList.add(productId.sku);
        }

        ArrayList skus = new ArrayList<>(skusList);
        SkuQueryParams params = new SkuQueryParams();
        params.skuType = skuType;
        params.skus = skus;
        DispatchingCallback query = new DispatchingCallback(billingClient, params, 1);

        return new SingleDefer<>(query);
    }
}
