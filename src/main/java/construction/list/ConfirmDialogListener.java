/*
 * Turns a choice in a list-item dialog into an action, with actionType deciding how the stored
 * fragment and target are read. Type 0 treats them as the construction list and a construction,
 * type 1 as the machines screen and a machine, and any other value as the workers screen and a
 * worker. `which` is the index of the chosen option. The caller must pair actionType with matching
 * fragment and target types, or the casts in onClick throw ClassCastException.
 */
package construction.list;

import android.content.DialogInterface;

import app.construction2.ConstructionEntity;
import directions.MachineActions;
import machines.DeleteMachineListener;
import net.valnetra.buildo.R;
import net.valnetra.buildo.persistence.database.domain.entity.data.MachineEntity;
import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;
import net.valnetra.buildo.ui.common.BaseFragment;
import net.valnetra.buildo.ui.scope.construction_list.ConstructionListFragment;
import net.valnetra.buildo.ui.scope.machines.MachinesFragment;
import net.valnetra.buildo.ui.scope.machines.MachinesFragmentDirections;
import net.valnetra.buildo.ui.scope.workers.WorkersFragment;
import solver.BitFlags;

import java.util.Objects;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final Object fragment;
    public final Object target;
    /**
     * Set once at construction; it picks the branch in onClick and so fixes which casts are
     * applied to fragment and target.
     */
    public final int actionType;

    public ConfirmDialogListener(BaseFragment fragment, Object target, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (actionType) {
            case 0:
                ConstructionListFragment fragment = (ConstructionListFragment) this.fragment;
                ConstructionEntity construction = (ConstructionEntity) this.target;
                int defaultState = ConstructionListFragment.DEFAULT_STATE;
                // A null fragment fails here with NullPointerException before any option is
                // handled.
                Objects.requireNonNull(fragment);
                // Option 0 opens the edit screen; the id is stored under "constructionId", the key
                // EditConstructionArgs reads when it builds its bundle.
                if (which == 0) {
                    EditConstructionArgs directions = new EditConstructionArgs();
                    directions.arguments.put("constructionId", construction.constructionId);
                    fragment.getRouter().navigate(directions);
                } else if (which == 1) {
                    // state 1 becomes 2 (logged as finished), any other state becomes 1
                    if (BitFlags.matches(1, construction.constructionState)) {
                        fragment.analytics.a("site_finished", null);
                        // The state change is saved as a new entity that copies id, uuid, name,
                        // locality and investor, so only the state differs from the shown row.
                        fragment.constructionsViewModel.constructionRepository.update(new ConstructionEntity(
                                construction.constructionId, construction.uuid, construction.name,
                                2, construction.locality, construction.investor))
                                .o(l9.a_2.c).l();
                    } else {
                        fragment.constructionsViewModel.constructionRepository.update(new ConstructionEntity(
                                construction.constructionId, construction.uuid, construction.name,
                                1, construction.locality, construction.investor))
                                .o(l9.a_2.c).l();
                    }

                } else if (which == 2) {
                    // Option 2 deletes by id; `which` values outside 0 to 2 fall through and do
                    // nothing.
                    fragment.constructionsViewModel.constructionRepository.deleteById(construction.constructionId)
                            .o(l9.a_2.c).l();
                }
                break;
            case 1:
                MachinesFragment mf = (MachinesFragment) this.fragment;
                MachineEntity machine = (MachineEntity) this.target;
                int defaultValue = MachinesFragment.DEFAULT_VALUE;
                Objects.requireNonNull(mf);
                switch (which) {
                    case 0:
                        // Option 0 passes the whole machine entity under "machine" rather than
                        // only its id.
                        MachineActions.ShowEditMachineAction action = MachinesFragmentDirections.showEditMachine();
                        action.arguments.put("machine", machine);
                        mf.getRouter().navigate(action);
                        break;
                    case 1:
                        // Option 1 does not delete yet: it builds a second dialog that carries the
                        // machine's name, and only DeleteMachineListener, given with the
                        // common_delete string, removes the machine; common_cancel gets no
                        // listener.
                        b5.b_2 builder = new b5.b_2(mf.requireContext());
                        String name = machine.getName();
                        builder.a.d = name;
                        builder.d(R.string.dialog_delete_worker_confirmation_content);
                        builder.g(R.string.common_delete, new DeleteMachineListener(mf, machine));
                        builder.f(R.string.common_cancel, null);
                        builder.b();
                        break;
                }
                break;
            // Reached for every actionType other than 0 and 1. Here the worker is deleted whatever
            // `which` is, so any option of this dialog triggers it.
            default:
                WorkersFragment workersFragment = (WorkersFragment) this.fragment;
                WorkerEntity worker = (WorkerEntity) this.target;
                workersFragment.viewModel.workerSource.deleteWorkerAsync(worker.getWorkerId())
                        .o(l9.a_2.c).l();
        }
    }
}
