/*
 * Holds reusable Function constants. The main one turns a TimedLabel into a RecordDataIntermediate
 * for the detail reports; the others map machines and workers to their ids and files to their
 * names.
 */
package report.detail;

import java.util.function.Function;

import java.io.File;

import model.TimedLabel;

import net.valnetra.buildo.persistence.database.domain.entity.data.MachineEntity;
import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;

public final class ReportMapper implements Function<TimedLabel, RecordDataIntermediate> {
    /**
     * ReportMapper has no state, so this single instance can be shared by every stream that maps
     * records.
     */
    public static final Function<TimedLabel, RecordDataIntermediate> recordMapper =
            new ReportMapper();

    public static final Function<MachineEntity, Long> machineIdMapper = MachineEntity::getMachineId;

    public static final Function<File, String> fileNameMapper = File::getName;

    public static final Function<WorkerEntity, Long> workerIdMapper = WorkerEntity::getWorkerId;

    @Override
    public RecordDataIntermediate apply(TimedLabel record) {
        // timestamp becomes date, label becomes constructionName, and amount becomes hours, with
        // no conversion.
        return new RecordDataIntermediate(record.timestamp, record.label, record.amount);
    }
}
