package app.data.dao;

import model.TimeSpan;
import model.WorkerList;

/**
 * The workers of a construction (WorkerConstructionCrossRef) under the name the DAO set holds.
 * The database hands this DAO out as MachineDao2 (getPageDao); this class passes every call on to
 * that instance.
 */
public final class WorkerConstructionDao implements MachineDao2 {
    public final MachineDao2 delegate;

    public WorkerConstructionDao(MachineDao2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public void insertMachine(TimeSpan newMachine) {
        delegate.insertMachine(newMachine);
    }

    @Override
    public p8.a_2 insertMachineAsync(TimeSpan newMachine) {
        return delegate.insertMachineAsync(newMachine);
    }

    @Override
    public p8.a_2 deleteMachineAsync(TimeSpan machine) {
        return delegate.deleteMachineAsync(machine);
    }

    @Override
    public WorkerList getMachine(long id) {
        return delegate.getMachine(id);
    }

    @Override
    public p8.k_2<WorkerList> observeMachine(long id) {
        return delegate.observeMachine(id);
    }
}
