package banners;

import android.view.View;

import app.core.AppDirections;

import net.valnetra.buildo.ui.common.BaseFragment;

/**
 * Click on an offer banner's button. kind 3: the normal offer banner of the construction list
 * opens the shop.
 */
public final class BannerClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public BannerClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        BaseFragment fragment = (BaseFragment) target;
        fragment.observeAction(AppDirections.showShop());
    }
}
