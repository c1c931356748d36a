// Stands in for Play Billing's Purchase: a purchase as the store reports it, read by the app
// through c, its JSON (the purchase token under "purchaseToken"). The billing stand-in never
// reports one.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    public final JSONObject c;

    public Purchase(String json) throws JSONException {
        this.c = new JSONObject(json);
    }
}
