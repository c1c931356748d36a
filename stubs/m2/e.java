// Stands in for Play Billing's product-details query parameters (SkuDetailsParams) under its
// obfuscated name: the product type and the product ids asked for.
package m2;

import java.util.List;

public class e {
    public String skuType;
    public List<String> skus;
}
