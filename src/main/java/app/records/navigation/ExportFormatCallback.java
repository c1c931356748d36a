/*
 * Reacts to a choice in the export menu. PDF is always exported. Any other option is exported as
 * XLSX only when the entitlement view model reports entitlement; otherwise the shop opens with
 * XLSX_EXPORT as its origin.
 */
package app.records.navigation;

import java.util.Objects;

import app.daterange.ExportFormat;
import app.core.AppDirections;
import export4.ExportOption;
import com.skydoves.powermenu.OnMenuItemClickListener;

import net.valnetra.buildo.ui.scope.records.show_records.RecordsTabsFragment;
import net.valnetra.buildo.ui.scope.shop.ShopOrigin;

public final class ExportFormatCallback implements OnMenuItemClickListener {
    public final RecordsTabsFragment fragment;

    public ExportFormatCallback(RecordsTabsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(int position, Object obj) {
        RecordsTabsFragment fragment = this.fragment;
        ExportOption exportOption = (ExportOption) obj;
        int defaultPosition = RecordsTabsFragment.DEFAULT_POSITION;
        Objects.requireNonNull(fragment);
        if (exportOption.type == ExportFormat.PDF) {
            fragment.exportReport(ExportFormat.PDF);
        } else if (fragment.entitlementViewModel.isEntitled()) {
            fragment.exportReport(ExportFormat.XLSX);
        } else {
            AppDirections.ShowShopAction action = AppDirections.showShop();
            // The origin is set before observeAction, so the action carries it when dispatched.
            action.setShopOrigin(ShopOrigin.XLSX_EXPORT);
            fragment.observeAction(action);
        }
    }
}
