/*
 * Keeps notificationSettings in step with the settings store's subject, starting from
 * NotificationSettings.DEFAULT, and saves changed settings through the same store.
 */
package net.valnetra.buildo.ui.scope.settings_global;

import app.core.DisposableViewModel;
import app.welvavel.DailyAlarmScheduler;
import app.welvavel.NotificationSettings;
import app.livedata.StateLiveData;
import io.reactivex.rxjava3.disposables.Disposable;
import app.rx.Schedulers;
import app.util2.RxUtils;

public class WelvaVelViewModel extends DisposableViewModel {

    public final StateLiveData<NotificationSettings> notificationSettings = new StateLiveData<>(NotificationSettings.DEFAULT);
    public final DailyAlarmScheduler settingsRepository;

    public WelvaVelViewModel(DailyAlarmScheduler settingsRepository) {
        this.settingsRepository = settingsRepository;

        // postValue lets the subject emit on any thread; the subscription is kept in disposables.
        Disposable settingsSub = settingsRepository.settingsStore.settingsSubject.subscribe(
                notificationSettings::postValue,
                RxUtils.onError,
                (io.reactivex.rxjava3.functions.Action) RxUtils.emptyAction
        );

        disposables.add(settingsSub);
    }

    /**
     * observeOn only moves where completion is signalled, not where saveSettings does its work.
     * The returned Disposable is not kept, so clearing the ViewModel does not cancel a save.
     */
    public void updateSettings(NotificationSettings notificationSettings) {
        settingsRepository.settingsStore.saveSettings(notificationSettings)
                .observeOn(Schedulers.IO)
                .subscribe();
    }

}
