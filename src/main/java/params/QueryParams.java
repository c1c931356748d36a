package params;

import app.billing2.ProductType;

import lookup.ComponentLookup;

/** What the user's purchases are asked for: the billing sku type of one product type. */
public final class QueryParams {
    public final String skuType;

    public QueryParams(String skuType) {
        this.skuType = skuType;
    }

    public static QueryParams from(ProductType productType) {
        return new QueryParams(ComponentLookup.toSkuType(productType));
    }
}
