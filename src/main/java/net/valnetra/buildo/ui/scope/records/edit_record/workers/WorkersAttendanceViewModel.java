/*
 * Holds the attendance list for one record's edit screen. The constructor subscribes to
 * attendanceRepository.observeMachine for the id in params, passes each emission through two
 * mapping steps, and delivers the results to attendanceList, which the fragment observes. The
 * subscription handle goes into the inherited disposables. The DAOs and params are stored as final
 * fields, and Factory lets callers create the view model with params supplied at runtime.
 */
package net.valnetra.buildo.ui.scope.records.edit_record.workers;

import androidx.lifecycle.s_2;

import app.adapter.FunctionDispatcher;
import app.adapter.ItemMapper;
import app.attendance.WorkerSnapshot;
import app.attendance.WorkersAttendanceParams;
import app.callbacks.ResultDispatcher;
import app.core.ScopedViewModel;
import app.data.dao.MachineDao2;
import app.data.dao.RecordDao;
import app.data.dao.ScheduleDao;
import app.data.dao.WorkerDao;
import app.dispatch2.LiveDataSetUriConsumer;

import b9.u_2;

import java.util.List;
import java.util.Objects;

import o8.b_2;

import q8.c_2;

public class WorkersAttendanceViewModel extends ScopedViewModel {

    public final WorkerDao recordRepository;
    public final MachineDao2 attendanceRepository;
    public final ScheduleDao workerCatalog;
    public final RecordDao sessionStore;
    public final WorkersAttendanceParams params;

    /**
     * Only params is passed to create, so the DAOs must come from whatever implements this
     * interface.
     */
    public interface Factory {
        WorkersAttendanceViewModel create(WorkersAttendanceParams params);
    }

    /**
     * Within this class it is written only by the consumer at the end of the constructor's stream.
     */
    public final s_2<List<WorkerSnapshot>> attendanceList = new s_2<>();

    public WorkersAttendanceViewModel(WorkerDao recordRepository,
                                      MachineDao2 attendanceRepository,
                                      ScheduleDao workerCatalog,
                                      RecordDao sessionStore,
                                      WorkersAttendanceParams params) {
        this.recordRepository = recordRepository;
        this.attendanceRepository = attendanceRepository;
        this.workerCatalog = workerCatalog;
        this.sessionStore = sessionStore;
        this.params = params;

        p8.k_2 machineStream = attendanceRepository.observeMachine(params.id);
        // If the DAO returned null, this throws NullPointerException here, before any mapping
        // stage is built.
        Objects.requireNonNull(machineStream);
        // extractA takes the workers out of each WorkerList, and FACTORY_11 sorts them by name,
        // before each result reaches attendanceList.
        u_2 mappedStream = new u_2<>(machineStream, app.adapter.CallbackDispatcher.extractA);
        // Results reach attendanceList through LiveDataSetUriConsumer. A ResultDispatcher bound to
        // this view model sits in the chain, and the final handle is kept in disposables.
        c_2 disposable = new u_2<>(mappedStream, FunctionDispatcher.FACTORY_11)
                .t(l9.a_2.c)
                .u(new ResultDispatcher(this, 25))
                .o(b_2.a())
                .r(new LiveDataSetUriConsumer(attendanceList,  2), u8.a_2.e, u8.a_2.c);
        disposables.c(disposable);
    }
}
