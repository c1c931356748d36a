/*
 * Loads and saves notification settings. The constructor runs a SwitchCallable on the io pool,
 * switches to the main thread and hands the result to a CallbackDispatcher bound to
 * settingsSubject, with errors going to Callbacks.errorHandler. saveSettings returns a job that
 * runs SaveSettingsTask and then, on the main thread, runs a TaskRunnable holding the same
 * settings once the write completes.
 */
package app.welvavel;

import android.content.SharedPreferences;

import observables.CallableObservable;

import reactive.ExportJob;
import reactive.Observables;

import app.dispatch.CallbackDispatcher;
import app.billing.TaskRunnable;
import app.util2.Callbacks;

import completables.ActionCompletable;

import core.functional.ThrowingConsumer;

import observers.ConsumerObserver;

import schedulers.SchedulerPool;

import sources.SwitchCallable;

import subjects.ValueSubject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class SettingsStore {
    public final SharedPreferences preferences;
    /**
     * DailyAlarmScheduler subscribes to this subject and DailyNotificationProvider observes it for
     * settings values.
     */
    public final ValueSubject<NotificationSettings> settingsSubject = ValueSubject.create();

    public SettingsStore(SharedPreferences preferences) {
        this.preferences = preferences;
        Observables obs = Observables.of(new CallableObservable<NotificationSettings>(new SwitchCallable(this, 3))
                .subscribeOn(SchedulerPool.io)
                .observeOn(AndroidSchedulers.mainThread()));
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(settingsSubject, 4);
        ThrowingConsumer throwingConsumer = Callbacks.errorHandler;
        obs.subscribeObserver(new ConsumerObserver(callbackDispatcher, throwingConsumer));
    }

    public ExportJob saveSettings(NotificationSettings settings) {
        return ExportJob.of(new ActionCompletable(new SaveSettingsTask(this, settings)).observeOn(AndroidSchedulers.mainThread()).doOnComplete(new TaskRunnable(this, settings, 1)));
    }
}
