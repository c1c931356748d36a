/*
 * Wraps a target object and a long id so one instance can be used as an RxJava Consumer or as a
 * Function.
 */
package app.sync2;

import java.util.Collections;

import model.Interval;

import net.valnetra.buildo.ui.common.dialog.MachineViewModel;

/**
 * One class serves two roles. accept expects target to be an IxreLixScheduler and apply expects a
 * MachineViewModel. Any other target throws ClassCastException.
 */
public final class MachineSyncAction implements io.reactivex.rxjava3.functions.Consumer, io.reactivex.rxjava3.functions.Function {
    public final Object target;

    public final long id;

    public MachineSyncAction(Object obj, long j) {
        this.target = obj;
        this.id = j;
    }

    @Override
    public final void accept(Object obj) {
        IxreLixScheduler scheduler = (IxreLixScheduler) this.target;
        long constructionId = this.id;
        boolean needsUpdate = (Boolean) obj;
        // A true value queues the report chain with a 15-second delay for just this construction.
        // False does nothing, and null fails on unboxing.
        if (needsUpdate) {
            scheduler.enqueueIxreLix(15, Collections.singletonList(constructionId));
        }
    }

    @Override
    public final Object apply(Object obj) {
        MachineViewModel viewModel = (MachineViewModel) this.target;
        long machineId = this.id;
        Long intervalId = (Long) obj;

        long requestId = intervalId.longValue();
        Interval interval = new Interval();

        // The machine id goes into end and the emitted id into start.
        interval.end = machineId;
        interval.start = requestId;

        return viewModel.machineUseCase.insertAsync(interval);
    }
}
