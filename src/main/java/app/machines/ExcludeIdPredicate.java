/*
 * Filters machines or workers, keeping only those whose id is not in the excluded set. Kind 0
 * reads the machine id and any other kind reads the worker id.
 */
package app.machines;

import java.util.function.Predicate;

import java.util.Set;

import net.valnetra.buildo.persistence.database.domain.entity.data.MachineEntity;
import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;

public final class ExcludeIdPredicate implements Predicate {
    public final Set excludedIds;
    public final int kind;

    public ExcludeIdPredicate(Set excludedIds, int kind) {
        super();
        this.kind = kind;
        this.excludedIds = excludedIds;
    }

    @Override
    public final boolean test(Object it) {
        boolean shouldExclude;
        switch (kind) {
            case 0:
                shouldExclude = excludedIds.contains(((MachineEntity) it).getMachineId());
                break;
            default:
                shouldExclude = excludedIds.contains(((WorkerEntity) it).getWorkerId());
                break;
        }
        // Negated so that true means keep; an empty excluded set keeps every element.
        return !shouldExclude;
    }
}
