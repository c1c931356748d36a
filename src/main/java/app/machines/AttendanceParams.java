package app.machines;

/**
 * MachineListArgs under the name the machines' attendance provider uses.
 */
public class AttendanceParams extends MachineListArgs {

    public AttendanceParams(long recordId, long id) {
        super(recordId, id);
    }
}
