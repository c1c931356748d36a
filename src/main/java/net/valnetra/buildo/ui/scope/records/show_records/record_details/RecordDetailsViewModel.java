/*
 * Feeds the record details screen. The constructor builds reactive chains that fill four LiveData
 * fields: state and headerData from the record id, and workersData and machineData from the
 * construction id. The record chain starts from recordIdData, built from args.recordId, and splits
 * into a state branch and a header branch. Every subscription is added to disposables, so all of
 * them share the view model's lifetime. Factory lets the caller supply RecordDetailsArgs at
 * creation, while the other constructor parameters come from injection.
 */
package net.valnetra.buildo.ui.scope.records.show_records.record_details;

import app.settings.SettingsPreferences;

import androidx.lifecycle.s_2;

import app.core.ScopedViewModel;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

import java.io.File;
import java.util.List;

import o8.b_2;

import io.reactivex.rxjava3.core.Scheduler;

import q8.c_2;

import app.navigation2.RecordDetailsArgs;
import app.navigation2.RecordDetailsCallback;
import details.RecordDetailsHeader;
import app.navigation2.RecordDetailsMapper;
import app.navigation2.RecordDetailsSelector;
import app.navigation2.RecordDetailsState;

import app.construction2.MachineRecordAttendance;
import app.construction2.WorkerRecordAttendance;

import construction.list.LiveDataSetter;

import app.database.DaoComponents;

import app.callbacks2.CallbackDispatcher;
import app.records.navigation.ActionDispatcher;
import app.ui.progress.LiveDataForwarder;
import app.dispatch2.LiveDataSetConsumer;
import net.valnetra.buildo.ui.common.ObjectLiveDataSetter;
import transforms.ByteStrings;
import handlers.RecordFunctions;
import m9.a_2;

public class RecordDetailsViewModel extends ScopedViewModel {
    public final s_2<RecordDetailsState> state = new s_2<>();

    public final s_2<RecordDetailsHeader> headerData = new s_2<>();
    public final s_2<List<WorkerRecordAttendance>> workersData = new s_2<>();
    public final s_2<List<MachineRecordAttendance>> machineData = new s_2<>();

    public final DaoComponents daos;

    public final RecordDetailsArgs args;

    /**
     * Holds the record id that drives the record chain, and getRecordId reads it.
     */
    public final a_2<Long> recordIdData;

    @SuppressWarnings("unused")
    public final File file;
    @SuppressWarnings("unused")
    public final SettingsPreferences settings;

    public interface Factory {
        RecordDetailsViewModel create(RecordDetailsArgs args);
    }

    @AssistedInject
    public RecordDetailsViewModel(
            DaoComponents daos,
            File file,
            SettingsPreferences settings,
            @Assisted RecordDetailsArgs args /* Parameter not available at the time of injection */
    ) {
        this.daos = daos;
        this.file = file;
        this.settings = settings;
        this.args = args;

        // Built from the assisted args, so the record chain depends on args being assigned just
        // above.
        recordIdData = a_2.z(args.recordId);

        // Observe Record
        p8.k_2 recordFrom = recordIdData
                .u(new CallbackDispatcher(daos, 27));

        // recordFrom feeds two separate subscriptions: state through RecordDetailsMapper here, and
        // headerData through RecordDetailsCallback below.
        RecordDetailsMapper stateMapper = new RecordDetailsMapper(this, 0);
        p8.k_2 stateFrom = new b9.u_2<>(recordFrom, stateMapper).o(b_2.a());
        io.reactivex.rxjava3.functions.Consumer<Throwable> onError = u8.a_2.e;
        io.reactivex.rxjava3.functions.Action onComplete = u8.a_2.c;
        c_2 recordDisposable = stateFrom
                .r(
                        new LiveDataForwarder(state, 1),
                        onError,
                        onComplete
                );
        disposables.c(recordDisposable);

        c_2 subscription = recordFrom
                .v(new RecordDetailsCallback(this, 0))
                .o(b_2.a())
                .r(
                        new ObjectLiveDataSetter(headerData, 4),
                        onError,
                        onComplete
                );
        disposables.c(subscription);

        // Worker rows are built from args.constructionId, and each mapped list then passes through
        // ActionDispatcher, which is given this view model.
        p8.k_2 workersFrom = daos.workerConstructionDao.observeMachine(args.constructionId);
        p8.k_2 mappedWorkers = new b9.u_2<>(workersFrom, ByteStrings.WORKER_TIME_LOGS_MAPPER)
                .u(new ActionDispatcher(this, 1));
        Scheduler ioScheduler = l9.a_2.c;
        c_2 observableDisposable = mappedWorkers
                .t(ioScheduler)
                .o(b_2.a())
                .r(
                        new LiveDataSetter(workersData, 1),
                        onError,
                        onComplete
                );
        disposables.c(observableDisposable);

        // Machines follow the same shape as workers, using MACHINE_TIME_LOGS_MAPPER and
        // RecordDetailsSelector in place of WORKER_TIME_LOGS_MAPPER and ActionDispatcher.
        p8.k_2 machinesFrom = daos.machineConstructionDao.observeReport(args.constructionId);
        c_2 machinesDisposable = new b9.u_2<>(machinesFrom, RecordFunctions.MACHINE_TIME_LOGS_MAPPER)
                .u(new RecordDetailsSelector(this, 0))
                .t(ioScheduler)
                .o(b_2.a())
                .r(
                        new LiveDataSetConsumer(machineData, 2),
                        onError,
                        onComplete
                );
        disposables.c(machinesDisposable);
    }

    public long getRecordId() {
        // Example: if recordIdData holds 42, the method returns 42. If getValue returns null,
        // args.recordId is returned instead, which also avoids unboxing null, a step that would
        // throw NullPointerException.
        final Long lastValue = recordIdData.getValue();
        return lastValue == null ? args.recordId : lastValue;
    }
}
