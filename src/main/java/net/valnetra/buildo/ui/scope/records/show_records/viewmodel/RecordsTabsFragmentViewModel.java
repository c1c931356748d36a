/*
 * Gathers the DAOs, settings, export pieces, loader, presenter and rating manager that the records
 * tabs screen uses, and derives the span between the default start and end times in milliseconds.
 * The presenter is the only member built here rather than passed in: the factory creates it with
 * this ViewModel as its argument.
 */
package net.valnetra.buildo.ui.scope.records.show_records.viewmodel;

import app.core.ScopedViewModel;
import app.data.dao.ConstructionDao2;
import app.data.dao.RecordDao;
import app.data.dao.ScheduleDao;
import app.export.records.RecordsPdfExport;
import app.export.tasks.RecordsLoader;
import app.rating.RatingManager;
import app.records.presenter.RecordsPresenter;
import app.settings.SettingsPreferences;
import app.sync2.IxreLixScheduler;
import selectors.TemperatureSelector;

import export.ExportContext;

import java.io.File;

public class RecordsTabsFragmentViewModel extends ScopedViewModel  {

    public final RecordDao recordsRepository;
    public final ScheduleDao recordsFilter;
    public final ConstructionDao2 recordsExporter;
    public final SettingsPreferences dateRange;
    public final ExportContext recordsCache;
    public final File exportFile;
    public final TemperatureSelector tabsState;
    public final IxreLixScheduler sortOrder;
    public final RecordsPdfExport.RecordsPdfExportFactory tabsFactory;
    public final RecordsLoader recordsLoader;
    public final RecordsPresenter recordsPresenter;
    public final RatingManager eventsSource;

    /**
     * Starts true; nothing in this class clears it.
     */
    public boolean isFirstLoad = true;
    public long constructionId;


    public RecordsTabsFragmentViewModel(
            RecordDao recordsRepository,
            ScheduleDao recordsFilter,
            ConstructionDao2 recordsExporter,
            SettingsPreferences dateRange,
            ExportContext recordsCache,
            File exportFile,
            TemperatureSelector tabsState,
            IxreLixScheduler sortOrder,
            RecordsPresenter.Factory presenterFactory,
            RecordsPdfExport.RecordsPdfExportFactory tabsFactory,
            RecordsLoader recordsLoader,
            RatingManager eventsSource
    ) {
        this.recordsRepository = recordsRepository;
        this.recordsFilter = recordsFilter;
        this.recordsExporter = recordsExporter;
        this.dateRange = dateRange;
        this.recordsCache = recordsCache;
        this.exportFile = exportFile;
        this.tabsState = tabsState;
        this.sortOrder = sortOrder;
        this.tabsFactory = tabsFactory;
        this.recordsLoader = recordsLoader;
        // The factory receives this ViewModel before the constructor finishes; eventsSource is
        // assigned on the next line, so it is still null during this call.
        this.recordsPresenter = presenterFactory.create(this);
        this.eventsSource = eventsSource;
    }


    /**
     * Subtracts the default start from the default end in seconds of day, then scales to
     * milliseconds. Example: start 08:00 (28800 s) and end 17:00 (61200 s) give 32400 × 1000 =
     * 32,400,000. If the end is earlier than the start, the result is negative.
     */
    public final long getDurationMillis() {
        return (dateRange.defaultEndTime.get().toSecondOfDay() - dateRange.defaultStartTime.get().toSecondOfDay()) * 1000L;
    }

}
