package app.machines;

import app.attendance.WorkersAttendanceParams;

/**
 * WorkersAttendanceParams under the name the machines' attendance view model uses.
 */
public class MachineListArgs extends WorkersAttendanceParams {

    public MachineListArgs(long recordId, long id) {
        super(recordId, id);
    }
}
