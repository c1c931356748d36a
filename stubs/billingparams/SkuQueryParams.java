// Stands in for Play Billing's product-details query parameters under the name SkuListQuery uses;
// the fields are those of m2.e, the name the billing client takes.
package billingparams;

public final class SkuQueryParams extends m2.e {
}
