// Stands in for Play Billing's purchase-flow parameters under the name SkuDetailsQuery uses; the
// fields are those of m2.c_2, the name the billing client takes.
package billingparams;

public final class FlowParams extends m2.c_2 {
}
