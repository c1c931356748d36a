/*
 * Wraps a store SKU string as a non-null identifier whose equality, hash and text are all based
 * only on the SKU.
 */
package app.billing2;

import androidx.activity.f_2;

import app.core.Support;
import kotlin.jvm.internal.Intrinsics;

public final class ProductId {

    public final String sku;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProductId) {
                ProductId that = (ProductId) other;
                if (Intrinsics.areEqual(this.sku, that.sku)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return this.sku.hashCode();
    }

    @Override
    public String toString() {
        return Support.appendChar(f_2.g("ProductId(sku="), this.sku, ')');
    }

    public ProductId(String sku) {
        // Rejecting a null SKU here lets hashCode call sku.hashCode without a null check.
        Intrinsics.checkNotNullParameter(sku, "sku");
        this.sku = sku;
    }
}
