/*
 * Only stores a WorkerDao and a WorkerUseCaseDao in public final fields; EditWorkerDialogFragment
 * obtains it through ViewModelProvider and passes it to WorkerSaveListener.
 */
package net.valnetra.buildo.ui.common.dialog;

import app.core.DisposableViewModel;

import app.data.dao.WorkerDao;
import dao.WorkerUseCaseDao;

public class WorkerViewModel extends DisposableViewModel {
  public final WorkerDao workerRepository;
  public final WorkerUseCaseDao workerUseCase;

  public WorkerViewModel(WorkerDao workerRepository, WorkerUseCaseDao workerUseCase) {
    this.workerRepository = workerRepository;
    this.workerUseCase = workerUseCase;
  }
}
