/*
 * Runs submitted tasks one at a time and in submission order on the wrapped executor. Each task is
 * wrapped so that, when it finishes, the next queued task is handed on, and active is non-null
 * while a task is in flight.
 */
package app.adapter;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor implements Executor {

    public final Executor executor;

    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

    public Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    public synchronized void scheduleNext() {
        if ((this.active = this.tasks.poll()) != null) {
            this.executor.execute(this.active);
        }
    }

    @Override
    public synchronized void execute(final Runnable command) {
        this.tasks.offer(new Runnable() {
            @Override
            public void run() {
                try {
                    command.run();
                } finally {
                    // Calling this in finally means the next task is still started when a command
                    // throws.
                    scheduleNext();
                }
            }
        });

        // A new task starts the chain only when nothing is running; otherwise the running task's
        // finally picks it up in turn.
        if (this.active == null) {
            scheduleNext();
        }
    }
}
