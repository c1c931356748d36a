// Stands in for Play Billing's BillingClient under its obfuscated name: the calls the app makes on
// a connected client. a acknowledges a purchase, c launches a purchase flow, d queries the user's
// purchases, e queries product details. Each listener is the app class the callers hand in.
package com.android.billingclient.api;

import android.app.Activity;

import app.callbacks.ResultDispatcher;
import app.places.PurchasesCallback;
import app.places.ResultCallback;

import billingparams.RequestParams;

public abstract class a_2 extends BillingClient {
    public abstract void a(RequestParams params, ResultDispatcher listener);

    public abstract m2.d_2 c(Activity activity, m2.c_2 params);

    public abstract void d(Object queryParams, PurchasesCallback listener);

    public abstract void e(m2.e params, ResultCallback listener);
}
