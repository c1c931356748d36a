// Stands in for Play Billing's result of a connection setup (BillingResult): response code (0 is
// OK) and debug message.
package clientapi;

public class SetupResult {
    public final int responseCode;
    public final String debugMessage;

    public SetupResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
