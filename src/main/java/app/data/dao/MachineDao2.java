package app.data.dao;

import model.TimeSpan;
import model.WorkerList;

/**
 * Machines are written as TimeSpan and read back as WorkerList.
 */
public interface MachineDao2 {

    void insertMachine(TimeSpan newMachine);

    p8.a_2 insertMachineAsync(TimeSpan newMachine);

    p8.a_2 deleteMachineAsync(TimeSpan machine);

    WorkerList getMachine(long id);

    p8.k_2<WorkerList> observeMachine(long id);
}
