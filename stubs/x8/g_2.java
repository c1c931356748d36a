// Stands in for RxJava's CompletableFromCallable under its obfuscated name x8.g_2.
package x8;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;

import java.util.concurrent.Callable;

import p8.a_2;

public class g_2 extends a_2 {

    public final Callable<?> callable;

    public g_2(Callable<?> callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.fromCallable(callable).subscribe(observer);
    }
}
