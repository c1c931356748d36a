/*
 * Builds a background job that, for each NotificationSettings value the settings subject emits,
 * runs DailyNotificationHandler with kind 1, which calls updateAlarm to set or cancel the daily
 * alarm. The work is wrapped as a completable subscribed on the io scheduler pool and returned as
 * an ExportJob.
 */
package app.welvavel;

import java.util.Objects;

import completables.ObservableCompletable;

import observables.OnNextObservable;

import publishers.PublisherProvider;

import reactive.ExportJob;
import reactive.Observables;

import schedulers.SchedulerPool;

/*
    Listens on notification settings changes and creates a publisher that updates the daily alarm
 */
public class DailyNotificationProvider implements PublisherProvider {
    public final DailyAlarmScheduler scheduler;

    public DailyNotificationProvider(DailyAlarmScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public ExportJob createPublisher() {
        DailyAlarmScheduler scheduler = this.scheduler;
        io.reactivex.rxjava3.core.Observable obs = scheduler.settingsStore.settingsSubject.asObservable();
        DailyAlarmScheduler scheduler2 = this.scheduler;
        Objects.requireNonNull(scheduler2);
        OnNextObservable action = new OnNextObservable(obs, new DailyNotificationHandler(scheduler2, 1));
        return ExportJob.of(new ObservableCompletable(action).subscribeOn(SchedulerPool.io));
    }
}
