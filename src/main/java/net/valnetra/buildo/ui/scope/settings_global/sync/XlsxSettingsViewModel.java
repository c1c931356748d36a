/*
 * Holds the sync switch state and the last sync time for the XLSX settings, and starts exports.
 * syncEnabled is read from ConnectionStateObserver.isConnected() at construction and after each
 * toggle. lastSyncTime follows accountManager.lastSyncEpoch for as long as the subscription kept
 * in disposables lasts. exportXlsx reads one snapshot from storageSource on a background scheduler
 * and hands the mapped List<Long> to xlsxExporter on the main thread.
 */
package net.valnetra.buildo.ui.scope.settings_global.sync;

import androidx.lifecycle.s_2;

import app.data.dao.ConstructionDao;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import drive.FileRepository;

import helpers.RxFunctions;

import java.time.LocalDateTime;
import java.util.List;

import listeners.ValueListener;

import mainthread.MainThreadScheduler;

import mapping.Mappers;

import app.prefs2.SyncPreferences;

import schedulers.SchedulerPool;

import settings.XlsxSyncConfig;

import app.sync2.BuildoFolderProvider;
import app.sync2.ConnectionStateObserver;
import app.sync2.IxreLixScheduler;

import app.core.ScopedViewModel;

public class XlsxSettingsViewModel extends ScopedViewModel
{
    // Data handled by fragment
    public final s_2<Boolean> syncEnabled = new s_2<>();
    public final s_2<LocalDateTime> lastSyncTime = new s_2<>();
    // Dependencies
    public final XlsxSyncConfig config;
    public final IxreLixScheduler xlsxExporter;
    public final ConstructionDao storageSource;
    public final SyncPreferences accountManager;
    public final BuildoFolderProvider preferences;
    public final FileRepository analytics;

    public XlsxSettingsViewModel(
            ConnectionStateObserver config,
            IxreLixScheduler xlsxExporter,
            ConstructionDao storageSource,
            SyncPreferences accountManager,
            BuildoFolderProvider preferences,
            FileRepository analytics
    )
    {
        // The field is declared as XlsxSyncConfig but is only ever set here from a
        // ConnectionStateObserver, which is what makes the casts in enableSync and disableSync
        // hold.
        this.config = config;
        this.xlsxExporter = xlsxExporter;
        this.storageSource = storageSource;
        this.accountManager = accountManager;
        this.preferences = preferences;
        this.analytics = analytics;
        this.syncEnabled.l(config.isConnected());
        Disposable disposable = accountManager.lastSyncEpoch.observe()
                .subscribe(
                        lastSyncTime::l,
                        RxFunctions.errorConsumer,
                        RxFunctions.emptyAction
                );
        this.disposables.add(disposable);
    }

    public void enableSync()
    {
        ((ConnectionStateObserver) config).sessionStore.featureEnabled.set(true);
        // The shown value is re-read from isConnected() after the flag is written, not copied from
        // the flag, so it shows whatever isConnected() reports at that moment.
        syncEnabled.l(((ConnectionStateObserver) config).isConnected());

    }

    public void disableSync()
    {
        ((ConnectionStateObserver) config).sessionStore.featureEnabled.set(false);
        syncEnabled.l(((ConnectionStateObserver) config).isConnected());
    }

    public void exportXlsx()
    {
        // firstOrError takes only the current contents. If observeAll completes without emitting,
        // the Single fails with NoSuchElementException and errorConsumer receives the error.
        Single<List<Long>> export = storageSource.observeAll()
                .firstOrError()
                .map(Mappers.EXPORT_INPUT)
                .subscribeOn(SchedulerPool.background)
                .observeOn(MainThreadScheduler.get());
        Disposable disposable = export.subscribe(
                new ValueListener(xlsxExporter, 4),
                RxFunctions.errorConsumer
        );
        this.disposables.add(disposable);
    }

    public enum SyncStatus
    {
        WAITING, RUNNING, FINISHED
    }
}
