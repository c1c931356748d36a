/*
 * Handles the pick of an export option on the machines screen. PDF first loads all constructions
 * and hands them to MachineActionHandler, which opens construction selection. Any other format
 * counts as XLSX. It is gated by entitlement, and users without it are sent to the shop instead.
 */
package machines;

import app.adapter.ItemMapper;
import app.daterange.ExportFormat;

import d8.k_2;

import export4.ExportOption;

import java.util.Objects;

import net.valnetra.buildo.ui.scope.machines.MachinesFragment;
import net.valnetra.buildo.ui.scope.shop.ShopOrigin;

import app.core.AppDirections;

public final class ExportChoiceListener implements k_2 {
    public final MachinesFragment fragment;

    @Override
    public final void a(int n, Object object) {
        MachinesFragment fragment = this.fragment;
        ExportOption exportOption = (ExportOption)object;
        int defaultValue = MachinesFragment.DEFAULT_VALUE;
        Objects.requireNonNull(fragment);
        if (exportOption.type == ExportFormat.PDF) {
            // The constructions are observed, transformed and delivered to
            // MachineActionHandler.accept.
            q8.c_2 disposable = fragment.viewModel.constructionRepository.observeAll().j().l(i1.d_2.H).r(l9.a_2.c).m(o8.b_2.a()).p(new MachineActionHandler(fragment), u8.a_2.e);
            // The subscription is added to the view lifecycle's disposables rather than being
            // dropped.
            fragment.viewLifecycle.disposables.c(disposable);
        } else if (!fragment.entitlementViewModel.isEntitled()) {
            AppDirections.ShowShopAction shopAction = AppDirections.showShop();
            // The shop is tagged with the XLSX export origin so it knows what triggered it.
            shopAction.setShopOrigin(ShopOrigin.XLSX_EXPORT);
            fragment.getRouter().navigate(shopAction);
        } else {
            fragment.exportRecords(ExportFormat.XLSX);
        }
    }

    public ExportChoiceListener(MachinesFragment machinesFragment) {
        this.fragment = machinesFragment;
    }
}
