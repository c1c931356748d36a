// Stands in for RxJava's ObservableCreate under the made-up name streams.CreatedStream.
package streams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;

import p8.k_2;

public final class CreatedStream<T> extends k_2<T> {

    public final ObservableOnSubscribe<T> source;

    public CreatedStream(ObservableOnSubscribe<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // Unlike ObservableCreate, every subscribe reassembles an Observable, rerunning
        // RxJavaPlugins hooks.
        Observable.create(source).subscribe(observer);
    }
}
