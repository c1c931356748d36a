// Stands in for Play Billing's BillingClient under the obfuscated name the app's connection
// manager hands out: b() is getConnectionState.
package com.google.android.billingclient.api;

public abstract class a_2 extends com.android.billingclient.api.a_2 {
    public abstract int b();
}
