// Stands in for Play Billing's SkuDetails: one product of the store as the billing client answers
// it, with its type ("subs" or "inapp"), price and, for a subscription, its billing period, free
// trial and introductory price. c() is the package name the product belongs to. Equal when every
// field is equal.
package com.android.billingclient.api;

import java.util.Objects;

public final class SkuDetails {
    private final String sku;
    private final String type;
    private final String packageName;
    private final String title;
    private final String description;
    private final String price;
    private final long priceAmountMicros;
    private final String priceCurrencyCode;
    private final String subscriptionPeriod;
    private final String freeTrialPeriod;
    private final String introductoryPrice;
    private final long introductoryPriceAmountMicros;
    private final int introductoryPriceCycles;

    public SkuDetails(String sku, String type, String packageName, String title, String description, String price,
                      long priceAmountMicros, String priceCurrencyCode, String subscriptionPeriod, String freeTrialPeriod) {
        this(sku, type, packageName, title, description, price, priceAmountMicros, priceCurrencyCode, subscriptionPeriod,
                freeTrialPeriod, "", 0, 0);
    }

    public SkuDetails(String sku, String type, String packageName, String title, String description, String price,
                      long priceAmountMicros, String priceCurrencyCode, String subscriptionPeriod, String freeTrialPeriod,
                      String introductoryPrice, long introductoryPriceAmountMicros, int introductoryPriceCycles) {
        this.sku = sku;
        this.type = type;
        this.packageName = packageName;
        this.title = title;
        this.description = description;
        this.price = price;
        this.priceAmountMicros = priceAmountMicros;
        this.priceCurrencyCode = priceCurrencyCode;
        this.subscriptionPeriod = subscriptionPeriod;
        this.freeTrialPeriod = freeTrialPeriod;
        this.introductoryPrice = introductoryPrice;
        this.introductoryPriceAmountMicros = introductoryPriceAmountMicros;
        this.introductoryPriceCycles = introductoryPriceCycles;
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }

    public String c() {
        return packageName;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /** The price as shown to the user, e.g. "19,99 €". */
    public String getPrice() {
        return price;
    }

    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }

    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }

    /** ISO 8601 period, e.g. "P1Y"; empty for a one-time product. */
    public String getSubscriptionPeriod() {
        return subscriptionPeriod;
    }

    /** ISO 8601 period of the free trial; empty when there is none. */
    public String getFreeTrialPeriod() {
        return freeTrialPeriod;
    }

    /** Billing periods paid at the introductory price; 0 (and an empty price) when there is none. */
    public int getIntroductoryPriceCycles() {
        return introductoryPriceCycles;
    }

    public String getIntroductoryPrice() {
        return introductoryPrice;
    }

    public long getIntroductoryPriceAmountMicros() {
        return introductoryPriceAmountMicros;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SkuDetails)) {
            return false;
        }
        SkuDetails that = (SkuDetails) o;
        return priceAmountMicros == that.priceAmountMicros && Objects.equals(sku, that.sku) && Objects.equals(type, that.type)
                && Objects.equals(packageName, that.packageName) && Objects.equals(title, that.title)
                && Objects.equals(description, that.description) && Objects.equals(price, that.price)
                && Objects.equals(priceCurrencyCode, that.priceCurrencyCode)
                && Objects.equals(subscriptionPeriod, that.subscriptionPeriod) && Objects.equals(freeTrialPeriod, that.freeTrialPeriod)
                && Objects.equals(introductoryPrice, that.introductoryPrice)
                && introductoryPriceAmountMicros == that.introductoryPriceAmountMicros
                && introductoryPriceCycles == that.introductoryPriceCycles;
    }

    @Override
    public int hashCode() {
        return Objects.hash(sku, type, packageName, title, description, price, priceAmountMicros, priceCurrencyCode,
                subscriptionPeriod, freeTrialPeriod, introductoryPrice, introductoryPriceAmountMicros, introductoryPriceCycles);
    }

    @Override
    public String toString() {
        return "SkuDetails(" + sku + ", " + type + ", " + price + ")";
    }
}
