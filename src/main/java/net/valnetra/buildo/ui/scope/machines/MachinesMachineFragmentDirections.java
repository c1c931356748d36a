package net.valnetra.buildo.ui.scope.machines;

import android.os.Bundle;

import d1.q_2;

import net.valnetra.buildo.R;
import net.valnetra.buildo.persistence.database.domain.entity.data.MachineEntity;

/**
 * Navigation from one machine of the list.
 */
public class MachinesMachineFragmentDirections {
    private MachinesMachineFragmentDirections() {
    }

    /**
     * Opens the work done by one machine. The second argument is unused.
     */
    public static class ShowRenlaViaAction implements q_2 {
        public final MachineEntity machine;

        public ShowRenlaViaAction(MachineEntity machine, Object unused) {
            this.machine = machine;
        }

        @Override
        public Bundle a() {
            Bundle result = new Bundle();
            result.putParcelable("machine", machine);
            return result;
        }

        @Override
        public int b() {
            return R.id.showRenlaVia;
        }
    }
}
