/*
 * Sets up seven subscriptions on settings, the connection observer and the entitlement repository,
 * and writes every emission into one of the LiveData fields that SettingsFragment observes. Five
 * of them follow single preferences. The default start and end times are merged with
 * combineLatest, and so are the connection state and the entitlement. Every Disposable goes into
 * disposables. The entitlement repository and connection observer are used only inside the
 * constructor and are not stored.
 */
package net.valnetra.buildo.ui.scope.settings_global;

import androidx.lifecycle.MutableLiveData;

import app.adapter.ItemMapper;
import app.backup.BackupRepository;
import app.core.ScopedViewModel;
import app.entitlement.EntitlementRepository;
import app.importer.ImportDependencies;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.BiFunction;
import app.rx.ObservableStream;
import app.settings.SettingsPreferences;
import app.settings.UnitsSettings;
import app.sync2.ConnectionStateObserver;
import app.ui.callbacks.DayDuration;
import app.ui.callbacks.GoogleDriveState;
import app.util2.RxUtils;

import bytes.ByteStrings;

import com.google.firebase.analytics.FirebaseAnalytics;

import core.functional.ThrowingConsumer;
import core.functional.ThrowingRunnable;

import java.time.LocalTime;
import java.util.Locale;

/**
 * Mirrors global settings into LiveData for SettingsFragment. Field names do not match their
 * sources: recordsOrderAsc feeds temperatureUnitState, copyFromPrevious feeds
 * emailNotificationState, showSendEmail feeds recordOrderState, and temperatureUnit feeds
 * backupState. Keep these pairings if anything is renamed.
 */
public class GlobalSettingsViewModel extends ScopedViewModel {

    /**
     * All seven LiveData fields hold null until their stream emits.
     */
    public final MutableLiveData<Locale> localeState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> temperatureUnitState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> emailNotificationState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> recordOrderState = new MutableLiveData<>();
    public final MutableLiveData<GoogleDriveState> currencyState = new MutableLiveData<>();
    public final MutableLiveData<DayDuration> defaultDatesState = new MutableLiveData<>();
    public final MutableLiveData<UnitsSettings.TemperatureUnit> backupState = new MutableLiveData<>();

    public final BackupRepository settingsRepository;
    public final SettingsPreferences settings;
    public final ImportDependencies localeProvider;
    public final FirebaseAnalytics analytics;

    public GlobalSettingsViewModel(
            BackupRepository settingsRepository,
            SettingsPreferences settings,
            ImportDependencies localeProvider,
            FirebaseAnalytics analytics,
            EntitlementRepository entitlementRepository,
            ConnectionStateObserver connectionStateObserver

    ) {
        this.settingsRepository = settingsRepository;
        this.settings = settings;
        this.localeProvider = localeProvider;
        this.analytics = analytics;

        // One error handler and one completion action are shared by all seven subscriptions.
        ThrowingConsumer<Throwable> onError = RxUtils.onError;

        ThrowingRunnable emptyAction = RxUtils.emptyAction;

        // setValue runs on whatever thread the stream emits on, and LiveData throws
        // IllegalStateException unless that is the main thread; no scheduler is applied here.
        Disposable localeSub = settings.locale.observe().subscribe(
                localeState::setValue,
                onError,
                emptyAction
        );

        disposables.add(localeSub);

        Disposable temperatureUnitSub = settings.recordsOrderAsc.observe().subscribe(
                temperatureUnitState::setValue,
                onError,
                emptyAction
        );

        disposables.add(temperatureUnitSub);

        // postValue, unlike setValue, may be called from any thread. The value is handed to the
        // main thread later, and if several are posted before it runs, observers see only the
        // latest.
        Disposable emailNotificationSub = settings.copyFromPrevious.observe().subscribe(
                emailNotificationState::postValue,
                onError,
                emptyAction
        );

        disposables.add(emailNotificationSub);

        Disposable recordOrderSub = settings.showSendEmail.observe().subscribe(
                recordOrderState::postValue,
                onError,
                emptyAction
        );

        disposables.add(recordOrderSub);

        Disposable backupSub = settings.temperatureUnit.observe().subscribe(
                backupState::postValue,
                onError,
                emptyAction
        );

        disposables.add(backupSub);

        // combineLatest emits nothing until both times have emitted once, then calls the combiner
        // with the latest pair on every later emission of either. Example: start 08:00 arrives
        // alone and nothing is emitted; end 17:00 arrives and the combiner gets (08:00, 17:00);
        // start changes to 09:00 and it gets (09:00, 17:00).
        Disposable defaultDatesSub = ObservableStream.combineLatest(
                                settings.defaultStartTime.observe(),
                                settings.defaultEndTime.observe(),
                                (BiFunction<LocalTime, LocalTime, DayDuration>) ByteStrings.COMBINER
                        )
                .subscribe(
                        defaultDatesState::setValue,
                        onError,
                        emptyAction
                );

        disposables.add(defaultDatesSub);

        // Same combining rule: currencyState updates only after both the connection state and the
        // entitlement have emitted, and the combiner's result must be a GoogleDriveState to match
        // it.
        Disposable currencySub = ObservableStream.combineLatest(
                        connectionStateObserver.observeConnected(),
                        entitlementRepository.getEntitlement(),
                        ItemMapper.COMBINER
                )
                .subscribe(
                        currencyState::setValue,
                        onError,
                        emptyAction
                );

        disposables.add(currencySub);
    }
}
