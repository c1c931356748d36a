/*
 * Ties a bag of disposables to a lifecycle: the constructor registers the object as an observer,
 * and on ON_DESTROY the bag is disposed.
 */
package net.valnetra.core.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import q8.DisposableBag;

public class AutoDisposable implements LifecycleObserver {

    public DisposableBag disposables = new DisposableBag();

    public AutoDisposable(final LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void connectListener() {
        // The disposed flag stops the bag from being disposed a second time.
        if (!disposables.disposed) {
            disposables.dispose();
        }

    }
}
