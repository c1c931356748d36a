package i1;

import function.Selector;

import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;

/** w: a worker's name, the key and shown name of a worker in WorkersInConstructionFragment. */
public final class j_2 implements Selector<WorkerEntity, String> {
    public static final j_2 w = new j_2();

    @Override
    public String select(WorkerEntity worker) {
        return worker.getName();
    }
}
