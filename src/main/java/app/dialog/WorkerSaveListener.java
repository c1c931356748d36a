/*
 * Saves the worker form: given a map of entered values keyed by three FragmentArgs keys, it builds
 * a WorkerEntity that keeps the original worker's id and UUID, then updates an existing worker or
 * inserts a new one through the WorkerViewModel's repository on the IO scheduler. For a new
 * worker, the construction id from EditWorkerFragmentArgs decides whether anything is chained
 * after the insert.
 */
package app.dialog;

import handlers.DefaultHandlers;

import java.util.HashMap;
import java.util.UUID;

import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;
import net.valnetra.buildo.ui.common.FragmentArgs;
import net.valnetra.buildo.ui.common.dialog.EditWorkerDialogFragment;
import net.valnetra.buildo.ui.common.dialog.WorkerViewModel;

import receivers.Receiver;

import rx.RxSchedulers;

import app.util.IdGenerator;

public final class WorkerSaveListener implements Receiver {
    public final EditWorkerFragmentArgs args;
    /**
     * These keys, with nameKey, pick contact, name and note out of the map passed to accept.
     */
    public final FragmentArgs contactKey;
    public final FragmentArgs nameKey;
    public final FragmentArgs noteKey;
    public final WorkerEntity worker;
    public final WorkerViewModel viewModel;

    public WorkerSaveListener(WorkerEntity workerEntity, FragmentArgs fragmentArgs, FragmentArgs fragmentArgs2, FragmentArgs fragmentArgs3, WorkerViewModel workerViewModel, EditWorkerFragmentArgs editWorkerFragmentArgs) {
        this.worker = workerEntity;
        this.nameKey = fragmentArgs;
        this.contactKey = fragmentArgs2;
        this.noteKey = fragmentArgs3;
        this.viewModel = workerViewModel;
        this.args = editWorkerFragmentArgs;
    }

    @Override
    public final void accept(Object obj) {
        WorkerEntity workerEntity = this.worker;
        FragmentArgs fragmentArgs = this.nameKey;
        FragmentArgs fragmentArgs2 = this.contactKey;
        FragmentArgs fragmentArgs3 = this.noteKey;
        WorkerViewModel workerViewModel = this.viewModel;
        EditWorkerFragmentArgs editWorkerFragmentArgs = this.args;
        HashMap hashMap = (HashMap) obj;
        int defaultValue = EditWorkerDialogFragment.DEFAULT_VALUE;
        long workerId = workerEntity.getWorkerId();
        UUID uuid = workerEntity.getUuid();
        String name = (String) hashMap.get(fragmentArgs);
        UUID defaultId = IdGenerator.DEFAULT_ID;
        // Each missing field becomes an empty string, so the entity never receives null text.
        String nameOrEmpty = name == null ? "" : name;
        String contact = (String) hashMap.get(fragmentArgs2);
        String contactOrEmpty = contact == null ? "" : contact;
        String note = (String) hashMap.get(fragmentArgs3);
        String noteOrEmpty = note == null ? "" : note;
        WorkerEntity workerEntity2 = new WorkerEntity(workerId, uuid, nameOrEmpty, contactOrEmpty, noteOrEmpty);
        // Worker id decides first: any non-zero id, say 7, updates regardless of construction id;
        // id 0L inserts, plainly with the default handlers when constructionId is 0L.
        if (workerEntity.getWorkerId() != 0L) {
            workerViewModel.workerRepository.updateWorkerAsync(workerEntity2).subscribeOn(RxSchedulers.IO).subscribe();
        } else if (editWorkerFragmentArgs.getConstructionId() == 0L) {
            workerViewModel.workerRepository.insertWorkerAsync(workerEntity2).subscribeOn(RxSchedulers.IO).subscribe(DefaultHandlers.ON_SUCCESS, DefaultHandlers.ON_ERROR);
        } else {
            // Any other construction id, including the -1L default, builds a WorkerRecordMapper
            // from the view model and that id for the insert chain.
            long constructionId = editWorkerFragmentArgs.getConstructionId();
            workerViewModel.workerRepository.insertWorkerAsync(workerEntity2).j(new WorkerRecordMapper(workerViewModel, constructionId)).subscribeOn(RxSchedulers.IO).subscribe();
        }
    }
}
