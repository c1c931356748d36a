/*
 * Runs an export for one record once a list arrives. It writes the construction id and record id
 * into the view model's shared recordsCache. It then builds a chain around an ExportCallable over
 * that cache and a DialogResultHandler holding the list. The result goes to
 * RecordsTabsResultConsumer, and errors go to Consumers.ON_ERROR.
 */
package app.records.navigation;

import java.util.List;

import callables.ExportCallable;
import consumers.Consumers;
import export.ExportContext;
import app.callbacks3.DialogResultHandler;

import net.valnetra.buildo.ui.common.BaseFragment;
import net.valnetra.buildo.ui.scope.records.show_records.RecordsTabsFragment;
import net.valnetra.buildo.ui.scope.records.show_records.viewmodel.RecordsTabsFragmentViewModel;

public final class RecordsLoadCallback implements BaseFragment.ResultCallback {
    public final RecordsTabsFragment fragment;
    public final long recordId;

    public RecordsLoadCallback(RecordsTabsFragment fragment, long recordId) {
        this.fragment = fragment;
        this.recordId = recordId;
    }

    @Override
    public final void onResult(Object obj) {
        RecordsTabsFragment fragment = this.fragment;
        long recordId = this.recordId;
        List list = (List) obj;
        RecordsTabsFragmentViewModel viewModel = fragment.viewModel;
        ExportContext exportContext = viewModel.recordsCache;
        // Both values are written on the shared cache before the callable is built, so a later
        // call overwrites them. Here startTime and endTime hold ids.
        exportContext.startTime = viewModel.constructionId;
        exportContext.endTime = recordId;
        p8.p single = new c9.l_2<>(new c9.j_2<>(new ExportCallable(exportContext, 2)), new DialogResultHandler(viewModel, list, 11)).r(l9.a_2.c).m(o8.b_2.a());
        single.b(new w8.h_2<>(new RecordsTabsResultConsumer(fragment, 1), Consumers.ON_ERROR));
    }
}
