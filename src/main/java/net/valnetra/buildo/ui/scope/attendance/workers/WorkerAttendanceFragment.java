/*
 * Fills in the worker-specific parts of an attendance screen. The title is the name of the worker
 * passed in the navigation arguments, the header and footer come from string resources, and hours
 * are formatted by DateFormatter. createPresenter gets the view model, hands it the same worker,
 * and starts its record loading before returning it.
 */
package net.valnetra.buildo.ui.scope.attendance.workers;

import app.adapter.AdapterDispatcher;

import app.ui.attendance.HiltAttendanceFragment;
import app.ui.attendance.WorkerAttendanceFragmentArgs;

import net.valnetra.buildo.R;

import app.timelog.AttendancePresenter;

import dates.DateFormatter;

public class WorkerAttendanceFragment extends HiltAttendanceFragment {

    @Override
    public String formatHours(double hours) {
        getResources();
        return DateFormatter.formatHours(hours);
    }

    @Override
    public String getTitle() {
        return WorkerAttendanceFragmentArgs.fromBundle(requireArguments()).getWorker().getName();
    }

    @Override
    public String getHeader() {
        return getString(R.string.attendance_worker);
    }

    @Override
    public String getFooter() {
        return getString(R.string.common_work);
    }

    @Override
    public AttendancePresenter createPresenter() {

        WorkerAttendanceViewModel presenter = getViewModel(WorkerAttendanceViewModel.class);
        // The worker must be assigned before the stream below is built, because that stream is
        // keyed by the worker's id. The view model's export methods also read this field.
        presenter.worker = WorkerAttendanceFragmentArgs.fromBundle(requireArguments()).getWorker();

        // The sort direction picks the source: ascending uses observeEventsByEntry and descending
        // uses observeLinks. Both are queried with the same worker id and then passed through the
        // same n(...) step.
        presenter.loadRecords((presenter.isAscending()
                ? presenter.workerRepository.observeEventsByEntry(presenter.worker.getWorkerId())
                : presenter.workerRepository.observeLinks(presenter.worker.getWorkerId()))
                .n(AdapterDispatcher.FACTORY_11));
        return presenter;
    }

    @Override
    public int getContainerId() {
        return R.id.workerAttendanceFragment;
    }
}
