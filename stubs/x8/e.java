// Stands in for RxJava's CompletableEmpty under its obfuscated name x8.e: o is INSTANCE.
package x8;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

import p8.a_2;

public final class e extends a_2 {

    public static final e o = new e();

    private e() {
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        EmptyDisposable.complete(observer);
    }
}
