package app.requests;

/**
 * One request waiting for an answer, known to PendingRequests by its id.
 */
public class PendingRequest {
    public final int id;

    public PendingRequest(int id) {
        this.id = id;
    }
}
