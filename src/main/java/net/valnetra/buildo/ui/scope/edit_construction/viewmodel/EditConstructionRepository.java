/*
 * Each method forwards to one of three DAOs and returns its result as given; link rows are
 * converted first, and machine lists are wrapped in AssignedMachines so callers never see a null
 * list.
 */
package net.valnetra.buildo.ui.scope.edit_construction.viewmodel;

import app.construction2.ConstructionEntity;
import app.data.dao.ConstructionDao;
import app.data.dao.MachineDao2;
import app.data.dao.ReportDao;
import app.relations.ConstructionMachineCrossRef;

import java.util.List;

import model.Interval;
import model.MachineList;
import model.TimeSpan;
import model.WorkerList;

import net.valnetra.buildo.persistence.database.domain.entity.data.MachineEntity;

import relation.ConstructionWorkerCrossRef;

/**
 * What the construction editor reads and writes: the construction itself and the workers and
 * machines assigned to it. The link rows go to the DAOs as their pairs: Interval (machineId,
 * constructionId) and TimeSpan (workerId, constructionId).
 */
public class EditConstructionRepository {
    public final ConstructionDao constructionDao;
    public final ReportDao machinesDao;
    public final MachineDao2 workersDao;

    public EditConstructionRepository(ConstructionDao constructionDao, ReportDao machinesDao, MachineDao2 workersDao) {
        this.constructionDao = constructionDao;
        this.machinesDao = machinesDao;
        this.workersDao = workersDao;
    }

    public p8.k_2<ConstructionEntity> observeConstruction(long constructionId) {
        return constructionDao.observeById(constructionId);
    }

    public p8.a_2 update(ConstructionEntity construction) {
        return constructionDao.update(construction);
    }

    public io.reactivex.rxjava3.core.Observable<AssignedMachines> observeAssignedMachines(long constructionId) {
        // Each emitted MachineList becomes one AssignedMachines, so getMachines can be read even
        // when the list is null.
        return machinesDao.observeReport(constructionId).map(AssignedMachines::new);
    }

    /**
     * Insert and delete build the same pair, so deleting a link needs only the machine and
     * construction ids it was inserted with.
     */
    public p8.a_2 insert(ConstructionMachineCrossRef crossRef) {
        return machinesDao.insertAsync(toInterval(crossRef));
    }

    public p8.a_2 delete(ConstructionMachineCrossRef crossRef) {
        return machinesDao.deleteAsync(toInterval(crossRef));
    }

    /**
     * Worker lists come back unwrapped, unlike machines.
     */
    public p8.k_2<WorkerList> observeWorkers(long constructionId) {
        return workersDao.observeMachine(constructionId);
    }

    public p8.a_2 insertWorkerToConstruction(ConstructionWorkerCrossRef crossRef) {
        return workersDao.insertMachineAsync(toTimeSpan(crossRef));
    }

    public p8.a_2 deleteWorkerFromConstruction(ConstructionWorkerCrossRef crossRef) {
        return workersDao.deleteMachineAsync(toTimeSpan(crossRef));
    }

    /**
     * The fields keep the pair's order: machine 7 on construction 3 gives start 7 and end 3.
     */
    public static Interval toInterval(ConstructionMachineCrossRef crossRef) {
        Interval pair = new Interval();
        pair.start = crossRef.machineId;
        pair.end = crossRef.constructionId;
        return pair;
    }

    /**
     * Same order for workers: worker 5 on construction 3 gives startMillis 5 and endMillis 3; both
     * fields hold ids, not times.
     */
    public static TimeSpan toTimeSpan(ConstructionWorkerCrossRef crossRef) {
        TimeSpan pair = new TimeSpan();
        pair.startMillis = crossRef.workerId;
        pair.endMillis = crossRef.constructionId;
        return pair;
    }

    /**
     * A construction with the machines assigned to it; a construction without machines gives an
     * empty list.
     */
    public static final class AssignedMachines {
        public final MachineList construction;

        public AssignedMachines(MachineList construction) {
            this.construction = construction;
        }

        /**
         * Returns the stored list itself, so changes to it are seen by the holder; the empty case
         * is an immutable list that cannot be added to.
         */
        public List<MachineEntity> getMachines() {
            return construction == null || construction.machines == null
                    ? java.util.Collections.emptyList() : construction.machines;
        }
    }
}
