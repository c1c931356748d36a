/*
 * Hands back the WorkerList's own workers field, the same list object, with no copy or filtering.
 */
package i1;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import model.WorkerList;

import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;

/** B: the workers of a construction's worker list (WorkersInConstructionFragment). */
public final class c_2 implements Function<WorkerList, List<WorkerEntity>> {
    public static final c_2 B = new c_2();

    @Override
    public List<WorkerEntity> apply(WorkerList construction) {
        // A null workers field comes back as null.
        return construction.workers;
    }
}
