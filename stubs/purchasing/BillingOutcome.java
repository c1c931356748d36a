// Stands in for Play Billing's result of an acknowledge call (BillingResult): response code (0 is
// OK) and debug message, as ResultDispatcher.handleResult reads them.
package purchasing;

import clientapi.SetupResult;

public final class BillingOutcome extends SetupResult {
    public BillingOutcome(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
