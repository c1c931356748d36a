package app.data.dao;

/**
 * The machine record DAO under the name the database hands out (getScheduleDao); its methods are
 * MachineRecordDao's.
 */
public interface ConstructionDao2 extends dao.AttendanceDao {
}
