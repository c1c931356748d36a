/*
 * Lists the two kinds of product: subscription and in-app.
 */
package app.billing2;

public enum ProductType {
    SUBSCRIPTION,
    IN_APP
}
