// Stands in for Play services' TaskImpl under its obfuscated name: completes once (s with a
// result, r with a failure) and then runs its listeners, each on its executor; listeners added
// later run at once. Listeners without an executor run on the main thread (n_2.a).
package o4;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class b0_2<T> extends l_2<T> {
    private boolean complete;
    private T result;
    private Exception exception;
    private final List<Runnable> pending = new ArrayList<>();

    public void s(T value) {
        finish(value, null);
    }

    public void r(Exception failure) {
        finish(null, failure);
    }

    private void finish(T value, Exception failure) {
        List<Runnable> run;
        synchronized (this) {
            if (complete) {
                // A second completion throws a plain IllegalStateException, where Play services
                // throws DuplicateTaskCompletionException, a subclass of it.
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = failure;
            run = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable listener : run) {
            listener.run();
        }
    }

    private void whenDone(Executor executor, Runnable listener) {
        Runnable onExecutor = () -> executor.execute(listener);
        synchronized (this) {
            if (!complete) {
                pending.add(onExecutor);
                return;
            }
        }
        onExecutor.run();
    }

    @Override
    public synchronized boolean o() {
        return complete && exception == null;
    }

    @Override
    public synchronized T l() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            // Reading a failed task's result throws a plain RuntimeException wrapping the failure,
            // where Play services throws RuntimeExecutionException, a subclass of it.
            throw new RuntimeException(exception);
        }
        return result;
    }

    @Override
    public synchronized Exception k() {
        return exception;
    }

    public l_2<T> c(Executor executor, e_2<T> listener) {
        whenDone(executor, () -> listener.a(this));
        return this;
    }

    @Override
    public l_2<T> f(h_2<? super T> listener) {
        whenDone(n_2.a, () -> {
            if (o()) {
                listener.d(result);
            }
        });
        return this;
    }

    @Override
    public l_2<T> d(g_2 listener) {
        whenDone(n_2.a, () -> {
            if (k() != null) {
                listener.g(exception);
            }
        });
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <R> l_2<R> i(Executor executor, c_2<T, ?> continuation) {
        b0_2<R> next = new b0_2<>();
        whenDone(executor, () -> {
            Object value;
            try {
                value = continuation.then(this);
            } catch (Exception e) {
                next.r(e);
                return;
            }
            if (value instanceof l_2) {
                ((b0_2<R>) value).c(Runnable::run, next::copy);
            } else {
                next.s((R) value);
            }
        });
        return next;
    }

    @Override
    public <R> l_2<R> q(k_2<T, R> continuation) {
        return p(n_2.a, continuation);
    }

    @Override
    public <R> l_2<R> p(Executor executor, k_2<T, R> continuation) {
        return i(executor, task -> task.o() ? continuation.then(task.l()) : task);
    }

    private void copy(l_2<T> from) {
        if (from.o()) {
            s(from.l());
        } else {
            r(from.k());
        }
    }
}
