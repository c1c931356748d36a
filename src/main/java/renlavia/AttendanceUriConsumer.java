/*
 * Turns a chosen Uri into a queued MachineRecordsPdfTask for the view model's machine over the
 * captured date range.
 */
package renlavia;

import android.net.Uri;

import dates.DateRange;

import java.util.function.Consumer;

import net.valnetra.buildo.ui.scope.attendance.machines.RenlaViaViewModel;

import app.pdf.MachineRecordsPdfTask;

public final class AttendanceUriConsumer
    implements Consumer {
  public final RenlaViaViewModel viewModel;

  public final DateRange scope;

  public AttendanceUriConsumer(
      RenlaViaViewModel viewModel, DateRange scope) {
    this.viewModel = viewModel;
    this.scope = scope;
  }

  @Override
  public final void accept(Object obj) {
    RenlaViaViewModel viewModel = this.viewModel;
    DateRange scope = this.scope;
    // Any value that is not a Uri throws ClassCastException here.
    Uri uri = (Uri) obj;
    // The machine is read from the view model when accept runs, not when the consumer was created.
    MachineRecordsPdfTask work = viewModel.xlsxExportFactory.create(viewModel.machine, scope, uri);
    viewModel.exportManager.enqueue(work);
  }
}
