package app.records.presenter;

import app.data.dao.RecordDao;
import app.launcher.ActivityLauncher;

import export.ExportRunner;
import export.task.ConstructionXlsxExportTask;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import net.valnetra.buildo.ui.scope.records.show_records.viewmodel.RecordsTabsFragmentViewModel;

/**
 * The XLSX export of the records tabs: DateRangeCallback loads the construction's records from
 * repository and hands them to XlsxExportConsumer, which asks through fileLauncher for the file
 * to write and runs a ConstructionXlsxExportTask from xlsxTaskFactory on exportRunner; the
 * subscriptions are kept in disposables. One presenter is made per RecordsTabsFragmentViewModel,
 * inside its constructor.
 */
public class RecordsPresenter {
    public final RecordDao repository;
    public final ExportRunner exportRunner;
    public final ActivityLauncher fileLauncher;
    public final ConstructionXlsxExportTask.Factory xlsxTaskFactory;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public interface Factory {
        RecordsPresenter create(RecordsTabsFragmentViewModel viewModel);
    }

    /**
     * Reads the record DAO and the export runner the view model already holds, which are assigned
     * before create runs.
     */
    public RecordsPresenter(RecordsTabsFragmentViewModel viewModel, ActivityLauncher fileLauncher,
                            ConstructionXlsxExportTask.Factory xlsxTaskFactory) {
        this.repository = viewModel.recordsRepository;
        this.exportRunner = viewModel.recordsLoader;
        this.fileLauncher = fileLauncher;
        this.xlsxTaskFactory = xlsxTaskFactory;
    }
}
