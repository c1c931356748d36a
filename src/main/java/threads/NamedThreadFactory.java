/*
 * ThreadFactory that gives every thread it creates the same fixed name and the same daemon flag.
 */
package threads;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;

    public final boolean daemon;

    public NamedThreadFactory(String threadName, boolean daemon) {
        this.threadName = threadName;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread result = new Thread(r, threadName);
        // A daemon thread does not keep the JVM running once all non-daemon threads have ended.
        result.setDaemon(daemon);
        return result;
    }
}
