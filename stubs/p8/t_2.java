// Stands in for RxJava's SingleSource under its obfuscated name p8.t_2: b is subscribe.
package p8;

import io.reactivex.rxjava3.core.SingleObserver;

public interface t_2<T> {

    void b(SingleObserver<? super T> observer);
}
