// Stands in for Play services' Task under the name the continuations read it by: wraps the task
// (o4.l_2) with its real member names, isSuccessful, getResult and getException.
package tasks;

public final class PendingTask<T> {
    public final o4.l_2<T> task;

    public PendingTask(o4.l_2<T> task) {
        this.task = task;
    }

    public boolean isSuccessful() {
        return task.o();
    }

    public T getResult() {
        return task.l();
    }

    public Exception getException() {
        return task.k();
    }
}
