/*
 * Handles two results for the records tabs screen. A date-range dialog result reaches onResult and
 * starts a report for the chosen dates: a PDF report is enqueued on the view model's loader, and
 * an XLSX export is fed from the repository. A record id that reaches onChanged logs a creation
 * event and opens that record. Both paths read the view model and construction id from the one
 * fragment stored at construction.
 */
package app.records.navigation;

import androidx.lifecycle.Observer;

import java.util.Objects;

import dates.DateRange;
import app.adapter.ContextDispatcher;
import app.daterange.ExportFormat;
import app.report.ReportParams;
import xlsx.XlsxExportConsumer;
import app.records.presenter.RecordsPresenter;

import net.valnetra.buildo.ui.common.BaseFragment;
import net.valnetra.buildo.ui.common.dialog.date_range.Result;
import net.valnetra.buildo.ui.scope.records.show_records.RecordsTabsFragment;
import net.valnetra.buildo.ui.scope.records.show_records.viewmodel.RecordsTabsFragmentViewModel;

public final class DateRangeCallback implements BaseFragment.ResultCallback, Observer {
    public final RecordsTabsFragment fragment;

    public DateRangeCallback(RecordsTabsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object obj) {
        RecordsTabsFragment fragment = this.fragment;
        Result result = (Result) obj;
        int defaultPosition = RecordsTabsFragment.DEFAULT_POSITION;
        Objects.requireNonNull(fragment);
        // Only PDF and XLSX are handled; any other type returns without starting anything.
        if (result.getType() == ExportFormat.PDF) {
            RecordsTabsFragmentViewModel viewModel = fragment.viewModel;
            DateRange selectedDates = result.getSelectedDates();
            boolean exportPhotos = result.getExportPhotos();
            // The report covers the chosen dates for the view model's construction and records
            // whether photos should be included.
            ReportParams params = new ReportParams(selectedDates, viewModel.constructionId, exportPhotos);
            viewModel.recordsLoader.enqueue(viewModel.tabsFactory.create(params));
        } else if (result.getType() == ExportFormat.XLSX) {
            RecordsTabsFragmentViewModel viewModel = fragment.viewModel;
            DateRange selectedDates = result.getSelectedDates();
            RecordsPresenter presenter = viewModel.recordsPresenter;
            long constructionId = viewModel.constructionId;
            // The subscription goes into the presenter's disposables, alongside its other
            // subscriptions. Each emission from the by-machine record stream reaches an
            // XlsxExportConsumer bound to the presenter, the chosen dates and the construction id.
            presenter.disposables.add(presenter.repository.observeRecordsByMachine(constructionId).t(l9.a_2.c).o(o8.b_2.a()).r(new XlsxExportConsumer(presenter, selectedDates, constructionId), u8.a_2.e, u8.a_2.c));
        }
    }

    @Override
    public final void onChanged(Object obj) {
        RecordsTabsFragment fragment = this.fragment;
        // The value must be a non-null Long record id, because the unboxing below fails on null.
        Long l = (Long) obj;
        int defaultPosition = RecordsTabsFragment.DEFAULT_POSITION;
        Objects.requireNonNull(fragment);
        fragment.subscribe(new ContextDispatcher(fragment, l, 6));
        fragment.analytics.logEvent("record_create", null);
        // Opens the record just created, passing the fragment's construction id and null as the
        // third argument.
        fragment.observeAction(new OpenRecordAction((long) l, fragment.constructionId, null));
    }
}
