/*
 * Attendance presenter for a single worker that exports the worker's records for a chosen date
 * range. showRange builds a PDF export task from exporterFactory. setRange asks for a target
 * document and then builds a report task from reportFactory for the returned uri. exportRunner
 * runs both tasks, and each method logs its own analytics event first.
 */
package net.valnetra.buildo.ui.scope.attendance.workers;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.data.dao.ScheduleDao;

import export.ExportRunner;

import java.time.LocalDateTime;

import net.valnetra.buildo.R;
import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;

import export3.RecordsPdfExportTask;

import app.launcher.ActivityLauncher;

import app.settings.SettingsPreferences;

import app.timelog.AttendancePresenter;

import dates.DateRange;
import util.FileNameFormatter;

import app.export.workerpdf.WorkerRecordsPdfExport;

public class WorkerAttendanceViewModel extends AttendancePresenter {

    public final ScheduleDao workerRepository;
    public final FirebaseAnalytics analytics;
    public final WorkerRecordsPdfExport.Factory exporterFactory;
    public final RecordsPdfExportTask.Factory reportFactory;
    public final ExportRunner exportRunner;
    /**
     * This field is left unset by the constructor and is assigned by the fragment after it obtains
     * the view model. Both export methods and the fragment's record stream read it, so it must be
     * set before any of them runs.
     */
    public WorkerEntity worker;
    public final FileNameFormatter fileNameFormatter;

    public WorkerAttendanceViewModel(SettingsPreferences settingsPreferences,
                                     ScheduleDao workerRepository,
                                     FirebaseAnalytics analytics,
                                     WorkerRecordsPdfExport.Factory exporterFactory,
                                     RecordsPdfExportTask.Factory reportFactory,
                                     ExportRunner exportRunner,
                                     ActivityLauncher scheduler,
                                     FileNameFormatter fileNameFormatter) {
        super(settingsPreferences, scheduler);

        this.workerRepository = workerRepository;
        this.analytics = analytics;
        this.exporterFactory = exporterFactory;
        this.reportFactory = reportFactory;
        this.exportRunner = exportRunner;
        this.fileNameFormatter = fileNameFormatter;
    }

    @Override
    public void showRange(DateRange range) {
        // The event is logged with no parameters, before the export task is created.
        this.analytics.a("worker_attendance_export", null);
        WorkerRecordsPdfExport task = exporterFactory.create(range, worker);
        exportRunner.run(task);
    }

    @Override
    public void setRange(DateRange range) {
        this.analytics.a("worker_attendance_xlsx_export", null);
        LocalDateTime time = LocalDateTime.now();
        // The name is the worker's name with the current time appended directly, with no
        // separator, followed by the extension. For example, a worker "Ann" gives "Ann" +
        // timestamp + ".xlsx".
        String fileName = worker.getName() + time.format(FileNameFormatter.TIMESTAMP_FORMAT) + ".xlsx";
        // The report task is created and run only inside the callback, once createDocument
        // supplies a uri. The worker and range captured here are the ones in use at that moment.
        createDocument(fileName, uri -> exportRunner.run(reportFactory.create(worker, range, uri)));
    }

    @Override
    public int getPageCount() {
        // Returns a string resource id, the no-records warning text, not a number of pages.
        return R.string.attendance_worker_no_records_warning;
    }
}
