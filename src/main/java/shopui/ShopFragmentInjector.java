package shopui;

import net.valnetra.buildo.ui.scope.shop.ShopFragment;

/**
 * Component contract that BaseFragment.injectOnce casts to, used to inject the shop fragment.
 */
public interface ShopFragmentInjector {
    void inject(ShopFragment fragment);
}
