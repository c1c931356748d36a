package w2;

import d1.i_2;

import app.core.AppDirections;

import net.valnetra.buildo.R;
import net.valnetra.buildo.ui.common.FragmentAction;
import net.valnetra.buildo.ui.scope.shop.ShopOrigin;

/**
 * Navigation steps of the settings screens. J: the company logo button without the custom-logo
 * feature opens the shop on the custom-logo offer. L: the Drive item with premium opens the sync
 * settings.
 */
public final class ByteStrings implements FragmentAction {
    public static final ByteStrings J = new ByteStrings(0);
    public static final ByteStrings L = new ByteStrings(1);

    public final int kind;

    public ByteStrings(int kind) {
        this.kind = kind;
    }

    @Override
    public final void apply2(i_2 navController) {
        switch (this.kind) {
            case 0:
                navController.o(AppDirections.showShop().setShopOrigin(ShopOrigin.CUSTOM_LOGO));
                return;
            default:
                navController.m(R.id.xlsxSyncFragment, null, null);
        }
    }
}
