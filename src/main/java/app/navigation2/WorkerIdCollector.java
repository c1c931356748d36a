/*
 * Acts as an accumulator step that adds each WorkerEntity's worker id to a HashSet. The shared
 * instance holds no state, and duplicate ids collapse in the set.
 */
package app.navigation2;

import java.util.function.BiConsumer;

import java.util.HashSet;

import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;

public final class WorkerIdCollector implements BiConsumer {
    public static final WorkerIdCollector INSTANCE = new WorkerIdCollector();

    @Override
    public final void accept(Object o1, Object o2) {
        ((HashSet) o1).add(((WorkerEntity) o2).getWorkerId());
    }
}
