// Stands in for Play Billing's acknowledge-purchase parameters: the token of the purchase to
// acknowledge.
package billingparams;

public class RequestParams {
    public String purchaseToken;
}
