package dao;

import app.data.dao.MachineDao2;

import model.TimeSpan;

/**
 * Adds a new worker to a construction: the pair holds the worker id (startMillis) and the
 * construction id (endMillis) of the cross reference it inserts.
 */
public class WorkerUseCaseDao {
    public final MachineDao2 workersInConstructions;

    public WorkerUseCaseDao(MachineDao2 workersInConstructions) {
        this.workersInConstructions = workersInConstructions;
    }

    public p8.a_2 execute(TimeSpan workerInConstruction) {
        return workersInConstructions.insertMachineAsync(workerInConstruction);
    }
}
