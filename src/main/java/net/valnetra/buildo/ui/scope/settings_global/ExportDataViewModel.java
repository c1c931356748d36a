/*
 * Holds the dependencies for exporting data (a backup repository, export progress, Firebase
 * Analytics and a provider of Exporter) plus an isExporting flag. The constructor only stores
 * them.
 */
package net.valnetra.buildo.ui.scope.settings_global;

import androidx.lifecycle.s_2;

import app.backup.BackupRepository;
import app.core.DisposableViewModel;
import app.di.InstanceProvider;
import app.progress.ExportProgress;

import com.google.firebase.analytics.FirebaseAnalytics;

import net.valnetra.buildo.module.backup.version.v100.Exporter;

public class ExportDataViewModel extends DisposableViewModel {


    public final BackupRepository backupRepository;

    public final ExportProgress backupStorage;

    public final FirebaseAnalytics analytics;

    /**
     * Kept as a provider rather than as an Exporter instance.
     */
    public final InstanceProvider<Exporter> exporterProvider;

    /**
     * Starts false; SettingsFragment observes it when building its backup section.
     */
    public final s_2<Boolean> isExporting = new s_2<>(false);


    public ExportDataViewModel(
            BackupRepository backupRepository,
            ExportProgress backupStorage,
            FirebaseAnalytics analytics,
            InstanceProvider<Exporter> exporterProvider
    ) {
        this.backupRepository = backupRepository;
        this.backupStorage = backupStorage;
        this.analytics = analytics;
        this.exporterProvider = exporterProvider;
    }


}
