/*
 * Only stores a MachineDao and a ReportDao in public final fields; its constructor takes both and
 * adds nothing else to DisposableViewModel.
 */
package net.valnetra.buildo.ui.common.dialog;

import app.core.DisposableViewModel;

import app.data.dao.MachineDao;
import app.data.dao.ReportDao;

public class MachineViewModel extends DisposableViewModel {
  public final MachineDao machineRepository;
  public final ReportDao machineUseCase;

  public MachineViewModel(MachineDao machineRepository, ReportDao machineUseCase) {
    this.machineRepository = machineRepository;
    this.machineUseCase = machineUseCase;
  }
}
