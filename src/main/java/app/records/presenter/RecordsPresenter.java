package app.records.presenter;

import app.data.dao.RecordDao;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import net.valnetra.buildo.ui.scope.records.show_records.viewmodel.RecordsTabsFragmentViewModel;

/**
 * The XLSX export of the records tabs: DateRangeCallback loads the construction's records from
 * repository and hands them to XlsxExportConsumer; the subscription is kept in disposables. One
 * presenter is made per RecordsTabsFragmentViewModel, inside its constructor.
 */
public class RecordsPresenter {
    public final RecordDao repository;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public interface Factory {
        RecordsPresenter create(RecordsTabsFragmentViewModel viewModel);
    }

    /** Reads the record DAO the view model already holds, which is assigned before create runs. */
    public RecordsPresenter(RecordsTabsFragmentViewModel viewModel) {
        this.repository = viewModel.recordsRepository;
    }
}
