/*
 * Declares worker reads, an observed list, and worker writes; insertWorker returns a long and
 * insertWorkerAsync a p8.p of Long.
 */
package app.data.dao;

import java.util.List;

import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;

public interface WorkerDao {

    List<WorkerEntity> getWorkers();

    p8.k_2<List<WorkerEntity>> observeWorkers();

    p8.a_2 updateWorkerAsync(WorkerEntity worker);

    p8.p<Long> insertWorkerAsync(WorkerEntity worker);

    p8.a_2 deleteWorkerAsync(long workerId);

    long insertWorker(WorkerEntity worker);
}
