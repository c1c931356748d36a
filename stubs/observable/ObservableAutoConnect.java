// Stands in for RxJava's ObservableAutoConnect under the made-up name
// observable.ObservableAutoConnect.
package observable;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.observables.ConnectableObservable;

import p8.k_2;
import reactive.Lambdas;

public final class ObservableAutoConnect<T> extends k_2<T> {

    public final Observable<T> autoConnected;

    public ObservableAutoConnect(ConnectableObservable<? extends T> source, int numberOfObservers, Object connection) {
        // With numberOfObservers at or below zero, autoConnect connects at once, during
        // construction; RxJava's ObservableAutoConnect itself never connects in that case.
        this.autoConnected = ((ConnectableObservable<T>) source).autoConnect(numberOfObservers, Lambdas.consumer(connection));
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        autoConnected.subscribe(observer);
    }
}
