// Stands in for OkHttp's RealConnectionPool (okhttp3.internal.connection.RealConnectionPool)
// under its obfuscated name: a is maxIdleConnections, b keepAliveDurationNs, d the connections,
// f cleanupRunning, g the cleanup executor; b(connection, now) is pruneAndGetAllocationCount.
// The cleanup loop itself is printing.PrintFinishTask (any kind but 0).
package cg;

import java.lang.ref.Reference;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class e {
    public static final Executor g = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
            new SynchronousQueue<>(), runnable -> {
                Thread thread = new Thread(runnable, "OkHttp ConnectionPool");
                thread.setDaemon(true);
                return thread;
            });

    public final int a;
    public final long b;
    public final Deque<d_2> d = new ArrayDeque<>();
    public boolean f;

    public e(int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit) {
        this.a = maxIdleConnections;
        this.b = timeUnit.toNanos(keepAliveDuration);
    }

    // Drops the connection's calls that were let go without being closed; returns how many remain.
    public int b(d_2 connection, long now) {
        List<Reference<Object>> references = connection.transmitters;
        for (int i = 0; i < references.size(); ) {
            if (references.get(i).get() != null) {
                i++;
            } else {
                references.remove(i);
                if (references.isEmpty()) {
                    connection.q = now - b;
                    return 0;
                }
            }
        }
        return references.size();
    }
}
