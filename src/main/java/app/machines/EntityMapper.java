/*
 * Turns a machine or worker entity into a display item by looking up its id in a map. The kind
 * field picks the branch. Kind 0 treats the input as a MachineEntity and the map values as
 * Reading, and builds a MachineItem. Any other kind treats them as a WorkerEntity and a Sample,
 * and builds a WorkerSnapshot.
 */
package app.machines;

import model.Reading;
import model.Sample;

import java.util.function.Function;

import java.util.Map;

import net.valnetra.buildo.persistence.database.domain.entity.data.MachineEntity;
import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;

import app.attendance.WorkerSnapshot;

public final class EntityMapper implements Function {
    public final Map lookup;
    public final int kind;

    public EntityMapper(Map lookup, int kind) {
        super();
        this.kind = kind;
        this.lookup = lookup;
    }

    @Override
    public final Object apply(Object t) {
        double amount;
        Reading reading;
        boolean present;
        // The casts depend on kind matching the element and map types; a mismatch throws
        // ClassCastException.
        switch (kind) {
            case 0:
                reading = (Reading) lookup.get(((MachineEntity) t).getMachineId());
                // A missing map entry is not an error: an id absent from the map yields amount 0.0
                // and present false.
                present = reading != null;
                amount = present ? reading.value : 0.0;
                return new MachineItem(((MachineEntity) t).getMachineId(), ((MachineEntity) t).getName(),
                        amount, ((MachineEntity) t).getUnitOfMeasure(), present);
            default:
                Sample machineAmount = (Sample) lookup.get(((WorkerEntity) t).getWorkerId());
                present = machineAmount != null;
                amount = present ? machineAmount.value : 0.0;
                return new WorkerSnapshot(((WorkerEntity) t).getWorkerId(), ((WorkerEntity) t).getName(), amount, present);
        }
    }
}
