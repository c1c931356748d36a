package net.valnetra.buildo.ui.scope.edit_construction.viewmodel;

import androidx.lifecycle.s_2;

import app.core.DisposableViewModel;
import app.data.dao.WorkerDao;

import java.util.List;

import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;

/**
 * All workers, and those assigned to the construction being edited.
 */
public class WorkersInConstructionViewModel extends DisposableViewModel {
    public final EditConstructionRepository repository;

    public final s_2<List<WorkerEntity>> workers = new s_2<>();

    /**
     * The assigned workers; assignedWorkers is the same LiveData under the name the callbacks use.
     */
    public final s_2<List<WorkerEntity>> workerItems = new s_2<>();
    public final s_2<List<WorkerEntity>> assignedWorkers = workerItems;

    /**
     * Set by the fragment before anything is assigned or unassigned.
     */
    public long constructionId;

    public q8.c_2 workersDisposable = t8.a_2.DISPOSED;

    public WorkersInConstructionViewModel(EditConstructionRepository repository, WorkerDao workerDao) {
        this.repository = repository;
        disposables.c(workerDao.observeWorkers()
                .t(l9.a_2.c)
                .o(o8.b_2.a())
                .r(workers::setValue, u8.a_2.e, u8.a_2.c));
    }
}
