/*
 * Reads the shop's navigation argument from a Bundle: fromBundle keeps UNDEFINED when
 * "shop_origin" is absent, and otherwise casts the stored Serializable to ShopOrigin.
 */
package shopui;

import android.os.Bundle;

import java.io.Serializable;

import net.valnetra.buildo.ui.scope.shop.ShopOrigin;

/**
 * The shop screen's argument: where the shop was opened from, UNDEFINED when not given.
 */
public class ShopArguments {
    public ShopOrigin origin = ShopOrigin.UNDEFINED;

    public static ShopArguments fromBundle(Bundle bundle) {
        ShopArguments args = new ShopArguments();
        // The class loader is set first so the bundle can rebuild the Serializable ShopOrigin.
        bundle.setClassLoader(ShopArguments.class.getClassLoader());
        if (bundle.containsKey("shop_origin")) {
            Serializable origin = bundle.getSerializable("shop_origin");
            // A key that is present but holds null is refused, not taken as UNDEFINED.
            if (origin == null) {
                throw new IllegalArgumentException("Argument \"shop_origin\" is marked as non-null but was passed a null value.");
            }
            args.origin = (ShopOrigin) origin;
        }
        return args;
    }

    public ShopOrigin getOrigin() {
        return origin;
    }
}
