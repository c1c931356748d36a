package app.status;

import m9.a_2;

/**
 * The status of the data migration as the app's screens follow it: statusChanges replays the
 * latest status to each new subscriber (the activity opens the progress screen while it is
 * RUNNING).
 */
public class StatusRepository {
    public final a_2<Status> statusChanges = a_2.y();

    public enum Status {
        UNDEFINED, WAITING, RUNNING, FINISHED
    }

    public void update(Status status) {
        statusChanges.f(status);
    }
}
