/*
 * Handles the chosen export option for the workers screen. PDF leads to choosing constructions;
 * any other type exports XLSX when the user is entitled and opens the shop otherwise.
 */
package app.workers.ui;

import app.core.AppDirections;

import d8.k_2;

import app.daterange.ExportFormat;

import export4.ExportOption;

import net.valnetra.buildo.ui.scope.shop.ShopOrigin;
import net.valnetra.buildo.ui.scope.workers.WorkersFragment;

public final class ExportOptionListener implements k_2 {

    public final WorkersFragment workersFragment;

    public ExportOptionListener(WorkersFragment workersFragment) {
        this.workersFragment = workersFragment;
    }

    @Override
    public final void a(int i, Object obj) {
        WorkersFragment fragment = this.workersFragment;
        ExportOption option = (ExportOption) obj;
        if (option.type == ExportFormat.PDF) {
            // PDF export first lets the user pick the constructions
            q8.c_2 disposable = fragment.viewModel.settings.observeAll().j()
                    .l(i1.d_2.H).r(l9.a_2.c).m(o8.b_2.a())
                    .p(new WorkersFragmentCallbacks(fragment), u8.a_2.e);
            fragment.getAutoDisposable().disposables.c(disposable);
        } else if (fragment.entitlementViewModel.isEntitled()) {
            fragment.exportWorkers(ExportFormat.XLSX);
        } else {
            // For example, an XLSX option from a user without entitlement lands here, and the shop
            // is told the visit came from XLSX export.
            AppDirections.ShowShopAction action = AppDirections.showShop();
            action.setShopOrigin(ShopOrigin.XLSX_EXPORT);
            fragment.getRouter().navigate(action);
        }
    }
}
