package app.requests;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Ids of the requests still waiting for an answer; a request's id is dropped when it ends.
 */
public class PendingRequests {
    public final List<Integer> requestIds = Collections.synchronizedList(new ArrayList<>());
}
