package dao;

/**
 * The machine attendance (machine_record) DAO under the name the machine attendance screen
 * holds; its methods are MachineRecordDao's.
 */
public interface AttendanceDao extends app.data.dao.MachineRecordDao {
}
