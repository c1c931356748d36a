package app.data.dao;

import model.TimeSpan;
import model.WorkerList;

import records.RecordWorkerEntity;

/**
 * Machines are written as TimeSpan and read back as WorkerList.
 */
public interface MachineDao2 {

    void insertMachine(TimeSpan newMachine);

    p8.a_2 insertMachineAsync(TimeSpan newMachine);

    p8.a_2 deleteMachineAsync(TimeSpan machine);

    WorkerList getMachine(long id);

    p8.k_2<WorkerList> observeMachine(long id);

    /** Writes the link as its TimeSpan: startMillis the worker id, endMillis the construction id. */
    default p8.a_2 insert(RecordWorkerEntity link) {
        TimeSpan span = new TimeSpan();
        span.startMillis = link.workerId;
        span.endMillis = link.recordId;
        return insertMachineAsync(span);
    }
}
