// Stands in for Play services' TaskCompletionSource as a report send hands it over: completion
// sets the task's result unless it is already finished (trySetResult); setException fails it.
package tasks;

public class TaskResultHandler<T> {
    public final Completion<T> completion = new Completion<>();

    public void setException(Exception error) {
        completion.task.r(error);
    }

    public static final class Completion<T> {
        public final o4.b0_2<T> task = new o4.b0_2<>();

        public boolean trySetResult(T result) {
            synchronized (task) {
                if (task.o() || task.k() != null) {
                    return false;
                }
            }
            task.s(result);
            return true;
        }
    }
}
