/*
 * Holds the data sources and export helpers for the workers screen and keeps workersLiveData fed
 * from the worker DAO. The constructor starts observeWorkers immediately, routes each list through
 * a LiveDataForwarder into workersLiveData, and keeps the handle in disposables. The constructions
 * cache is read by WorkersFragment.exportWorkers. While it is null or empty, that method loads
 * summaries from userRepository instead.
 */
package net.valnetra.buildo.ui.scope.workers;

import androidx.lifecycle.s_2;

import activityresult.RxActivityStarter;
import crash.Logger;
import app.core.DisposableViewModel;
import app.data.dao.ConstructionDao;
import app.data.dao.RecordDao;
import app.data.dao.WorkerDao;
import exportconfig.ExportSettings;
import app.ui.progress.LiveDataForwarder;
import reports.WorkersAttendanceExport;
import export2.WorkersXlsxTask;
import util.FileNameFormatter;

import java.util.List;

import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;
import net.valnetra.buildo.ui.common.dialog.ConstructionData;

import q8.c_2;

public class WorkersViewModel extends DisposableViewModel {
    public final WorkerDao workerSource;
    public final RecordDao userRepository;
    public final ConstructionDao settings;
    public final WorkersAttendanceExport.WorkersFactory priceFormatter;
    public final WorkersXlsxTask.Factory reportFormatter;
    public final ExportSettings exportSettings;
    public final RxActivityStarter launcher;
    public final Logger logger;
    /** Names the XLSX file the user saves. */
    public final FileNameFormatter fileNameFormatter = new FileNameFormatter();

    public final s_2<List<WorkerEntity>> workersLiveData = new s_2<>();

    /**
     * Neither final nor assigned in this class, so it stays null until other code sets it.
     */
    public List<ConstructionData> constructions;

    public WorkersViewModel(WorkerDao workerSource, RecordDao userRepository, ConstructionDao settings, WorkersAttendanceExport.WorkersFactory priceFormatter, WorkersXlsxTask.Factory reportFormatter, ExportSettings exportSettings, RxActivityStarter launcher, Logger logger) {
        this.workerSource = workerSource;
        this.userRepository = userRepository;
        this.settings = settings;
        this.priceFormatter = priceFormatter;
        this.reportFormatter = reportFormatter;
        this.exportSettings = exportSettings;
        this.launcher = launcher;
        this.logger = logger;

        // Because this runs in the constructor, worker data starts flowing as soon as the view
        // model exists, before any fragment attaches to workersLiveData.
        final c_2 disposable = workerSource
                .observeWorkers()
                .t(l9.a_2.c)
                .o(o8.b_2.a())
                .r(new LiveDataForwarder(workersLiveData, 3), u8.a_2.e, u8.a_2.c);

        disposables.c(disposable);
    }
}
