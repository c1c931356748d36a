package app.attendance;

/**
 * WorkersAttendanceParams under the name the workers' attendance provider uses.
 */
public class WorkerAttendanceArgs extends WorkersAttendanceParams {

    public WorkerAttendanceArgs(long recordId, long id) {
        super(recordId, id);
    }
}
