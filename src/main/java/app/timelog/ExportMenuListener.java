/*
 * Handles a choice in the export popup: PDF always exports, XLSX exports only for an entitled
 * user, and otherwise the shop opens with XLSX_EXPORT as its origin.
 */
package app.timelog;

import app.core.AppDirections;

import app.daterange.ExportFormat;

import export4.ExportOption;

import com.skydoves.powermenu.OnMenuItemClickListener;

import net.valnetra.buildo.ui.scope.shop.ShopOrigin;

public final class ExportMenuListener implements OnMenuItemClickListener {

    public final AttendanceFragment fragment;

    public ExportMenuListener(AttendanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(int index, Object item) {
        final AttendanceFragment fragment = this.fragment;
        final int i = AttendanceFragment.DEFAULT_MODE;

        ExportOption option = (ExportOption) item;
        ExportFormat format = option.type;
        if(format == ExportFormat.PDF) {
            fragment.exportFile(format);
        } else if(fragment.entitlementViewModel.isEntitled()) {
            fragment.exportFile(ExportFormat.XLSX);
        } else {
            AppDirections.ShowShopAction action = AppDirections.showShop();
            action.setShopOrigin(ShopOrigin.XLSX_EXPORT);
            fragment.observeAction(action);
        }
    }

}
