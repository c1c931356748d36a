/*
 * Starts a report export once a destination Uri arrives. The view model must match the kind: with
 * 0 it is a WorkerAttendanceViewModel and a RecordsPdfExportTask is built and run, otherwise a
 * WorkersViewModel whose WorkersXlsxTask is built and run. A mismatched view model or non-Uri
 * value gives a ClassCastException.
 */
package app.ui.attendance;

import android.net.Uri;

import androidx.lifecycle.ViewModel;

import java.util.function.Consumer;

import dates.DateRange;

import export2.WorkersXlsxTask;

import export3.RecordsPdfExportTask;

import net.valnetra.buildo.ui.scope.attendance.workers.WorkerAttendanceViewModel;
import net.valnetra.buildo.ui.scope.workers.WorkersViewModel;

public final class UriConsumer implements Consumer {
   // 0 exports a worker's attendance, anything else exports the workers list
   public final int kind;
   public final Object viewModel;
   public final DateRange range;

   public UriConsumer(ViewModel viewModel, DateRange range, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.range = range;
   }

   @Override
   public final void accept(Object value) {
      switch (this.kind) {
         case 0: {
            WorkerAttendanceViewModel attendanceViewModel = (WorkerAttendanceViewModel)this.viewModel;
            DateRange period = this.range;
            Uri uri = (Uri)value;
            // The task is built from the view model's worker, the stored range and the Uri, then
            // handed to exportRunner.
            RecordsPdfExportTask task = attendanceViewModel.reportFactory.create(attendanceViewModel.worker, period, uri);
            attendanceViewModel.exportRunner.execute(task);
            return;
         }
         default: {
            WorkersViewModel workersViewModel = (WorkersViewModel)this.viewModel;
            DateRange period = this.range;
            Uri uri = (Uri)value;
            // Here the Uri comes before the range, the reverse order of the attendance factory.
            WorkersXlsxTask task = workersViewModel.reportFormatter.create(uri, period);
            workersViewModel.exportSettings.execute(task);
            return;
         }
      }
   }

   @Override
   public Consumer andThen(Consumer after) {
      // Both kinds use the interface's default composition.
      switch (this.kind) {
         case 0:
            return Consumer.super.andThen(after);
         default:
            return Consumer.super.andThen(after);
      }
   }
}
