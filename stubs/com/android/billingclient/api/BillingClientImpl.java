// Stands in for Play Billing's client implementation (BillingClientImpl). No store can be reached
// here, so this client answers on its own, unpaid: it connects, describes every product asked for
// from the optional catalogue "billing_products.json" in the app's files folder (sku to an object
// with priceMicros, subscriptionPeriod, freeTrialPeriod, introductoryPriceMicros and
// introductoryPriceCycles, each optional), a sku not listed there with a fixed price (a
// subscription 19.99 EUR a year, a one-time product 39.99 EUR) and no trial or introductory price;
// it owns no purchase, and every purchase flow ends without a purchase (user cancelled). Nothing
// turns it paid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.callbacks.ResultDispatcher;
import app.places.PurchasesCallback;
import app.places.ResultCallback;

import billingparams.RequestParams;

import clientapi.SetupListener;
import clientapi.SetupResult;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

import org.json.JSONObject;

import purchasing.BillingOutcome;

public final class BillingClientImpl extends com.google.android.billingclient.api.a_2 {
    private static final int OK = 0;
    private static final int USER_CANCELED = 1;
    private static final int ITEM_NOT_OWNED = 8;

    private final Context context;
    private volatile int connectionState = 0;

    /**
     * The first two arguments are taken as the callers give them (null, true); the purchases
     * listener is never told of an update, as no purchase is ever made.
     */
    public BillingClientImpl(String unused, boolean enablePendingPurchases, Context context, Object purchasesListener) {
        this.context = context;
    }

    @Override
    public int getConnectionState() {
        return connectionState;
    }

    @Override
    public int b() {
        return connectionState;
    }

    /** Connects at once; the listener hears of it on the main thread, as with a real service. */
    @Override
    public void startConnection(SetupListener listener) {
        connectionState = 1;
        new Handler(Looper.getMainLooper()).post(() -> {
            connectionState = 2;
            listener.onSetupFinished(new SetupResult(OK, ""));
        });
    }

    /** The user owns no purchase, so no token can be acknowledged. */
    @Override
    public void a(RequestParams params, ResultDispatcher listener) {
        listener.handleResult(new BillingOutcome(ITEM_NOT_OWNED, "no purchase with token " + params.purchaseToken));
    }

    /** There is no store screen to show: the flow ends at once as cancelled, without a purchase. */
    @Override
    public m2.d_2 c(Activity activity, m2.c_2 params) {
        return new m2.d_2(USER_CANCELED, "purchase flow ended without a purchase");
    }

    /** The user has bought nothing, of any product kind. */
    @Override
    public void d(Object queryParams, PurchasesCallback listener) {
        listener.handlePurchases(new m2.d_2(OK, ""), new ArrayList<Purchase>());
    }

    /** Describes the products asked for; the answer comes on the main thread. */
    @Override
    public void e(m2.e params, ResultCallback listener) {
        boolean subscription = "subs".equals(params.skuType);
        Currency euro = Currency.getInstance("EUR");
        NumberFormat format = NumberFormat.getCurrencyInstance();
        format.setCurrency(euro);
        JSONObject catalogue = catalogue();
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) {
            JSONObject product = catalogue.optJSONObject(sku);
            if (product == null) {
                product = new JSONObject();
            }
            long micros = product.optLong("priceMicros", subscription ? 19_990_000L : 39_990_000L);
            long introMicros = product.optLong("introductoryPriceMicros", 0);
            int introCycles = product.optInt("introductoryPriceCycles", 0);
            details.add(new SkuDetails(sku, params.skuType, context.getPackageName(), sku, "",
                    format.format(micros / 1_000_000.0), micros, euro.getCurrencyCode(),
                    product.optString("subscriptionPeriod", subscription ? "P1Y" : ""), product.optString("freeTrialPeriod", ""),
                    introCycles > 0 ? format.format(introMicros / 1_000_000.0) : "", introMicros, introCycles));
        }
        // The listener hears of the products on the main thread, as with a real service.
        new Handler(Looper.getMainLooper()).post(() -> listener.handleSkuDetails(new m2.d_2(OK, ""), details));
    }

    /** The local catalogue of products, sku to its description; empty when there is no such file. */
    private JSONObject catalogue() {
        File file = new File(context.getFilesDir(), "billing_products.json");
        try {
            return file.exists() ? new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)) : new JSONObject();
        } catch (Exception e) {
            return new JSONObject();
        }
    }
}
