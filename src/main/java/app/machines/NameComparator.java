/*
 * Orders machines or workers by name using String.compareTo. Kind 0 compares MachineEntity names
 * and any other kind compares WorkerEntity names.
 */
package app.machines;

import java.util.Comparator;

import net.valnetra.buildo.persistence.database.domain.entity.data.MachineEntity;
import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;

public final class NameComparator implements Comparator {
    public static final NameComparator MACHINE_NAME = new NameComparator(0);
    public static final NameComparator WORKER_NAME = new NameComparator(1);
    public final int kind;

    public NameComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch(kind) {
            case 0:
                // compareTo is case-sensitive and compares UTF-16 units, so uppercase names sort
                // before lowercase ones, e.g. "Zeta" before "alpha"; a null name would throw.
                return ((MachineEntity) a).getName().compareTo(((MachineEntity) b).getName());
            default:
                return ((WorkerEntity) a).getName().compareTo(((WorkerEntity) b).getName());
        }
    }
}
