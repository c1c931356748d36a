package lookup;

import app.billing2.ProductType;

/** Maps a product type to the billing library's sku type string. */
public final class ComponentLookup {
    private ComponentLookup() {
    }

    public static String toSkuType(ProductType productType) {
        switch (productType) {
            case SUBSCRIPTION:
                return "subs";
            case IN_APP:
                return "inapp";
            default:
                throw new IllegalArgumentException(String.valueOf(productType));
        }
    }
}
