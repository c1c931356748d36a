/*
 * Abstract product base whose constructor takes product data but keeps none of it.
 */
package app.billing2;

import com.android.billingclient.api.SkuDetails;

import app.internal.Marker;

public abstract class Product {

    public Product(ProductId id, String title, String description, Price price, SkuDetails skuDetails, Marker marker) {
    }
}
