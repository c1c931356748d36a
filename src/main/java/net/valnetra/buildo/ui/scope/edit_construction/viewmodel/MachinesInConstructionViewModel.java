/*
 * Keeps two lists for the machine assignment page: machines follows every change from the DAO,
 * while assignedMachines is set only from outside through onAssignedMachines.
 */
package net.valnetra.buildo.ui.scope.edit_construction.viewmodel;

import androidx.lifecycle.s_2;

import app.core.DisposableViewModel;
import app.data.dao.MachineDao;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.List;

import net.valnetra.buildo.persistence.database.domain.entity.data.MachineEntity;

/**
 * All machines, and those assigned to the construction being edited.
 */
public class MachinesInConstructionViewModel extends DisposableViewModel {
    public final EditConstructionRepository repository;

    public final s_2<List<MachineEntity>> machines = new s_2<>();
    public final s_2<List<MachineEntity>> assignedMachines = new s_2<>();

    /**
     * Set by the fragment before anything is assigned or unassigned.
     */
    public long constructionId;

    /**
     * Starts as the disposed marker, so disposing it before any subscription has been stored does
     * nothing.
     */
    public Disposable assignedMachinesDisposable = DisposableHelper.DISPOSED;

    public MachinesInConstructionViewModel(EditConstructionRepository repository, MachineDao machineDao) {
        this.repository = repository;
        // The subscription is added to the inherited disposables and delivers each list to
        // machines through setValue.
        disposables.c(machineDao.observeAll()
                .t(l9.a_2.c)
                .o(o8.b_2.a())
                .r(machines::setValue, u8.a_2.e, u8.a_2.c));
    }

    public void onAssignedMachines(List<MachineEntity> assigned) {
        assignedMachines.setValue(assigned);
    }
}
