// Stands in for Play services' Tasks under a made-up name: forResult is Tasks.forResult (o4.o_2.d).
package tasks;

public final class CompletedTasks {
    private CompletedTasks() {
    }

    public static <T> o4.l_2<T> forResult(T result) {
        return o4.o_2.d(result);
    }
}
