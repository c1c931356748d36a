/*
 * Abstract base screen that lists attendance rows and offers export to PDF or XLSX; subclasses
 * supply hour formatting, title, header, footer and the presenter. onBindingReady builds the
 * adapter and presenter, then wires the presenter's records and pageNumbers to this fragment.
 * Export runs from the options item through a popup of formats, ExportMenuListener and exportFile,
 * which derives a date range from the loaded rows and opens the date-range dialog with it.
 */
package app.timelog;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.ActionDispatcher;
import app.callbacks.CallbackDispatcher;
import app.core.AppDirections;
import app.daterange.ExportFormat;
import dates.DateRange;
import export4.ExportOption;
import export4.ExportOptionAdapter;
import app.results.FragmentResultHandler;
import app.rx.defaults.RxDefaults;
import io.reactivex.rxjava3.disposables.Disposable;

import powermenu.CustomPowerMenu;

import java.time.LocalDate;

import java.util.List;

import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.CommonAttendanceBinding;
import net.valnetra.buildo.ui.common.BaseFragment;
import net.valnetra.buildo.ui.common.ContainerIdProvider;
import net.valnetra.buildo.ui.common.dialog.date_range.Request;
import net.valnetra.buildo.ui.scope.records.show_records.viewmodel.EntitlementViewModel;

public abstract class AttendanceFragment extends BaseFragment<CommonAttendanceBinding> implements ContainerIdProvider {
    public static final int DEFAULT_MODE = 0;

    /**
     * Assigned only in onBindingReady, so exportFile and the export menu need the binding to be
     * ready first.
     */
    public AttendancePresenter presenter;
    public TimeLogAdapter adapter;
    public EntitlementViewModel entitlementViewModel;

    @Override
    public Class<CommonAttendanceBinding> getBindingClass() {
        return CommonAttendanceBinding.class;
    }

    @Override
    public void onBindingReady() {
        // Without this the fragment's onCreateOptionsMenu is not called and the export item never
        // appears.
        setHasOptionsMenu(true);
        entitlementViewModel = getViewModel(EntitlementViewModel.class);

        adapter = new TimeLogAdapter(this::formatHours);
        binding.recyclerHours.setAdapter(adapter);
        binding.recyclerHours.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.textCaption.setText(getHeader());
        binding.textHours.setText(getFooter());

        presenter = createPresenter();
        // Observing with the view lifecycle owner stops record updates once the fragment's view is
        // destroyed.
        presenter.records.observe(getViewLifecycleOwner(), new CallbackDispatcher(this, 16));
        Disposable pageSubscription = presenter.pageNumbers.subscribe(new ActionDispatcher(this, 22),
                RxDefaults.ON_ERROR, RxDefaults.EMPTY_ACTION);
        // The page-number subscription is kept in autoDisposable's set instead of being dropped.
        autoDisposable.disposables.add(pageSubscription);

        String title = getTitle();
        FragmentActivity activity = requireActivity();
        // The title is set only when the host is an AppCompatActivity with a support action bar;
        // otherwise it is skipped.
        if (activity instanceof AppCompatActivity) {
            ActionBar supportActionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setTitle(title);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_worker_details, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.item_export_to_pdf) {
            CustomPowerMenu.Builder builder = new CustomPowerMenu.Builder<>(requireActivity(),
                            new ExportOptionAdapter());
            ExportOption pdfOption = new ExportOption("PDF", ExportFormat.PDF, true);
            builder.g.add(pdfOption);
            // PDF is always built with true, XLSX with the current entitlement; ExportMenuListener
            // checks entitlement again on click.
            ExportOption xlsxOption = new ExportOption("XLSX", ExportFormat.XLSX, entitlementViewModel.isEntitled());
            builder.g.add(xlsxOption);
            builder.c = getViewLifecycleOwner();
            builder.e = new ExportMenuListener(this);
            builder.b = false;
            builder.d = true;
            builder.a().o(requireActivity().findViewById(R.id.toolbar));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void exportFile(ExportFormat format) {
        AttendancePresenter presenter = this.presenter;
        List<AttendanceData2> data = presenter.records.getValue();

        DateRange range;
        if(data == null || data.isEmpty()) {
            // With no rows there are no dates to use, so the page count is emitted on pageNumbers,
            // which onBindingReady subscribed this fragment to.
            presenter.pageNumbers.emit(presenter.getPageCount());
            range = DateRange.RESET;
        } else {
            LocalDate startDate, endDate;
            // Rows are taken to follow the sort setting, so the range runs earlier to later:
            // ascending rows give first to last, descending rows give last to first.
            boolean asc = presenter.isAscending();
            if (asc) {
                startDate = data.get(0).date;
                endDate = data.get(data.size() - 1).date;
            } else {
                startDate = data.get(data.size() - 1).date;
                endDate = data.get(0).date;
            }
            range = new DateRange(startDate, endDate);
        }

        // no records loaded yet, so there is no range to offer
        if(range != DateRange.RESET) {
            Request request = new Request(range, range, false, format);
            String key = "date_range_result";
            // The result handler is registered under the key before navigating, so the dialog's
            // reply has a receiver when it comes back.
            startForResult(key, getContainerId(), new FragmentResultHandler(this, 16));
            observeAction(AppDirections.selectDateRange(request));
        }
    }

    public abstract String formatHours(double hours);
    public abstract String getTitle();
    public abstract String getHeader();
    public abstract String getFooter();
    public abstract AttendancePresenter createPresenter();
}
