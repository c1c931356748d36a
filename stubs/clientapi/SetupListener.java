// Stands in for Play Billing's connection listener (BillingClientStateListener): told when a
// setup finishes and when the service disconnects.
package clientapi;

public interface SetupListener {
    void onSetupFinished(SetupResult result);

    void onServiceDisconnected();
}
