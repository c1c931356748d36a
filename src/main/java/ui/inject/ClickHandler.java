/*
 * One click listener class serves four different buttons, chosen by the action code given at
 * construction. target and payload are cast per action, so they must match that code or onClick
 * throws ClassCastException. Action 0 retries from the no-internet screen, 1 adds a photo to a
 * material and 2 forwards a record item. Any other value starts a subscription purchase.
 */
package ui.inject;

import android.view.View;

import androidx.navigation.NavBackStackEntry;

import java.util.Objects;

import net.valnetra.buildo.persistence.database.domain.entity.data.Material;
import net.valnetra.buildo.ui.common.BaseFragment;
import net.valnetra.buildo.ui.scope.global.no_internet.NoInternetFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.materials.EditMaterialsFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.materials.MaterialAdapter;
import net.valnetra.buildo.ui.scope.shop.ShopFragment;

import app.records.navigation.RecordsAdapter;

import app.records.RecordItemData;

import callback.Callback;

import app.billing2.Subscription;

public final class ClickHandler implements View.OnClickListener {
    public final int action;

    public final Object target;
    public final Object payload;

    /**
     * The arguments come in the order target, payload, action.
     */
    public ClickHandler(Object obj, Object obj2, int i) {
        this.action = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Action 0: target is the no-internet fragment and payload is its navigation
                // arguments.
                BaseFragment noInternetFragment = (NoInternetFragment) this.target;
                NoInternetFragmentArgs noInternetFragmentArgs = (NoInternetFragmentArgs) this.payload;
                int i = NoInternetFragment.DEFAULT_VALUE;
                Objects.requireNonNull(noInternetFragment);
                String retryEventKey = noInternetFragmentArgs.getRetryEventKey();
                // Stores TRUE under the retry key in the previous entry's saved state before
                // popping, so the screen returned to can read the retry request. With no previous
                // entry, the click does nothing.
                NavBackStackEntry previousEntry = noInternetFragment.getRouter().getPreviousBackStackEntry();
                if (previousEntry != null) {
                    previousEntry.getSavedStateHandle().set(retryEventKey, Boolean.TRUE);
                    noInternetFragment.getRouter().popBackStack();
                    return;
                }
                return;
            case 1:
                MaterialAdapter materialAdapter = (MaterialAdapter) this.target;
                Material material = (Material) this.payload;
                Objects.requireNonNull(materialAdapter);
                MaterialAdapter.Listener listener = materialAdapter.listener;
                if (listener != null) {
                    ((EditMaterialsFragment) listener).addMaterialPhoto(material, false);
                    return;
                }
                return;
            case 2:
                RecordsAdapter recordsAdapter = (RecordsAdapter) this.target;
                RecordItemData recordItemData = (RecordItemData) this.payload;
                // If no callback is set, the click does nothing.
                Callback<RecordItemData> callback = recordsAdapter.latestItems;
                if (callback != null) {
                    callback.invoke(recordItemData);
                    return;
                }
                return;
            default:
                // Every action other than 0, 1 and 2 lands here. It launches the purchase for the
                // subscription's SKU details from the fragment's activity.
                ShopFragment shopFragment = (ShopFragment) this.target;
                Subscription subscription = (Subscription) this.payload;
                shopFragment.viewModel.launchPurchase(shopFragment.requireActivity(), subscription.skuDetails);
                return;
        }
    }
}
