// Stands in for a java.lang.Thread started on an action under a made-up name (Kotlin's
// thread { }): the action runs on the new thread, and an IOException it throws ends the thread
// as an uncaught error.
package runners;

import core.functional.ThrowingRunnable;

import java.io.IOException;
import java.io.UncheckedIOException;

public class TaskRunner extends Thread {
    public final ThrowingRunnable task;

    public TaskRunner(ThrowingRunnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
