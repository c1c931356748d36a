// Stands in for Play services' Task under its obfuscated name: a result that completes once, with
// the members the callers use (o isSuccessful, l getResult, k getException, f/d success and
// failure listeners, i continuation, p/q success continuations). b0_2 is the implementation.
package o4;

import java.util.concurrent.Executor;

public abstract class l_2<T> {

    public abstract boolean o();

    public abstract T l();

    public abstract Exception k();

    public abstract l_2<T> f(h_2<? super T> listener);

    public abstract l_2<T> d(g_2 listener);

    public abstract <R> l_2<R> i(Executor executor, c_2<T, ?> continuation);

    public abstract <R> l_2<R> q(k_2<T, R> continuation);

    public abstract <R> l_2<R> p(Executor executor, k_2<T, R> continuation);
}
