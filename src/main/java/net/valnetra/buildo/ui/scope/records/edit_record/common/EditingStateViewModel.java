/*
 * Runs a timer on the computation scheduler that first ticks one second after startAutoSave and
 * then once every second, passing each tick to a ResultDispatcher. The timer runs until the view
 * model is cleared.
 */
package net.valnetra.buildo.ui.scope.records.edit_record.common;

import androidx.lifecycle.ViewModel;

import app.callbacks.ResultDispatcher;
import app.sync2.IxreLixScheduler;
import io.reactivex.rxjava3.internal.functions.Functions;

import operators.ObservableInterval;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import schedulers.Schedulers;

import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.disposables.Disposable;

public class EditingStateViewModel extends ViewModel {

    public final IxreLixScheduler editingState;

    public Disposable timerDisposable;

    public EditingStateViewModel(IxreLixScheduler editingState) {
        this.editingState = editingState;
    }

    public void startAutoSave() {
        // The guard makes repeated calls, such as one per view binding, keep the running timer. A
        // new timer starts only if none exists or the previous one was disposed.
        if (timerDisposable == null || timerDisposable.isDisposed()) {
            TimeUnit unit = TimeUnit.SECONDS;
            Scheduler scheduler = Schedulers.COMPUTATION;
            Objects.requireNonNull(unit, "unit is null");
            Objects.requireNonNull(scheduler, "scheduler is null");
            // Ticks once per second after an initial delay of one second
            timerDisposable = new ObservableInterval(Math.max(0L, 1L), Math.max(0L, 1L), unit, scheduler)
                    .subscribe(new ResultDispatcher(this, 21), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
        }
    }

    @Override
    public void onCleared() {
        // Null when startAutoSave was never called.
        if (timerDisposable != null) timerDisposable.dispose();
        super.onCleared();
    }
}
