// Stands in for RxJava's CompletableDoFinally under the made-up name x8.JobSubscriber; x8.d_2 is
// the same class under its obfuscated name.
package x8;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Action;

import reactive.Lambdas;

public final class JobSubscriber extends d_2 {

    public JobSubscriber(CompletableSource source, Action onFinally) {
        super(source, onFinally);
    }

    public JobSubscriber(CompletableSource source, Object onFinally) {
        this(source, Lambdas.action(onFinally));
    }
}
