/*
 * Shows and edits which machines are assigned to one construction, on top of
 * ConstructionMemberState. onBindingReady stores the construction id on the view model and
 * subscribes it to the repository's assigned-machines stream before handing over to the base
 * class. The overrides supply the machine LiveData lists, a name-based key, and the title and
 * empty-state texts. Adding or removing a machine inserts or deletes one construction–machine
 * cross-reference row on the IO scheduler.
 */
package app.construction;

import androidx.lifecycle.LiveData;

import app.core.AppDirections;
import app.function.IdSelector;
import app.relations.ConstructionMachineCrossRef;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import app.rx.schedulers.Schedulers;
import app.util2.RxCallbacks;

import net.valnetra.buildo.R;
import net.valnetra.buildo.persistence.database.domain.entity.data.MachineEntity;
import net.valnetra.buildo.ui.scope.edit_construction.viewmodel.MachinesInConstructionViewModel;
import net.valnetra.buildo.ui.scope.machines.MachinesFragmentDirections;

import java.util.List;
import java.util.Objects;

public class MachinesInConstructionFragment extends HiltViewFragmentBase<MachineEntity> {

    public MachinesInConstructionViewModel machinesViewModel;

    @Override
    public void onBindingReady() {
        machinesViewModel = getViewModel(MachinesInConstructionViewModel.class);

        // Kept on the view model because onWorkerAdded and onWorkerRemoved build their
        // cross-references from it.
        long constructionId = getConstructionId();
        machinesViewModel.constructionId = constructionId;
        // Replace any previous subscription to the assigned machines.
        Disposable previous = machinesViewModel.assignedMachinesDisposable;
        // Disposes a subscription from an earlier call, so only the new stream reaches
        // onAssignedMachines.
        if (previous != DisposableHelper.DISPOSED) {
            previous.dispose();
        }
        // Each emission is reduced to its machine list, which is delivered on the main thread.
        Disposable subscription = machinesViewModel.assignedMachinesDisposable = machinesViewModel.repository.observeAssignedMachines(constructionId)
                .map(construction -> construction.getMachines())
                .subscribeOn(Schedulers.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(machinesViewModel::onAssignedMachines, RxCallbacks.errorConsumer, RxCallbacks.emptyAction);
        machinesViewModel.disposables.add(subscription);

        // The base setup runs only after the view model and its subscription exist.
        super.onBindingReady();
    }

    @Override
    public LiveData<List<MachineEntity>> getWorkers() {
        return machinesViewModel.machines;
    }

    @Override
    public IdSelector<MachineEntity, String> getIdSelector() {
        // Machines are keyed by name, not by machine id.
        return MachineEntity::getName;
    }

    @Override
    public LiveData<List<MachineEntity>> getWorkerItems() {
        return machinesViewModel.assignedMachines;
    }

    @Override
    public String getTitle() {
        return getString(R.string.common_machines);
    }

    @Override
    public void onAddClicked() {
        // Opens the machine editor instead of assigning a machine directly.
        AppDirections.ShowEditMachineAction directions = MachinesFragmentDirections.showEditMachine();
        getRouter().navigate(directions);
    }

    @Override
    public void onWorkerAdded(MachineEntity machine) {
        MachinesInConstructionViewModel model = machinesViewModel;
        Objects.requireNonNull(model);
        // Pairs the machine's id with the construction id stored in onBindingReady. The insert
        // runs on IO, and its result and errors are not handled here.
        ConstructionMachineCrossRef crossRef = new ConstructionMachineCrossRef();
        crossRef.machineId = machine.getMachineId();
        crossRef.constructionId = model.constructionId;
        model.repository.insert(crossRef).subscribeOn(Schedulers.IO).subscribe();
    }

    @Override
    public void onWorkerRemoved(MachineEntity machine) {
        MachinesInConstructionViewModel model = machinesViewModel;
        Objects.requireNonNull(model);
        // Deletes the row with the same id pair, built as in onWorkerAdded.
        ConstructionMachineCrossRef crossRef = new ConstructionMachineCrossRef();
        crossRef.machineId = machine.getMachineId();
        crossRef.constructionId = model.constructionId;
        model.repository.delete(crossRef).subscribeOn(Schedulers.IO).subscribe();
    }

    @Override
    public int getEmptyMessageResId() {
        return R.string.edit_construction_machines_no_content;
    }
}
