package app.data.dao;

import java.util.ArrayList;
import java.util.List;

import entity.Usage;

import model.Reading;

/**
 * The machine record DAO under the name the database hands out (getScheduleDao); its methods are
 * MachineRecordDao's. getForRecord gives one record's machine rows as Readings (startTime the
 * machine id, endTime the record id, value the amount).
 */
public interface ConstructionDao2 extends dao.AttendanceDao {
    default List<Reading> getForRecord(long recordId) {
        List<Reading> readings = new ArrayList<>();
        for (Usage usage : getByMachine(recordId)) {
            Reading reading = new Reading();
            reading.startTime = usage.machineId;
            reading.endTime = usage.recordId;
            reading.value = usage.amount;
            readings.add(reading);
        }
        return readings;
    }
}
