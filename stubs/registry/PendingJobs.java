// Stands in for a library registry of pending job sources under a made-up name: a finished job's
// source is taken out of sources.
package registry;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class PendingJobs {
    public final Set<Object> sources = Collections.newSetFromMap(new ConcurrentHashMap<>());
}
