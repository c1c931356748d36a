/*
 * Handles the positive click of the machine dialog: builds a MachineEntity from the name and
 * unit-of-measure inputs, stores it back on the fragment, and saves it through the
 * MachineViewModel's repository on the IO scheduler, updating an existing machine or inserting a
 * new one.
 */
package app.dialog;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelProvider;

import handlers.DefaultHandlers;

import java.util.Objects;
import java.util.UUID;

import app.sync2.MachineSyncAction;

import net.valnetra.buildo.persistence.database.domain.entity.data.MachineEntity;
import net.valnetra.buildo.ui.common.dialog.EditMachineDialogFragment;
import net.valnetra.buildo.ui.common.dialog.MachineViewModel;

import rx.RxSchedulers;

import app.util.IdGenerator;

public final class EditMachineSaveListener implements DialogInterface.OnClickListener {
    public final EditMachineDialogFragment fragment;

    public EditMachineSaveListener(EditMachineDialogFragment editMachineDialogFragment) {
        this.fragment = editMachineDialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        EditMachineDialogFragment editMachineDialogFragment = this.fragment;
        int defaultValue = EditMachineDialogFragment.DEFAULT_VALUE;
        Objects.requireNonNull(editMachineDialogFragment);
        // Uses the fragment as ViewModelStoreOwner, so this returns the MachineViewModel instance
        // scoped to that fragment.
        MachineViewModel machineViewModel = new ViewModelProvider(editMachineDialogFragment).get(MachineViewModel.class);
        // An existing machine keeps its id and UUID, and only the name and unit of measure are taken
        // from the form.
        if (editMachineDialogFragment.machine != null) {
            MachineEntity machineEntity = new MachineEntity(editMachineDialogFragment.machine.getMachineId(), editMachineDialogFragment.machine.getUuid(), IdGenerator.toStringOrEmpty(editMachineDialogFragment.binding.inputMachineName.getText()), IdGenerator.toStringOrEmpty(editMachineDialogFragment.binding.inputUnitOfMeasure.getText()));
            // Stored back so the fragment holds the edited values after the click.
            editMachineDialogFragment.machine = machineEntity;
            // Fire-and-forget update: the subscription has no success or error handlers.
            machineViewModel.machineRepository.update(machineEntity).subscribeOn(RxSchedulers.IO).subscribe();
            return;
        }
        // A new machine starts with id 0L and a fresh random UUID.
        MachineEntity machineEntity2 = new MachineEntity(0L, UUID.randomUUID(), IdGenerator.toStringOrEmpty(editMachineDialogFragment.binding.inputMachineName.getText()), IdGenerator.toStringOrEmpty(editMachineDialogFragment.binding.inputUnitOfMeasure.getText()));
        editMachineDialogFragment.machine = machineEntity2;
        long machineId = editMachineDialogFragment.machineId;
        // machineId 0L only inserts, with the default handlers; any other value, say 12, inserts
        // and then flatMapCompletable runs a MachineSyncAction built with the view model and 12.
        if (machineId == 0L) {
            machineViewModel.machineRepository.insertAsync(machineEntity2).subscribeOn(RxSchedulers.IO).subscribe(DefaultHandlers.ON_SUCCESS, DefaultHandlers.ON_ERROR);
        } else {
            machineViewModel.machineRepository.insertAsync(machineEntity2).flatMapCompletable(new MachineSyncAction(machineViewModel, machineId)).subscribeOn(RxSchedulers.IO).subscribe();
        }
    }
}
