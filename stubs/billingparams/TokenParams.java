// Stands in for Play Billing's acknowledge-purchase parameters under the name PurchaseTokenQuery
// uses; the billing client takes them as RequestParams.
package billingparams;

public final class TokenParams extends RequestParams {
}
