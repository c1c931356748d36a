/*
 * Bundles what an export run needs: four DAOs taken from a DaoComponents instance, the app
 * resources and the settings. It also holds mutable slots for the current job details, the
 * construction and a time window. The final fields are fixed at construction, while progress,
 * writer, startTime and endTime stay null or 0 until something assigns them.
 */
package export;

import app.settings.SettingsPreferences;

import android.content.res.Resources;

import app.database.DaoComponents;

import app.data.dao.ConstructionDao;
import app.data.dao.MachineRecordDao;
import app.data.dao.RecordDao;
import app.data.dao.ScheduleDao;

import model.JobDetails;

import app.construction2.ConstructionEntity;

public class ExportContext {

    public final ConstructionDao api;

    public final RecordDao client;

    public final ScheduleDao formatter;

    public final MachineRecordDao store;

    public final Resources resources;

    public final SettingsPreferences scheduler;

    public JobDetails progress;

    public ConstructionEntity writer;

    public long startTime;

    public long endTime;

    public ExportContext(DaoComponents daoComponents, Resources resources, SettingsPreferences scheduler) {
        this.api = daoComponents.constructionDao;
        this.client = daoComponents.recordDao;
        // formatter is filled from workerRecordDao.
        this.formatter = daoComponents.workerRecordDao;
        this.store = daoComponents.machineRecordDao;
        this.resources = resources;
        this.scheduler = scheduler;
    }
}
