/*
 * Fetches subscription details from the billing store and turns them into observable results.
 * loadSpecialOffer asks the store for a single sku, then hands the product set to CallbackAdapter
 * kind 0, which builds the offer by comparing it with the main offer. Any failure in that chain is
 * logged and becomes NoSubscription instead of an error.
 */
package app.specialoffers;

import billing.BillingManager;
import app.billing.queries.SkuListQuery;
import app.billing2.Product;
import app.billing2.ProductId;
import app.billing2.ProductType;
import app.billing2.Subscription;

import encoding.ByteStrings;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import java.util.Set;

import logging.ErrorLogger;

import net.valnetra.buildo.special_offers.SpecialOffer;
import net.valnetra.buildo.special_offers.SubscriptionOffer;

import reactive.Observables;

import sets.SetUtils;

import singles.SingleMap;
import singles.SingleOnError;

public final class OfferPipeline {
    /** The sku of the regular Pro subscription, the shop's main offer. */
    public static final String MAIN_OFFER_SKU = "pro_monthly";

    /**
     * Looks up the main offer, the regular Pro subscription, in the store. A sku the store does not
     * know fails with NoSuchElementException.
     */
    public final Observables<Subscription> fetchPurchases() {
        SingleMap<Object, Set<Subscription>> products = new SingleMap<>(BillingManager.getInstance().loadProducts(),
                ByteStrings.INSTANCE);
        // Takes the set's first element, so an empty result fails; a set of several gives
        // whichever one the iterator yields first.
        return Observables.of(products.map(subscriptions -> subscriptions.iterator().next()));
    }

    public final Observables<SubscriptionOffer> loadSpecialOffer(final SpecialOffer.ValidOffer validOffer,
                                                                 final Product mainOffer) {
        Intrinsics.checkNotNullParameter(validOffer, "validOffer");
        Intrinsics.checkNotNullParameter(mainOffer, "mainOffer");
        BillingManager instance = BillingManager.getInstance();
        // The query holds just the offer's sku, so the set it returns has at most that one
        // subscription.
        Set skus = SetUtils.setOf(new ProductId(validOffer.sku));
        Objects.requireNonNull(instance);
        SkuListQuery query = new SkuListQuery(ProductType.SUBSCRIPTION, skus, instance.client);
        SingleMap products = new SingleMap<>(query, ByteStrings.INSTANCE);
        // The adapter holds this pipeline, the offer and the main offer, and receives the product
        // set as its input.
        SingleMap offers = new SingleMap<>(products, new CallbackAdapter(this, validOffer, mainOffer, 0));
        // An error anywhere upstream, including one thrown while building the offer, is logged and
        // replaced by NoSubscription.
        return Observables.of(new SingleOnError<>(offers, ErrorLogger.INSTANCE).onErrorReturnItem(SubscriptionOffer.NoSubscription.INSTANCE));
    }
}
