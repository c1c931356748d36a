package app.data.dao;

import app.construction2.RenlaVia;

import entity.Usage;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import app.construction2.MachineRecordAttendance;
import model.Reading;

import usage.MachineUsage;

/**
 * Read, observe and write access to machine_record: the amount each machine worked on a record.
 * Date ranges include both ends.
 */
public interface MachineRecordDao {

    void insertAll(List<Usage> usages);

    /**
     * Inserts readings as machine_record rows (startTime the machine id, endTime the record id,
     * value the amount), all in one transaction; used by the backup imports and the migration.
     */
    default void replaceAll(List<Reading> readings) {
        List<Usage> usages = new ArrayList<>(readings.size());
        for (Reading reading : readings) {
            Usage usage = new Usage();
            usage.machineId = reading.startTime;
            usage.recordId = reading.endTime;
            usage.amount = reading.value;
            usages.add(usage);
        }
        insertAll(usages);
    }

    List<MachineUsage> getEntriesBetween(LocalDateTime from, LocalDateTime to);

    p8.a_2 deleteLink(long recordId, long machineId);

    List<Usage> getAll();

    List<MachineUsage> getAllEntries();

    List<Usage> getByMachine(long recordId);

    p8.k_2<List<MachineRecordAttendance>> observeMachines(long recordId);

    p8.k_2<List<RenlaVia>> observeMachinesBetween(long machineId, LocalDateTime from, LocalDateTime to);

    p8.k_2<List<RenlaVia>> observeMachineUsage(long machineId);

    p8.k_2<List<Usage>> observeEntries(long recordId);

    p8.k_2<List<RenlaVia>> observeUsage(long machineId);

    p8.k_2<List<RenlaVia>> observeUsageBetween(long machineId, LocalDateTime from, LocalDateTime to);

    p8.a_2 insert(Usage usage);

    List<RenlaVia> getUsage(long machineId);

    p8.a_2 delete(Usage usage);

    List<RenlaVia> getUsageBetween(long machineId, LocalDateTime from, LocalDateTime to);
}
