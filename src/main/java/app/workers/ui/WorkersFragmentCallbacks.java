/*
 * Serves the workers screen in two roles. As a Callback it opens an options dialog for a worker.
 * As an RxJava Consumer it receives the construction list from the PDF export path and opens
 * construction selection.
 */
package app.workers.ui;

import app.core.AppDirections;

import function.Callback;

import java.util.List;

import net.valnetra.buildo.R;
import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;
import net.valnetra.buildo.ui.common.BaseFragment;
import net.valnetra.buildo.ui.common.dialog.ConstructionData;
import net.valnetra.buildo.ui.scope.workers.WorkersFragment;

public final class WorkersFragmentCallbacks implements Callback, io.reactivex.rxjava3.functions.Consumer {

    public final WorkersFragment workersFragment;

    public WorkersFragmentCallbacks(WorkersFragment workersFragment) {
        this.workersFragment = workersFragment;
    }

    @Override
    public final void call(Object obj) {
        WorkersFragment fragment = this.workersFragment;
        WorkerEntity worker = (WorkerEntity) obj;
        b5.b_2 builder = new b5.b_2(fragment.requireContext());
        String name = worker.getName();
        builder.a.d = name;
        // The options come from R.array.options_worker, and picks are handled by a
        // DialogClickListener bound to this fragment and worker.
        builder.c(R.array.options_worker, new app.ui.callbacks.DialogClickListener(fragment, worker, 1));
        builder.b();
    }

    @Override
    public final void accept(Object obj) {
        BaseFragment fragment = this.workersFragment;
        List list = (List) obj;
        // The result listener for "constructions" is registered before navigating. The list
        // becomes a ConstructionData array, which is zero-length when the list is empty.
        fragment.startForResult("constructions", R.id.workersFragment, new app.records.adapter.CallbackAdapter(fragment, 12));
        ConstructionData[] datas = (ConstructionData[]) list.toArray(new ConstructionData[0]);
        fragment.observeAction(new AppDirections.ShowSelectConstructionsAction(datas));
    }
}
