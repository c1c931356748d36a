// Stands in for Play Billing's BillingClient under its real name: the connection half of the
// client. Connection states: 0 disconnected, 1 connecting, 2 connected, 3 closed.
package com.android.billingclient.api;

import clientapi.SetupListener;

public abstract class BillingClient {
    public abstract int getConnectionState();

    public abstract void startConnection(SetupListener listener);
}
