// Stands in for Play services' Continuation under a made-up name: then gets the finished task as
// a PendingTask.
package tasks;

public interface TaskContinuation<T, R> extends o4.c_2<T, R> {
    R then(PendingTask<T> task);

    @Override
    default R then(o4.l_2<T> task) {
        return then(new PendingTask<>(task));
    }
}
