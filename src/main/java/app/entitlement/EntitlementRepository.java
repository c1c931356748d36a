/*
 * Keeps the user's entitlement in a BehaviorSubject backed by SharedPreferences. The first read
 * loads the stored value once, and each save persists a new value and then reports the outcome.
 * Both paths run an EntitlementLoader or EntitlementWriter on the background scheduler and deliver
 * on the Android main thread, so results arrive there.
 */
package app.entitlement;

import android.content.SharedPreferences;

import app.adapter.ActionDispatcher;
import app.adapter.DispatchingAdapter;
import app.dispatch.EventDispatcher;

import operators.SingleFromCallable;

import javax.inject.Provider;

import java.util.Objects;

import schedulers.Schedulers;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import reactive.ObservableStream;
import reactive.Observables;

import bytes.ByteStrings;

import observers.ObserverPair;

public class EntitlementRepository {
    public final Provider<SharedPreferences> preferences;
    public final BehaviorSubject<Entitlement> subject = BehaviorSubject.create();
    /**
     * Set by the first getEntitlement call, so the stored value is loaded at most once per
     * repository instance.
     */
    public boolean subscribed = false;

    public EntitlementRepository(Provider<SharedPreferences> provider) {
        this.preferences = provider;
    }

    /**
     * Returns at once, and subscribers see a value only after the background load delivers one.
     * Every call returns the same subject, which replays its latest value to later subscribers.
     */
    public ObservableStream<Entitlement> getEntitlement() {
        if (!this.subscribed) {
            this.subscribed = true;
            EntitlementLoader entitlementLoader = new EntitlementLoader(this, 0);
            Observables task = new SingleFromCallable(entitlementLoader).runOn(Schedulers.background).deliverOn(AndroidSchedulers.mainThread());
            BehaviorSubject<Entitlement> behaviorSubject = this.subject;
            Objects.requireNonNull(behaviorSubject);
            task.subscribe(new ActionDispatcher(behaviorSubject, 13), ByteStrings.errorConsumer);
        }
        return ObservableStream.of(this.subject);
    }

    /**
     * EntitlementWriter retries the commit and fails with WriteFailedException after three
     * unsuccessful attempts. The outcome goes to an observer pair built from the subject and an
     * EventDispatcher holding this repository and the entitlement.
     */
    public void saveEntitlement(Entitlement store) {
        EntitlementWriter entitlementWriter = new EntitlementWriter(this, store, 0);
        Observables task = new SingleFromCallable(entitlementWriter).runOn(Schedulers.background).deliverOn(AndroidSchedulers.mainThread());
        BehaviorSubject<Entitlement> behaviorSubject = this.subject;
        Objects.requireNonNull(behaviorSubject);
        task.subscribeObserver(new ObserverPair(new DispatchingAdapter(behaviorSubject, 6), new EventDispatcher(this, store, 9)));
    }

    /**
     * Thrown by EntitlementWriter when none of its commit attempts succeeds.
     */
    public static class WriteFailedException extends Exception {
        public WriteFailedException() {
            super("writing entitlement failed");
        }
    }
}
