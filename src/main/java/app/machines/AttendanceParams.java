package app.machines;

/**
 * MachineListArgs under the name the machines' attendance provider uses.
 */
public class AttendanceParams extends MachineListArgs {

    /** The provider passes the construction id first; it is the params' id. */
    public AttendanceParams(long constructionId, long recordId) {
        super(recordId, constructionId);
    }
}
