/*
 * Bundles nine DAOs into one value object and offers two deferred reads: the machines and the
 * workers of a construction. Each read is wrapped in a Single that queries its DAO only when
 * subscribed. equals, hashCode and toString all cover the same nine fields in declaration order.
 */
package app.database;

import io.reactivex.rxjava3.core.Single;

import model.MachineList;
import model.WorkerList;

import n3.r0_2;

import app.data.dao.ConstructionDao;
import app.data.dao.MachineConstructionDao;
import app.data.dao.MachineDao;
import app.data.dao.MachineRecordDao;
import app.data.dao.MaterialIndexDao;
import app.data.dao.RecordDao;
import app.data.dao.WorkerConstructionDao;
import app.data.dao.WorkerDao;
import app.data.dao.WorkerRecordDao;

public final class DaoComponents {
    public final RecordDao recordDao;
    public final WorkerDao workerDao;
    public final MachineDao machineDao;
    public final ConstructionDao constructionDao;
    public final WorkerConstructionDao workerConstructionDao;
    public final MachineConstructionDao machineConstructionDao;
    public final WorkerRecordDao workerRecordDao;
    public final MachineRecordDao machineRecordDao;
    public final MaterialIndexDao materialIndexDao;

    public DaoComponents(RecordDao recordDao, WorkerDao workerDao, MachineDao machineDao,
                         ConstructionDao constructionDao, WorkerConstructionDao workerConstructionDao,
                         MachineConstructionDao machineConstructionDao, WorkerRecordDao workerRecordDao,
                         MachineRecordDao machineRecordDao, MaterialIndexDao materialIndexDao) {
        // Only workerDao and machineDao go through r0_2.j, each with its field name; the other
        // seven are stored as passed.
        r0_2.j(workerDao, "workerDao");
        r0_2.j(machineDao, "machineDao");
        this.recordDao = recordDao;
        this.workerDao = workerDao;
        this.machineDao = machineDao;
        this.constructionDao = constructionDao;
        this.workerConstructionDao = workerConstructionDao;
        this.machineConstructionDao = machineConstructionDao;
        this.workerRecordDao = workerRecordDao;
        this.machineRecordDao = machineRecordDao;
        this.materialIndexDao = materialIndexDao;
    }

    /** The machines assigned to a construction, read when the Single is subscribed. */
    public p8.p<MachineList> loadMachines(long constructionId) {
        return p8.p.of(Single.fromCallable(() -> machineConstructionDao.getReport(constructionId)));
    }

    /** The workers assigned to a construction, read when the Single is subscribed. */
    public p8.p<WorkerList> loadWorkers(long constructionId) {
        // As with loadMachines, each subscriber to the Single triggers its own DAO call with the
        // captured constructionId.
        return p8.p.of(Single.fromCallable(() -> workerConstructionDao.getMachine(constructionId)));
    }

    @Override
    public boolean equals(Object other) {
        // An identical reference returns true at once. instanceof then rejects null and other
        // classes before the fields are compared pairwise with r0_2.b, and the first false result
        // ends the check.
        if (this == other) return true;
        if (!(other instanceof DaoComponents)) return false;
        DaoComponents o = (DaoComponents) other;
        if (!r0_2.b(recordDao, o.recordDao)) return false;
        if (!r0_2.b(workerDao, o.workerDao)) return false;
        if (!r0_2.b(machineDao, o.machineDao)) return false;
        if (!r0_2.b(constructionDao, o.constructionDao)) return false;
        if (!r0_2.b(workerConstructionDao, o.workerConstructionDao)) return false;
        if (!r0_2.b(machineConstructionDao, o.machineConstructionDao)) return false;
        if (!r0_2.b(workerRecordDao, o.workerRecordDao)) return false;
        if (!r0_2.b(machineRecordDao, o.machineRecordDao)) return false;
        return r0_2.b(materialIndexDao, o.materialIndexDao);
    }

    @Override
    public int hashCode() {
        // Polynomial hash with multiplier 31 in field order: with field hashes 1 and 2 for
        // recordDao and workerDao, the running value is 1*31+2 = 33 after two steps. Int overflow
        // wraps silently.
        int result = recordDao.hashCode();
        result = result * 31 + workerDao.hashCode();
        result = result * 31 + machineDao.hashCode();
        result = result * 31 + constructionDao.hashCode();
        result = result * 31 + workerConstructionDao.hashCode();
        result = result * 31 + machineConstructionDao.hashCode();
        result = result * 31 + workerRecordDao.hashCode();
        result = result * 31 + machineRecordDao.hashCode();
        result = result * 31 + materialIndexDao.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Each field prints through string concatenation, so a null field shows as null instead of
        // throwing.
        return "DaoComponents(recordDao=" + recordDao + ", workerDao=" + workerDao +
                ", machineDao=" + machineDao + ", constructionDao=" + constructionDao +
                ", workerConstructionDao=" + workerConstructionDao + ", machineConstructionDao=" + machineConstructionDao +
                ", workerRecordDao=" + workerRecordDao + ", machineRecordDao=" + machineRecordDao +
                ", materialIndexDao=" + materialIndexDao + ")";
    }
}
