// Stands in for Play services' Tasks under its obfuscated name: b runs a Callable on an executor,
// d gives a finished task, f a task that finishes when all the given tasks have.
package o4;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class o_2 {

    public static <T> l_2<T> b(Executor executor, Callable<T> callable) {
        b0_2<T> task = new b0_2<>();
        executor.execute(() -> {
            try {
                task.s(callable.call());
            } catch (Exception e) {
                task.r(e);
            }
        });
        return task;
    }

    public static <T> l_2<T> d(T result) {
        b0_2<T> task = new b0_2<>();
        task.s(result);
        return task;
    }

    public static l_2<List<l_2<?>>> f(l_2<?>... tasks) {
        List<l_2<?>> list = Arrays.asList(tasks);
        b0_2<List<l_2<?>>> all = new b0_2<>();
        AtomicInteger left = new AtomicInteger(tasks.length);
        if (tasks.length == 0) {
            all.s(list);
        }
        for (l_2<?> task : tasks) {
            ((b0_2<?>) task).c(Runnable::run, done -> {
                if (left.decrementAndGet() == 0) {
                    all.s(list);
                }
            });
        }
        return all;
    }
}
