package app.data.dao;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import app.construction2.RenlaVia;

import entity.Usage;

import model.Reading;
import model.TimedLabel;

/**
 * The machine record DAO under the name the database hands out (getScheduleDao); its methods are
 * MachineRecordDao's. getForRecord gives one record's machine rows as Readings (startTime the
 * machine id, endTime the record id, value the amount). getMachineRecordsDesc/Asc give one
 * machine's rows dated between from and to (both included) as TimedLabels (date, construction
 * name, amount), like the worker report queries, newest or oldest first.
 */
public interface ConstructionDao2 extends dao.AttendanceDao {
    default List<Reading> getForRecord(long recordId) {
        return toReadings(getByMachine(recordId));
    }

    /** Machine rows in getForRecord's form (observeEntries gives them as Usages). */
    static List<Reading> toReadings(List<Usage> usages) {
        List<Reading> readings = new ArrayList<>();
        for (Usage usage : usages) {
            Reading reading = new Reading();
            reading.startTime = usage.machineId;
            reading.endTime = usage.recordId;
            reading.value = usage.amount;
            readings.add(reading);
        }
        return readings;
    }

    /** Writes Readings in getForRecord's form back as machine rows. */
    default void save(List<Reading> readings) {
        List<Usage> usages = new ArrayList<>();
        for (Reading reading : readings) {
            Usage usage = new Usage();
            usage.machineId = reading.startTime;
            usage.recordId = reading.endTime;
            usage.amount = reading.value;
            usages.add(usage);
        }
        insertAll(usages);
    }

    default p8.p<List<TimedLabel>> getMachineRecordsDesc(long machineId, LocalDateTime from, LocalDateTime to) {
        return observeUsageBetween(machineId, from, to).j().l(ConstructionDao2::toTimedLabels);
    }

    default p8.p<List<TimedLabel>> getMachineRecordsAsc(long machineId, LocalDateTime from, LocalDateTime to) {
        return observeMachinesBetween(machineId, from, to).j().l(ConstructionDao2::toTimedLabels);
    }

    static List<TimedLabel> toTimedLabels(List<RenlaVia> rows) {
        List<TimedLabel> labels = new ArrayList<>(rows.size());
        for (RenlaVia row : rows) {
            TimedLabel label = new TimedLabel();
            label.timestamp = row.date;
            label.label = row.name;
            label.amount = row.amount;
            labels.add(label);
        }
        return labels;
    }
}
