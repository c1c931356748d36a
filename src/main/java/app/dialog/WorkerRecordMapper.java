/*
 * Maps a record id to the result of the view model's worker use case, bound to the one worker id
 * given at construction.
 */
package app.dialog;

import java.util.Objects;

import core.functional.ThrowingFunction;
import model.TimeSpan;
import net.valnetra.buildo.ui.common.dialog.WorkerViewModel;

public final class WorkerRecordMapper implements ThrowingFunction {

    public final WorkerViewModel viewModel;
    public final long workerId;

    public WorkerRecordMapper(WorkerViewModel viewModel, long workerId) {
        this.viewModel = viewModel;
        this.workerId = workerId;
    }

    @Override
    public Object apply(Object arg) {
        WorkerViewModel __viewModel = viewModel;
        long workerId = this.workerId;
        // arg must be a Long, and null fails on unboxing. The worker id goes into endMillis and
        // the record id into startMillis, which is the order the use case receives them.
        long recordId = (Long) arg;
        Objects.requireNonNull(__viewModel);
        final TimeSpan param = new TimeSpan();
        param.endMillis = workerId;
        param.startMillis = recordId;
        return __viewModel.workerUseCase.execute(param);
    }
}
