package app.attendance;

/**
 * What an attendance view model of a record is created for: the record being edited and the id of
 * the construction whose workers or machines it shows.
 */
public class WorkersAttendanceParams {
    public final long recordId;
    public final long id;

    public WorkersAttendanceParams(long recordId, long id) {
        this.recordId = recordId;
        this.id = id;
    }
}
