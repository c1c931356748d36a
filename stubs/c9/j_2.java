// Stands in for RxJava's SingleFromCallable under its obfuscated name c9.j_2.
package c9;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import java.util.concurrent.Callable;

import p8.p;

public class j_2<T> extends p<T> {

    public final Callable<?> callable;

    public j_2(Callable<?> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        // Unlike the library, reruns assembly hooks per subscribe.
        Single.<T>fromCallable((Callable<? extends T>) callable).subscribe(observer);
    }
}
