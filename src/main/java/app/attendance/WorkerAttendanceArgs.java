package app.attendance;

/**
 * WorkersAttendanceParams under the name the workers' attendance provider uses.
 */
public class WorkerAttendanceArgs extends WorkersAttendanceParams {

    /** The provider passes the construction id first; it is the params' id. */
    public WorkerAttendanceArgs(long constructionId, long recordId) {
        super(recordId, constructionId);
    }
}
