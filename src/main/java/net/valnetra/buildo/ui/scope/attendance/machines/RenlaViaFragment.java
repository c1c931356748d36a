/*
 * Shows one machine's attendance records, reading the machine from the navigation arguments each
 * time it is needed. The machine's name is the title, and its unit of measure formats the
 * quantities. createPresenter hands that machine to RenlaViaViewModel and starts loading its
 * records.
 */
package net.valnetra.buildo.ui.scope.attendance.machines;

import androidx.annotation.NonNull;

import mapping.AttendanceMapper;

import dates.DateFormatter;

import app.timelog.AttendancePresenter;

import renlavia.BaseRenlaViaFragment;
import renlavia.RenlaViaFragmentArgs;

import net.valnetra.buildo.R;

public class RenlaViaFragment extends BaseRenlaViaFragment {

  @Override
  public String formatHours(double hours) {
    var args = RenlaViaFragmentArgs.fromBundle(requireArguments());
    return DateFormatter.formatQuantity(hours, args.getMachine().getUnitOfMeasure());
  }

  @Override
  public String getTitle() {
    return RenlaViaFragmentArgs.fromBundle(requireArguments()).getMachine().getName();
  }

  @Override
  public String getHeader() {
    return getString(R.string.attendance_machine);
  }

  @Override
  public String getFooter() {
    return getString(R.string.attendance_machine_work);
  }

  @Override
  @NonNull
  public AttendancePresenter createPresenter() {
    var viewModel = getViewModel(RenlaViaViewModel.class);
    // The machine must be set here, before either export method of the view model runs, because
    // both read it.
    viewModel.machine = RenlaViaFragmentArgs.fromBundle(requireArguments()).getMachine();
    // isAscending() picks between observeUsage and observeMachineUsage for the same machine id;
    // either stream is mapped to records by AttendanceMapper.TO_RECORDS.
    viewModel.loadRecords((viewModel.isAscending() ? viewModel.attendanceRepository.observeUsage(viewModel.machine.getMachineId()) :
        viewModel.attendanceRepository.observeMachineUsage(viewModel.machine.getMachineId())).map(AttendanceMapper.TO_RECORDS));

    return viewModel;
  }

  @Override
  public int getContainerId() {
    return R.id.renlaViaFragment;
  }
}
