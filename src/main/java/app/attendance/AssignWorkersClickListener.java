/*
 * When a multi-choice dialog is confirmed, turns the selected flags into the matching worker
 * objects and inserts one record-worker link per chosen worker through the attendance repository
 * of the fragment's view model. Each insert runs on the IO scheduler and is not awaited.
 */
package app.attendance;

import android.content.DialogInterface;

import java.util.stream.Collectors;
import java.util.stream.IntStream;

import java.util.List;

import app.dialog.CheckedPredicate;
import app.dialog.IndexMapper;

import rx.Schedulers;

import records.RecordWorkerEntity;

import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;
import net.valnetra.buildo.ui.scope.records.edit_record.workers.EditWorkersAttendanceFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.workers.WorkersAttendanceViewModel;

public final class AssignWorkersClickListener implements DialogInterface.OnClickListener {
    public final EditWorkersAttendanceFragment fragment;
    public final boolean[] selected;
    public final List workers;

    public AssignWorkersClickListener(EditWorkersAttendanceFragment fragment, boolean[] selected, List workers) {
        this.fragment = fragment;
        this.selected = selected;
        this.workers = workers;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        WorkersAttendanceViewModel viewModel = fragment.workersViewModel;
        // Candidate indexes are 0 to selected.length - 1; CheckedPredicate filters them against
        // the selected array, and IndexMapper turns the ones kept into entries from workers.
        IntStream filter = IntStream.range(0, selected.length)
                .filter(new CheckedPredicate(selected, 1));
        List selectedWorkers = (List) filter.mapToObj(new IndexMapper(workers, 1)).collect(Collectors.toList());
        // Link every checked worker to the record in the background
        for (WorkerEntity entity : (List<WorkerEntity>) selectedWorkers) {
            RecordWorkerEntity link = new RecordWorkerEntity();
            // Every link uses the construction of the record held by the view model.
            link.recordId = viewModel.params.id;
            link.workerId = entity.getWorkerId();
            // Each subscription is fire-and-forget: onClick returns before the inserts finish, and
            // with n workers checked, n separate inserts are started.
            viewModel.attendanceRepository.insert(link).subscribeOn(Schedulers.IO).subscribe();
        }
    }
}
