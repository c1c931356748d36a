/*
 * Binds a construction's worker list to its view model. initViewModel subscribes the view model to
 * the repository's workers for the current construction id, and the getters hand that view model's
 * LiveData to the base class. onAddClicked opens the worker editor with a fresh worker.
 * onWorkerAdded and onWorkerRemoved insert or delete a construction–worker link. All of these read
 * viewModel, so initViewModel must run first.
 */
package app.construction;

import androidx.lifecycle.LiveData;

import app.core.AppDirections;

import function.Selector;

import java.util.List;
import java.util.UUID;

import net.valnetra.buildo.R;
import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;
import net.valnetra.buildo.ui.scope.edit_construction.viewmodel.WorkersInConstructionViewModel;

import relation.ConstructionWorkerCrossRef;

public class WorkersInConstructionFragment
    extends HiltViewFragmentDelegate {

    public WorkersInConstructionViewModel viewModel;

    @Override
    public void initViewModel() {
        WorkersInConstructionViewModel model =
                (WorkersInConstructionViewModel) getViewModel(WorkersInConstructionViewModel.class);
        viewModel = model;
        // Stored on the view model because onWorkerAdded and onWorkerRemoved read it from there.
        long constructionId = model.constructionId = getConstructionId();
        // drop the previous subscription before observing the workers of this construction
        q8.c_2 previous = model.workersDisposable;
        // e() runs only when the stored handle is not t8.a_2.DISPOSED.
        if (previous != t8.a_2.DISPOSED) {
            previous.e();
        }
        q8.c_2 disposable = model.workersDisposable = model.repository.observeWorkers(constructionId)
                .n(i1.c_2.B).t(l9.a_2.c).o(o8.b_2.a())
                .r(new app.adapter.ActionDispatcher(model, 27), u8.a_2.e, u8.a_2.c);
        model.disposables.c(disposable);
        // Called after viewModel is assigned, because getWorkers and getWorkerItems dereference it
        // and would throw NullPointerException before then.
        super.initViewModel();
    }

    @Override
    public LiveData<List<WorkerEntity>> getWorkers() {
        return viewModel.workers;
    }

    @Override
    public Selector<WorkerEntity, String> getIdSelector() {
        return i1.j_2.w;
    }

    @Override
    public LiveData<List<WorkerEntity>> getWorkerItems() {
        return viewModel.workerItems;
    }

    @Override
    public String getTitle() {
        return getString(R.string.common_workers);
    }

    @Override
    public void onAddClicked() {
        AppDirections.ShowEditWorkerAction a =
                AppDirections.editWorker(new WorkerEntity(0L, UUID.randomUUID(), "", "", ""));
        a.setConstructionId(getConstructionId());
        getRouter().navigate(a);
    }

    @Override
    public void onWorkerAdded(Object item) {
        WorkerEntity worker = (WorkerEntity) item;
        WorkersInConstructionViewModel model = viewModel;
        // The link pairs the constructionId stored by initViewModel with this worker's id, and
        // onWorkerRemoved builds the same pair to delete it.
        ConstructionWorkerCrossRef crossRef = new ConstructionWorkerCrossRef();
        crossRef.constructionId = model.constructionId;
        crossRef.workerId = worker.getWorkerId();
        model.repository.insertWorkerToConstruction(crossRef).o(l9.a_2.c).l();
    }

    @Override
    public void onWorkerRemoved(Object item) {
        WorkerEntity worker = (WorkerEntity) item;
        WorkersInConstructionViewModel model = viewModel;
        ConstructionWorkerCrossRef crossRef = new ConstructionWorkerCrossRef();
        crossRef.constructionId = model.constructionId;
        crossRef.workerId = worker.getWorkerId();
        model.repository.deleteWorkerFromConstruction(crossRef).o(l9.a_2.c).l();
    }

    @Override
    public int getEmptyTextResId() {
        return R.string.edit_construction_workers_no_content;
    }

}
