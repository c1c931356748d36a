package app.attendance;

/**
 * What an attendance view model of a record is created for: the record being edited and the id of
 * the attendance it shows (a worker's or a machine's).
 */
public class WorkersAttendanceParams {
    public final long recordId;
    public final long id;

    public WorkersAttendanceParams(long recordId, long id) {
        this.recordId = recordId;
        this.id = id;
    }
}
