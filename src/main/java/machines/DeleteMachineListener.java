/*
 * Dialog button handler that deletes one machine, by its id, through the repository held by the
 * fragment's view model. The button index is ignored, so any button wired to this listener
 * triggers the delete.
 */
package machines;

import android.content.DialogInterface;

import net.valnetra.buildo.persistence.database.domain.entity.data.MachineEntity;
import net.valnetra.buildo.ui.scope.machines.MachinesFragment;

public final class DeleteMachineListener implements DialogInterface.OnClickListener {
    public final MachineEntity machine;
    public final MachinesFragment fragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        MachinesFragment fragment = this.fragment;
        MachineEntity machine = this.machine;
        // The delete is chained and started at once when the button is clicked. Nothing here waits
        // for the result or checks it.
        fragment.viewModel.machineRepository.delete(machine.getMachineId()).o(l9.a_2.c).l();
    }

    public DeleteMachineListener(MachinesFragment machinesFragment, MachineEntity machineEntity) {
        this.fragment = machinesFragment;
        this.machine = machineEntity;
    }
}
