/*
 * Forty-one provider fields each carry a number that has its own case in SwitchingProvider.get.
 * That case builds the instance from the application and from other providers' get calls, so
 * asking for one object first builds what it depends on. The constructor only fills the view-model
 * map with lambdas keyed by class name. ActivityC hands the map's keys to Hilt's factory, and
 * ViewModelC hands back the map itself. FragmentC and ServiceC copy provider values into fields of
 * screens and services, and workerCreators gives AppWorkerFactory the constructors of the
 * background workers. The exporter builders, exportSettings and authErrorHandler build a new
 * object on each call.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.room.Room;
import androidx.work.WorkManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

import javax.inject.Provider;

import app.auth.AuthTokenProvider;
import app.billing.BillingManager;
import app.database.DaoComponents;
import app.data.dao.MachineConstructionDao;
import app.data.dao.WorkerConstructionDao;
import app.data.dao.WorkerRecordDao;
import app.drive.DriveFilesClient;
import app.entitlement.EntitlementRepository;
import app.importer.ImportDependencies;
import app.importer.ImportFormat;
import app.network.NetworkMonitor;
import app.photos.PhotoDirectory;
import app.photos.PhotoStore;
import app.prefs2.SyncPreferences;
import app.progress.ExportProgress;
import app.requests.PendingRequests;
import app.settings.AppPreferences;
import app.settings.SettingsPreferences;
import app.settings.SettingsRepository;
import app.settings.SettingsStore;
import app.settings.UnitsSettings;
import app.specialoffers.OfferPipeline;
import app.specialoffers.OfferValidator;
import app.rating.RatingManager;
import app.status.StatusRepository;
import app.sync.ReportSource;
import app.sync2.BuildoFolderProvider;
import app.sync2.ConnectionStateObserver;
import app.sync2.IxreLixScheduler;
import app.tasks.ScheduledTaskStore;
import app.visits.VisitTracker;
import app.welvavel.DailyAlarmScheduler;
import activityresult.RxActivityStarter;
import app.backup.BackupRepository;
import billing.BillingRepository;
import com.google.firebase.analytics.FirebaseAnalytics;
import converter.Converters;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.internal.DoubleCheck;
import drive.DriveFileIds;
import helper.NotificationHelper;
import migration.MigrationManager;
import migration.MigrationServiceInjector;
import net.valnetra.buildo.BuildoApplication;
import net.valnetra.buildo.R;
import net.valnetra.buildo.module.backup.ImportService;
import net.valnetra.buildo.module.backup.version.v100.BackupVersionChecker;
import net.valnetra.buildo.module.backup.version.v100.Exporter;
import net.valnetra.buildo.module.backup.version.v100.ZipBackupImporter;
import net.valnetra.buildo.module.daily_notifications.AlarmBroadcastReceiver;
import net.valnetra.buildo.module.migration.DataMigrationService;
import net.valnetra.buildo.persistence.database.domain.BuildoDatabase;
import net.valnetra.buildo.remote_config.RemoteConfigRefreshPeriodicWorker;
import net.valnetra.buildo.special_offers.NotificationSetup;
import net.valnetra.buildo.special_offers.SpecialOfferNotificationWorker;
import net.valnetra.buildo.statistics.PeriodicStatisticsWorker;
import net.valnetra.buildo.sync.worker.GenerateConstructionXlsxWorker;
import net.valnetra.buildo.sync.worker.GenerateMachinesXlsxWorker;
import net.valnetra.buildo.sync.worker.GenerateWorkersXlsxWorker;
import net.valnetra.buildo.sync.worker.IxreLixTriggerWorker;
import net.valnetra.buildo.sync.worker.UploadXlsxReportsWorker;
import net.valnetra.buildo.sync.worker.XlsxFileNameGenerator;
import net.valnetra.buildo.tasks.foreground.ForegroundTaskHandlerService;
import net.valnetra.buildo.special_offers.SpecialOfferRepository;
import net.valnetra.buildo.ui.activity.AppActivity;
import net.valnetra.buildo.ui.activity.AppActivityViewModel;
import net.valnetra.buildo.ui.common.BaseFragment;
import net.valnetra.buildo.ui.common.dialog.EditMachineDialogFragment;
import net.valnetra.buildo.ui.common.dialog.EditWorkerDialogFragment;
import net.valnetra.buildo.ui.common.dialog.MachineViewModel;
import net.valnetra.buildo.ui.scope.about.AboutFragment;
import net.valnetra.buildo.ui.scope.attendance.machines.RenlaViaFragment;
import net.valnetra.buildo.ui.scope.attendance.workers.WorkerAttendanceFragment;
import net.valnetra.buildo.ui.scope.construction_list.ConstructionListFragment;
import net.valnetra.buildo.ui.scope.construction_list.ConstructionsViewModel;
import net.valnetra.buildo.ui.scope.debug.DebugFragment;
import net.valnetra.buildo.ui.scope.debug.folder_explorer.FileExplorerFragment;
import net.valnetra.buildo.ui.scope.debug.folder_explorer.FileExplorerViewModel;
import net.valnetra.buildo.ui.scope.edit_construction.viewmodel.ConstructionOptionsViewModel;
import net.valnetra.buildo.ui.scope.edit_construction.viewmodel.EditConstructionRepository;
import net.valnetra.buildo.ui.scope.edit_construction.viewmodel.MachinesInConstructionViewModel;
import net.valnetra.buildo.ui.scope.edit_construction.viewmodel.WorkersInConstructionViewModel;
import net.valnetra.buildo.ui.scope.global.no_internet.NetworkStateViewModel;
import net.valnetra.buildo.ui.scope.global.no_internet.NoInternetFragment;
import net.valnetra.buildo.ui.scope.global.progress.DeterminateProgressFragment;
import net.valnetra.buildo.ui.scope.global.progress.DeterminateProgressViewModel;
import net.valnetra.buildo.ui.scope.global.rating.RatingDialogFragment;
import net.valnetra.buildo.ui.scope.global.rating.RatingViewModel;
import net.valnetra.buildo.ui.scope.global.view_image.ViewImageDialogFragment;
import net.valnetra.buildo.ui.scope.global.view_image.ViewImageViewModel;
import net.valnetra.buildo.ui.scope.machines.MachinesFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.common.EditRecordViewModel;
import net.valnetra.buildo.ui.scope.records.edit_record.common.EditingStateViewModel;
import net.valnetra.buildo.ui.scope.records.edit_record.descriptions.EditDescriptionDialogFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.descriptions.DescriptionViewModel;
import net.valnetra.buildo.ui.scope.records.edit_record.descriptions.EditDescriptionsFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.machines.EditMachinesAttendanceFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.machines.MachineListViewModel;
import net.valnetra.buildo.ui.scope.records.edit_record.materials.EditMaterialCompatDialogFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.materials.EditMaterialsFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.materials.MaterialViewModel;
import net.valnetra.buildo.ui.scope.records.edit_record.record.EditRecordParamsFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.workers.EditWorkersAttendanceFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.workers.WorkersAttendanceViewModel;
import net.valnetra.buildo.ui.scope.records.pick_emails.PickConstructionEmailsFragment;
import net.valnetra.buildo.ui.scope.records.pick_emails.PickConstructionEmailsViewModel;
import net.valnetra.buildo.ui.scope.records.show_records.RecordsTabsFragment;
import net.valnetra.buildo.ui.scope.records.show_records.record_details.RecordDetailsFragment;
import net.valnetra.buildo.ui.scope.records.show_records.record_details.RecordDetailsViewModel;
import net.valnetra.buildo.ui.scope.records.show_records.viewmodel.RecordsTabsFragmentViewModel;
import app.export.records.RecordsPdfExport;
import app.export.tasks.RecordsLoader;
import app.export.xlsx.ConstructionMaterialSheet;
import app.export.xlsx.ConstructionSheetBuilder;
import app.export.xlsx.ConstructionWorkListSheet;
import app.export.xlsx.MachinesSheet;
import app.export.xlsx.WorkersSummarySheet;
import app.records.presenter.RecordsPresenter;
import app.report.RecordsReportLoader;
import export.ExportContext;
import export.task.ConstructionXlsxExportTask;
import selectors.TemperatureSelector;
import net.valnetra.buildo.ui.scope.records.show_records.viewmodel.EntitlementViewModel;
import net.valnetra.buildo.ui.scope.records.show_records.viewmodel.IntervalRecordsViewModel;
import net.valnetra.buildo.ui.scope.settings_company.CompanySettingsFragment;
import net.valnetra.buildo.ui.scope.settings_company.CompanySettingsViewModel;
import net.valnetra.buildo.ui.scope.settings_company.LogoCropperFragment;
import net.valnetra.buildo.ui.scope.settings_global.ExportDataViewModel;
import net.valnetra.buildo.ui.scope.settings_global.GlobalSettingsViewModel;
import net.valnetra.buildo.ui.scope.settings_global.SettingsFragment;
import net.valnetra.buildo.ui.scope.settings_global.WelvaVelFragment;
import net.valnetra.buildo.ui.scope.settings_global.WelvaVelViewModel;
import net.valnetra.buildo.ui.scope.settings_global.sync.IxreLixFragment;
import net.valnetra.buildo.ui.scope.settings_global.sync.XlsxSettingsViewModel;
import net.valnetra.buildo.ui.scope.shop.ShopFragment;
import net.valnetra.buildo.ui.scope.support.SupportFragment;
import net.valnetra.buildo.ui.scope.support.SupportViewModel;
import net.valnetra.buildo.ui.scope.tutorial.TutorialStepperFragment;
import net.valnetra.buildo.ui.scope.workers.WorkersFragment;
import app.construction.ConstructionOptionsFragment;
import app.construction.MachinesInConstructionFragment;
import app.construction.WorkersInConstructionFragment;
import app.export.xlsx3.MachineSheet;
import app.export.xlsx3.MachinesSummarySheet;
import app.export.xlsx3.XlsxExporter;
import app.workers.export.ExcelExporter;
import app.workers.export.SummarySheet;
import app.workers.export.WorkerDetailSheet;
import notification.NotificationPublisher;
import app.logo.LogoLoader;
import app.report.attendance.RenlaViaReportBuilder;
import app.report.attendance.WorkerAttendanceReportBuilder;
import app.settings.Settings;
import dao.WorkerUseCaseDao;
import export2.MachinesXlsxTask;
import export2.WorkersXlsxTask;
import exportconfig.ExportSettings;
import exporter.ExportTaskFactory;
import injection.Dependency;
import net.valnetra.buildo.ui.common.LogoViewModel;
import net.valnetra.buildo.ui.common.dialog.WorkerViewModel;
import net.valnetra.buildo.ui.scope.debug.DebugViewModel;
import net.valnetra.buildo.ui.scope.machines.MachinesViewModel;
import net.valnetra.buildo.ui.scope.shop.ShopViewModel;
import net.valnetra.buildo.ui.scope.workers.WorkersViewModel;
import printing.ServiceHolder;
import providers.PreferenceProvider;
import reports.MachinesAttendanceExport;
import reports.WorkersAttendanceExport;
import util.FileNameFormatter;
import app.export.pdf.MachinePdfExporter;
import app.export.workerpdf.WorkerRecordsPdfExport;
import app.pdf.MachineRecordsPdfTask;
import export.ExportManager;
import export.ExportRunner;
import export3.RecordsPdfExportTask;
import exporter.ExportRepository;
import net.valnetra.buildo.ui.scope.attendance.machines.RenlaViaViewModel;
import net.valnetra.buildo.ui.scope.attendance.workers.WorkerAttendanceViewModel;
import report.detail.MachineDetailReport;
import report.detail.WorkerDetailReport;
import reportclient.ReportClient;
import reportstore.ReportStore;
import storage.ObjectStoreRepository;
import t7.i_2;
import usage.UsageTracker;
import util.Storage;
import session.SessionHolder;
import stats.PhotoStatsProvider;
import storage.PreferenceStore;
import tutorial.FirstStepFragment;
import tutorial.StepFragment;
import ui.records.EntitlementRecordsFragment;
import ui.records.MonthRecordsFragment;
import ui.records.WeekRecordsFragment;
import userdata.UserSettings;
import workers.AppWorkerFactory;
import y1.q_2;

/**
 * The app's object graph, written out by hand where Hilt would generate it: this class is the
 * singleton component and holds the app-wide instances; Retained, ActivityC, FragmentC, ServiceC
 * and ViewModelC are the components below it, each reaching up for what it needs. Every instance
 * here is made once, on first use, through Support.createSource; view models are made new for
 * each request, by class name, through Hilt's view-model factory.
 */
public final class AppComponent extends BaseWidget {
    /**
     * Every provider case and lambda reads its context, resources and content resolver from here.
     * It is assigned in the constructor body, after the provider fields are initialised with this,
     * so no provider may be resolved before construction ends or its case would see a null
     * application.
     */
    public final Application application;

    /**
     * Each number from 0 to 40 has one case in SwitchingProvider.get that builds the declared
     * type. For example, database passes 1, and case 1 opens the Room database that cases 2, 13
     * and 24 then read through database.get(). A new provider needs a field, an unused number and
     * a matching case; SwitchingProvider.get throws AssertionError for a number without a case.
     */
    public final Provider<SharedPreferences> preferences = Support.createSource(this, 0);
    public final Provider<BuildoDatabase> database = Support.createSource(this, 1);
    public final Provider<DaoComponents> daos = Support.createSource(this, 2);
    public final Provider<UnitsSettings> unitsSettings = Support.createSource(this, 3);
    public final Provider<SettingsPreferences> settingsPreferences = Support.createSource(this, 4);
    public final Provider<AppPreferences> appPreferences = Support.createSource(this, 5);
    public final Provider<EntitlementRepository> entitlementRepository = Support.createSource(this, 6);
    public final Provider<PreferenceStore> preferencesStore = Support.createSource(this, 7);
    public final Provider<SettingsRepository> settingsRepository = Support.createSource(this, 8);
    /**
     * Two different SettingsStore classes sit side by side. This one, from app.welvavel, is built
     * from the shared preferences in case 9. activityHolder below is app.settings.SettingsStore,
     * built with no arguments in case 10 and handed to AppActivity and to the export task factory.
     */
    public final Provider<app.welvavel.SettingsStore> notificationSettings = Support.createSource(this, 9);
    public final Provider<SettingsStore> activityHolder = Support.createSource(this, 10);
    public final Provider<ExportProgress> exportProgress = Support.createSource(this, 11);
    public final Provider<ScheduledTaskStore> taskStore = Support.createSource(this, 12);
    public final Provider<MigrationManager> migrationManager = Support.createSource(this, 13);
    public final Provider<ReportSource> reportSource = Support.createSource(this, 14);
    public final Provider<ReportClient> remoteConfig = Support.createSource(this, 15);
    public final Provider<WorkManager> workManager = Support.createSource(this, 16);
    public final Provider<SyncPreferences> syncPreferences = Support.createSource(this, 17);
    public final Provider<ConnectionStateObserver> connectionState = Support.createSource(this, 18);
    public final Provider<IxreLixScheduler> syncScheduler = Support.createSource(this, 19);
    public final Provider<AuthTokenProvider> authTokenProvider = Support.createSource(this, 20);
    public final Provider<DriveFileIds> driveFiles = Support.createSource(this, 21);
    public final Provider<BuildoFolderProvider> folderProvider = Support.createSource(this, 22);
    public final Provider<BillingManager> billingManager = Support.createSource(this, 23);
    public final Provider<DailyAlarmScheduler> alarmScheduler = Support.createSource(this, 24);
    public final Provider<ImportDependencies> importDependencies = Support.createSource(this, 25);
    public final Provider<VisitTracker> visitTracker = Support.createSource(this, 26);
    public final Provider<SessionHolder> sessionHolder = Support.createSource(this, 27);
    public final Provider<AppWorkerFactory> workerFactory = Support.createSource(this, 28);
    public final Provider<errors.UnitPreferences> unitsStore = Support.createSource(this, 29);
    /**
     * A File, not a PhotoDirectory. Case 30 finds the directory and turns a FileNotFoundException
     * into an IllegalStateException, so every view model, worker or store that asks for it fails
     * with that unchecked exception when no directory is found.
     */
    public final Provider<File> photoDirectory = Support.createSource(this, 30);
    public final Provider<NetworkMonitor> networkMonitor = Support.createSource(this, 31);
    public final Provider<BackupRepository> backupRepository = Support.createSource(this, 32);
    public final Provider<RxActivityStarter> activityStarter = Support.createSource(this, 33);
    public final Provider<PhotoStore> photoStore = Support.createSource(this, 34);
    public final Provider<BillingRepository> purchases = Support.createSource(this, 35);
    public final Provider<StatusRepository> statusRepository = Support.createSource(this, 36);
    public final Provider<SpecialOfferRepository> specialOffers = Support.createSource(this, 37);
    public final Provider<RatingManager> ratingManager = Support.createSource(this, 38);
    public final Provider<LogoLoader> logoLoader = Support.createSource(this, 39);
    public final Provider<ExportTaskFactory> exportTaskFactory = Support.createSource(this, 40);

    /**
     * Keyed by each view model's fully qualified class name and filled only in the constructor;
     * LinkedHashMap keeps insertion order. ActivityC passes its key set to Hilt's factory and
     * ViewModelC returns the map itself, so a view model left out of this map is not built by this
     * component.
     */
    public final Map<String, Provider<ViewModel>> viewModels = new LinkedHashMap<>();

    public AppComponent(Application application) {
        this.application = application;
        // Every entry is a lambda, so the constructor resolves no provider. The calls to
        // database.get(), settingsRepository.get() and the rest run only when that view model is
        // asked for, which is after the application field has been set.
        viewModels.put(MachineViewModel.class.getName(), () -> new MachineViewModel(
                database.get().getSettingsDao(), database.get().getHistoryDao()));
        viewModels.put(ConstructionOptionsViewModel.class.getName(), () -> new ConstructionOptionsViewModel(
                editConstructionRepository()));
        viewModels.put(MachinesInConstructionViewModel.class.getName(), () -> new MachinesInConstructionViewModel(
                editConstructionRepository(), database.get().getSettingsDao()));
        viewModels.put(WorkersInConstructionViewModel.class.getName(), () -> new WorkersInConstructionViewModel(
                editConstructionRepository(), database.get().getSyncDao()));
        viewModels.put(CompanySettingsViewModel.class.getName(), () -> new CompanySettingsViewModel(
                settingsRepository.get()));
        // ExportDataViewModel gets a supplier rather than an Exporter. Each call to the supplier
        // builds a new Exporter, reading the DAO components, content resolver, both settings
        // stores, settings preferences and photo directory at that moment.
        viewModels.put(ExportDataViewModel.class.getName(), () -> new ExportDataViewModel(
                backupRepository.get(), exportProgress.get(), analytics(), () -> new Exporter(daos.get(),
                application.getContentResolver(), settingsRepository.get(), notificationSettings.get(),
                settingsPreferences.get(), photoDirectory.get())));
        viewModels.put(WelvaVelViewModel.class.getName(), () -> new WelvaVelViewModel(alarmScheduler.get()));
        viewModels.put(SupportViewModel.class.getName(), () -> new SupportViewModel(
                application, activityStarter.get()));
        viewModels.put(ConstructionsViewModel.class.getName(), () -> new ConstructionsViewModel(
                database.get().getEntryDao(), purchases.get(), preferencesStore.get()));
        viewModels.put(FileExplorerViewModel.class.getName(), () -> new FileExplorerViewModel(driveFiles.get()));
        viewModels.put(ViewImageViewModel.class.getName(), () -> new ViewImageViewModel(
                application.getContentResolver()));
        viewModels.put(EditRecordViewModel.class.getName(), () -> new EditRecordViewModel(
                database.get().getTagDao(), database.get().getEntryDao(), analytics(), photoDirectory.get(),
                settingsPreferences.get()));
        viewModels.put(PickConstructionEmailsViewModel.class.getName(), () -> new PickConstructionEmailsViewModel(
                database.get().getEntryDao(), database.get().getPageDao(), settingsRepository.get()));
        viewModels.put(EntitlementViewModel.class.getName(), () -> new EntitlementViewModel(
                entitlementRepository.get()));
        viewModels.put(IntervalRecordsViewModel.class.getName(), () -> new IntervalRecordsViewModel(
                database.get().getTagDao(), settingsPreferences.get()));
        // The database is fetched once per view model and captured by the report loader lambda.
        // settingsRepository and entitlementRepository are asked for again each time a
        // RecordsReportLoader is built for a set of report params.
        viewModels.put(RecordsTabsFragmentViewModel.class.getName(), () -> {
            BuildoDatabase db = database.get();
            // Three factories go in. The presenter factory binds a RecordsPresenter to the view
            // model and, for each export config, builds a ConstructionXlsxExportTask with a newly
            // built construction exporter. The PDF factory wraps params in a RecordsPdfExport that
            // builds its loader from report params. The RecordsLoader shares the task store and
            // export progress.
            return new RecordsTabsFragmentViewModel(db.getTagDao(), db.getCacheDao(), db.getScheduleDao(),
                    settingsPreferences.get(), new ExportContext(daos.get(), application.getResources(),
                    settingsPreferences.get()), photoDirectory.get(), new TemperatureSelector(application),
                    syncScheduler.get(), viewModel -> new RecordsPresenter(viewModel,
                    new app.launcher.ActivityLauncher(application), config -> new ConstructionXlsxExportTask(
                    constructionXlsxExporter(), config)),
                    params -> new RecordsPdfExport(exportTaskFactory.get(), reportParams -> new RecordsReportLoader(db,
                            settingsRepository.get(), application.getResources(), settingsPreferences.get(),
                            entitlementRepository.get(), reportParams), params),
                    new RecordsLoader(application, taskStore.get(), exportProgress.get()), ratingManager.get());
        });
        viewModels.put(GlobalSettingsViewModel.class.getName(), () -> new GlobalSettingsViewModel(
                backupRepository.get(), settingsPreferences.get(), importDependencies.get(), analytics(),
                entitlementRepository.get(), connectionState.get()));
        viewModels.put(XlsxSettingsViewModel.class.getName(), () -> new XlsxSettingsViewModel(
                connectionState.get(), syncScheduler.get(), database.get().getEntryDao(), syncPreferences.get(),
                folderProvider.get(), driveFiles.get()));
        // The view model gets this::authErrorHandler as a supplier, so each call gives it a new
        // AuthErrorHandler built around the current token provider and connection state.
        viewModels.put(net.valnetra.buildo.ui.scope.settings_global.sync.SyncLogInViewModel.class.getName(), () ->
                new net.valnetra.buildo.ui.scope.settings_global.sync.SyncLogInViewModel(authTokenProvider.get(),
                        this::authErrorHandler));
        viewModels.put(NetworkStateViewModel.class.getName(), () -> new NetworkStateViewModel(networkMonitor.get()));
        viewModels.put(DeterminateProgressViewModel.class.getName(), () -> new DeterminateProgressViewModel(
                exportProgress.get()));
        viewModels.put(RatingViewModel.class.getName(), () -> new RatingViewModel(appPreferences.get(), analytics()));
        viewModels.put(DescriptionViewModel.class.getName(), () -> new DescriptionViewModel(
                database.get().getTagDao(), photoStore.get(), analytics()));
        viewModels.put(MaterialViewModel.class.getName(), () -> new MaterialViewModel(database.get().getTagDao(),
                database.get().getReminderDao(), photoStore.get(), unitsStore.get(), analytics()));
        viewModels.put(EditingStateViewModel.class.getName(), () -> new EditingStateViewModel(syncScheduler.get()));
        viewModels.put(AppActivityViewModel.class.getName(), () -> new AppActivityViewModel(statusRepository.get(),
                importDependencies.get(), analytics(), ratingManager.get()));
        viewModels.put(WorkerViewModel.class.getName(), () -> new WorkerViewModel(database.get().getSyncDao(),
                new WorkerUseCaseDao(database.get().getPageDao())));
        viewModels.put(DebugViewModel.class.getName(), () -> new DebugViewModel(authTokenProvider.get(),
                database.get(), entitlementRepository.get(), specialOffers.get(),
                new PreferenceProvider(workManager.get())));
        viewModels.put(LogoViewModel.class.getName(), () -> new LogoViewModel(logoLoader.get(),
                new Settings(preferences.get()), new app.launcher.ActivityLauncher(application)));
        // The billing.BillingManager singleton from getInstance goes in here, not the
        // app.billing.BillingManager of provider 23. OfferValidator, AppUsageTracker and
        // OfferPipeline are built new for each shop view model.
        viewModels.put(ShopViewModel.class.getName(), () -> new ShopViewModel(entitlementRepository.get(),
                analytics(), specialOffers.get(), new OfferValidator(daos.get(),
                new usage.AppUsageTracker(appPreferences.get())), billing.BillingManager.getInstance(),
                new OfferPipeline()));
        // Two factories go in. One makes a WorkerRecordsPdfExport for a range and worker, and its
        // own inner factory builds the WorkerDetailReport for the same pair. The other makes a
        // RecordsPdfExportTask that writes a worker's range to a target uri through a new
        // ExportRepository.
        viewModels.put(WorkerAttendanceViewModel.class.getName(), () -> {
            BuildoDatabase db = database.get();
            return new WorkerAttendanceViewModel(settingsPreferences.get(), db.getCacheDao(), analytics(),
                    (range, worker) -> new WorkerRecordsPdfExport((reportRange, reportWorker) ->
                            new WorkerDetailReport(db, settingsRepository.get(), application.getResources(),
                                    settingsPreferences.get(), entitlementRepository.get(), reportRange, reportWorker),
                            exportTaskFactory.get(), application.getResources(), range, worker),
                    (worker, range, uri) -> new RecordsPdfExportTask(new ExportRepository(daos.get(),
                            application.getContentResolver(), application.getResources()), worker, range, uri),
                    new ExportRunner(application, taskStore.get(), exportProgress.get()),
                    new app.launcher.ActivityLauncher(application), new FileNameFormatter());
        });
        // Follows the worker branch for machines: MachineDetailReport and MachineRecordsPdfTask
        // replace the worker classes, an ExportManager takes the ExportRunner's place, and an
        // XlsxWriter takes the file name formatter's last position.
        viewModels.put(RenlaViaViewModel.class.getName(), () -> {
            BuildoDatabase db = database.get();
            return new RenlaViaViewModel(settingsPreferences.get(), db.getScheduleDao(), analytics(),
                    (range, machine) -> new MachinePdfExporter((reportRange, reportMachine) ->
                            new MachineDetailReport(db, settingsRepository.get(), application.getResources(),
                                    settingsPreferences.get(), entitlementRepository.get(), reportRange, reportMachine),
                            exportTaskFactory.get(), application.getResources(), range, machine),
                    (machine, range, uri) -> new MachineRecordsPdfTask(new ExportRepository(daos.get(),
                            application.getContentResolver(), application.getResources()), machine, range, uri),
                    new ExportManager(application, taskStore.get(), exportProgress.get()),
                    new app.launcher.ActivityLauncher(application), new util.XlsxWriter());
        });
        // The xlsx lambda calls machinesXlsxExporter() for every task it makes, so each export
        // works with a newly built exporter. exportSettings() runs once per view model, giving it
        // its own ExportSettings.
        viewModels.put(MachinesViewModel.class.getName(), () -> {
            BuildoDatabase db = database.get();
            return new MachinesViewModel(db.getSettingsDao(), db.getEntryDao(), db.getTagDao(),
                    params -> new MachinesAttendanceExport(exportTaskFactory.get(), (range, constructions) ->
                            new RenlaViaReportBuilder(db, settingsRepository.get(), application.getResources(),
                                    settingsPreferences.get(), entitlementRepository.get(), range, constructions),
                            application.getResources(), params),
                    (uri, range) -> new MachinesXlsxTask(machinesXlsxExporter(), uri, range), exportSettings(),
                    new FileNameFormatter(), activityStarter.get(), daos.get());
        });
        // Same shape as MachinesViewModel with worker classes and workersXlsxExporter. The last
        // argument is crash.Logger's instance, where the machines branch passes the DAO components
        // instead.
        viewModels.put(WorkersViewModel.class.getName(), () -> {
            BuildoDatabase db = database.get();
            return new WorkersViewModel(db.getSyncDao(), db.getTagDao(), db.getEntryDao(),
                    params -> new WorkersAttendanceExport(exportTaskFactory.get(), (range, constructions) ->
                            new WorkerAttendanceReportBuilder(db, settingsRepository.get(), application.getResources(),
                                    settingsPreferences.get(), entitlementRepository.get(), range, constructions),
                            application.getResources(), params),
                    (uri, range) -> new WorkersXlsxTask(workersXlsxExporter(), uri, range), exportSettings(),
                    activityStarter.get(), crash.Logger.getInstance());
        });
    }

    /**
     * Asks Firebase for its instance on each call instead of holding a provider; Firebase keeps
     * one instance per app, so every analytics argument in this file is that same object.
     */
    public FirebaseAnalytics analytics() {
        return FirebaseAnalytics.getInstance(application);
    }

    /**
     * A new ExportSettings on each call, built around the task store and export progress that the
     * providers hand out.
     */
    public ExportSettings exportSettings() {
        return new ExportSettings(application, taskStore.get(), exportProgress.get());
    }

    /**
     * Builds a new machines exporter on every call. Both factories capture the database fetched
     * here: one makes a summary sheet for a machine set and range, the other one sheet for a
     * single machine and range.
     */
    public XlsxExporter machinesXlsxExporter() {
        BuildoDatabase db = database.get();
        MachinesSummarySheet.Factory summary = (machines, range) ->
                new MachinesSummarySheet(application.getResources(), db.getScheduleDao(), machines, range);
        MachineSheet.Factory sheet = (machine, range) ->
                new MachineSheet(application.getResources(), db.getScheduleDao(), machine, range);
        return new XlsxExporter(application.getResources(), application.getContentResolver(), db.getSettingsDao(),
                summary, sheet);
    }

    /**
     * The construction exporter takes five factories: a sheet builder over entries, then the work
     * list, workers summary, machines and material sheets. Each is fed the entries, groups,
     * project id, jobs or photo uris that the exporter passes in.
     */
    public app.export.xlsx.XlsxExporter constructionXlsxExporter() {
        BuildoDatabase db = database.get();
        return new app.export.xlsx.XlsxExporter(application.getResources(), application.getContentResolver(), daos.get(),
                entries -> new ConstructionSheetBuilder(application.getResources(), settingsPreferences.get(), daos.get(),
                        entries),
                (groups, photoUris) -> new ConstructionWorkListSheet(application.getResources(), groups, photoUris),
                (projectId, groups) -> new WorkersSummarySheet(application.getResources(), db.getPageDao(),
                        db.getCacheDao(), projectId, groups),
                (projectId, groups) -> new MachinesSheet(application.getResources(), db.getScheduleDao(),
                        db.getHistoryDao(), projectId, groups),
                (jobs, photoUris) -> new ConstructionMaterialSheet(application.getResources(), settingsPreferences.get(),
                        jobs, photoUris));
    }

    /**
     * The workers counterpart of machinesXlsxExporter: a summary sheet for a worker set and period
     * and one detail sheet per worker, both reading the cache DAO of the database fetched here.
     */
    public ExcelExporter workersXlsxExporter() {
        BuildoDatabase db = database.get();
        SummarySheet.Factory summary = (workers, period) ->
                new SummarySheet(application.getResources(), db.getCacheDao(), workers, period);
        WorkerDetailSheet.Factory sheet = (worker, period) ->
                new WorkerDetailSheet(application.getResources(), db.getCacheDao(), worker, period);
        return new ExcelExporter(application.getResources(), application.getContentResolver(), db.getSyncDao(),
                summary, sheet);
    }

    /**
     * Each call builds a new repository, so the three construction view models that ask for it
     * never share one.
     */
    public EditConstructionRepository editConstructionRepository() {
        BuildoDatabase db = database.get();
        return new EditConstructionRepository(db.getEntryDao(), db.getHistoryDao(), db.getPageDao());
    }

    /**
     * Factory for the current backup format's importer. Each uri and progress reporter pair gets a
     * new ZipBackupImporter, with its providers resolved at that call; case 25 hands this factory
     * to BackupVersionChecker.
     */
    public ZipBackupImporter.Factory zipBackupImporterFactory() {
        return (uri, progressReporter) -> new ZipBackupImporter(daos.get(), application.getContentResolver(),
                settingsRepository.get(), notificationSettings.get(), settingsPreferences.get(),
                photoDirectory.get(), unitsStore.get(), uri, progressReporter);
    }

    /**
     * The fields every screen built on BaseFragment has injected.
     */
    public void injectBase(BaseFragment<?> fragment) {
        // Every FragmentC method that calls this sets both fields again. Screens whose injection
        // method skips it keep these two fields unset.
        fragment.analytics = analytics();
        fragment.injector = settingsPreferences.get();
    }

    /**
     * Makes the instance behind id; each is asked for once, through a MemoizedProvider.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final AppComponent component;
        public final int id;

        public SwitchingProvider(AppComponent component, int id) {
            this.component = component;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            // Each case reads the other providers through c, so building one instance may first
            // build its dependencies. For example, settingsPreferences (4) asks for unitsSettings
            // (3), which in turn asks for preferences (0).
            AppComponent c = component;
            Application app = c.application;
            switch (id) {
                case 0:
                    return (T) PreferenceManager.getDefaultSharedPreferences(app);
                case 1:
                    // buildo_domain is the file name Room opens; a different name would open a
                    // separate, empty database. Both type converters are registered as instances,
                    // so Room uses these objects rather than creating its own.
                    return (T) Room.databaseBuilder(app, BuildoDatabase.class, "buildo_domain")
                            .addTypeConverter(new Converters())
                            .addTypeConverter(new app.catalog.CatalogLoader(new app.json.JsonDeserializer()))
                            // BuildoApplication.onCreate compares the record ids with the legacy
                            // database's on the main thread, at launch.
                            .allowMainThreadQueries()
                            .build();
                case 2: {
                    BuildoDatabase db = c.database.get();
                    // Gathers the DAOs into one DaoComponents. The history and cache DAOs are cast
                    // to MachineConstructionDao and WorkerRecordDao, which throws
                    // ClassCastException if the database returns other types, and the page DAO is
                    // wrapped in a WorkerConstructionDao.
                    return (T) new DaoComponents(db.getTagDao(), db.getSyncDao(), db.getSettingsDao(),
                            db.getEntryDao(), new WorkerConstructionDao(db.getPageDao()),
                            (MachineConstructionDao) db.getHistoryDao(), (WorkerRecordDao) db.getCacheDao(),
                            db.getScheduleDao(), db.getReminderDao());
                }
                case 3:
                    return (T) new UnitsSettings(c.preferences.get(), app.getResources());
                case 4:
                    return (T) new SettingsPreferences(c.unitsSettings.get());
                case 5:
                    // DoubleCheck.lazy builds AppPreferences' second argument on its first get and
                    // hands back that same object after.
                    return (T) new AppPreferences(c.preferences.get(), DoubleCheck.lazy(t7.i_2::new));
                case 6:
                    // The repository gets the preferences provider itself, not its value, so the
                    // SharedPreferences are looked up only when the repository reads them.
                    return (T) new EntitlementRepository(c.preferences);
                case 7:
                    // The same SharedPreferences object fills both parameters.
                    return (T) new PreferenceStore(c.preferences.get(), c.preferences.get());
                case 8:
                    return (T) new SettingsRepository(c.preferences.get());
                case 9:
                    return (T) new app.welvavel.SettingsStore(c.preferences.get());
                case 10:
                    return (T) new SettingsStore();
                case 11:
                    return (T) new ExportProgress();
                case 12:
                    return (T) new ScheduledTaskStore();
                case 13:
                    return (T) new MigrationManager(app, c.database.get(), c.preferences.get(),
                            c.statusRepository.get());
                case 14:
                    // The source gets its own single-thread executor, so any work it submits there
                    // runs one task at a time, in submission order.
                    return (T) new ReportSource(c.remoteConfig.get(), new ReportStore(c.workManager.get()),
                            Executors.newSingleThreadExecutor());
                case 15:
                    return (T) new ReportClient(app);
                case 16:
                    return (T) WorkManager.getInstance(app);
                case 17:
                    return (T) new SyncPreferences(c.preferences.get());
                case 18:
                    return (T) new ConnectionStateObserver(c.syncPreferences.get(), c.entitlementRepository.get());
                case 19:
                    return (T) new IxreLixScheduler(c.appPreferences.get(), new q_2(c.workManager.get()),
                            c.connectionState.get());
                case 20:
                    // The token provider starts the Drive chain. DriveFileIds (21) reaches Drive
                    // through a client built on it, and BuildoFolderProvider (22) reaches Drive
                    // through DriveFileIds.
                    return (T) new AuthTokenProvider(new net.openid.appauth.d_2(app), c.settingsPreferences.get(),
                            new PendingRequests());
                case 21:
                    return (T) new DriveFileIds(new DriveFilesClient(c.authTokenProvider.get()));
                case 22:
                    return (T) new BuildoFolderProvider(c.driveFiles.get(), c.preferences.get());
                case 23:
                    return (T) new BillingManager(c.entitlementRepository.get());
                case 24: {
                    // The scheduler reads both the entry and tag DAOs and the notification
                    // settings store from case 9.
                    BuildoDatabase db = c.database.get();
                    return (T) new DailyAlarmScheduler(db.getEntryDao(), db.getTagDao(), app,
                            c.notificationSettings.get());
                }
                case 25: {
                    ZipBackupImporter.Factory importers = c.zipBackupImporterFactory();
                    // A legacy importer is built per uri. Unlike the zip importer, it also needs
                    // the logo loader, a JSON deserializer and the cache directory.
                    backup.importer.BackupImporter.BackupImporterFactory legacyImporters = uri -> new backup.importer.BackupImporter(
                            app.getContentResolver(), new jsonparse.JsonDeserializer(), c.settingsRepository.get(),
                            c.logoLoader.get(), c.daos.get(), c.photoDirectory.get(), app.getCacheDir(), c.unitsStore.get(), uri);
                    // DoubleCheck.lazy builds the set of the two format checkers on its first get
                    // and keeps it, so no checker exists until an import asks for the formats. A
                    // HashSet keeps no order, so nothing may depend on which checker comes first.
                    dagger.Lazy<Set<ImportFormat>> formats = DoubleCheck.lazy(() -> new java.util.HashSet<>(java.util.Arrays.asList(
                            new BackupVersionChecker(importers, app.getContentResolver()),
                            new net.valnetra.buildo.module.backup.version.legacy_v2.LegacyBackupVersionChecker(legacyImporters,
                                    app.getContentResolver()))));
                    return (T) new ImportDependencies(app, formats, c.database.get(), c.exportProgress.get());
                }
                case 26:
                    return (T) new VisitTracker(c.appPreferences.get());
                case 27:
                    return (T) new SessionHolder(c.appPreferences.get(), new UserSettings(c.workManager.get()));
                case 28:
                    // workerCreators() runs when this case runs, building the creator map and the
                    // photo cache database it captures.
                    return (T) new AppWorkerFactory(c.workerCreators());
                case 29:
                    return (T) new errors.UnitPreferences(c.preferences.get());
                case 30:
                    // findPhotoDirectory declares FileNotFoundException, which Provider.get cannot
                    // throw, so it is rethrown as IllegalStateException with the original as its
                    // cause.
                    try {
                        return (T) new PhotoDirectory(app).findPhotoDirectory();
                    } catch (FileNotFoundException e) {
                        throw new IllegalStateException(e);
                    }
                case 31:
                    return (T) new NetworkMonitor(app.getSystemService(ConnectivityManager.class), app);
                case 32:
                    return (T) new BackupRepository(app);
                case 33:
                    return (T) new RxActivityStarter(app);
                case 34:
                    return (T) new PhotoStore(app, c.activityStarter.get(), c.photoDirectory.get());
                case 35:
                    return (T) new BillingRepository();
                case 36:
                    return (T) new StatusRepository();
                case 37:
                    // Special offers and ratings both read remote config through reportSource.
                    // Each gets its own storage object and settings built here rather than a
                    // shared one.
                    return (T) new SpecialOfferRepository(c.reportSource.get(), new ObjectStoreRepository(new i_2()),
                            c.entitlementRepository.get(), new UserSettings(c.workManager.get()));
                case 38:
                    return (T) new RatingManager(c.reportSource.get(), new Storage(new i_2()), c.appPreferences.get(),
                            c.daos.get(), new UsageTracker(c.appPreferences.get()));
                case 39:
                    return (T) new LogoLoader(app.getFilesDir(), c.entitlementRepository.get(), app.getResources());
                case 40:
                    // activityHolder's app.settings.SettingsStore reaches the export task factory
                    // through a Dependency inside a ServiceHolder.
                    return (T) new ExportTaskFactory(app, c.exportProgress.get(),
                            new ServiceHolder(new Dependency(c.activityHolder.get())));
                default:
                    // Reached only by a number with no case above.
                    throw new AssertionError(id);
            }
        }
    }

    /** Sorts the Drive sync's errors; a lost sign-in is told on the sync notification channel. */
    public app.sync2.AuthErrorHandler authErrorHandler() {
        // The channel comes from a supplier, so NotificationChannel is only built when it is asked
        // for. Android keys a channel by its id string, so changing the id would leave the old
        // channel in place and create another.
        return new app.sync2.AuthErrorHandler(authTokenProvider.get(), new app.notification.NotificationChannelProvider(
                new app.compat.ChannelConfigurator(application), () -> new NotificationChannel(
                        "SYNC_NOTIFICATIONS_CHANNEL_ID", application.getString(R.string.notification_sync_title),
                        NotificationManager.IMPORTANCE_DEFAULT), new app.text.TextResolver(application),
                application.getResources(), application), connectionState.get());
    }

    /**
     * One creator for each worker that needs more than its context and parameters; WorkManager
     * builds the others itself.
     */
    public Map<String, AppWorkerFactory.Creator> workerCreators() {
        // Keyed by the worker's fully qualified class name. Each creator lambda resolves its
        // providers when a worker is created, not when the map is built.
        Map<String, AppWorkerFactory.Creator> creators = new LinkedHashMap<>();
        // One reports directory under the cache directory goes to the three generate workers and
        // the upload worker, so they all use the same location.
        File reports = new File(application.getCacheDir(), "reports");
        creators.put(PeriodicStatisticsWorker.class.getName(), (context, params) -> new PeriodicStatisticsWorker(
                context, params, new PhotoStatsProvider(database.get().getTagDao(), photoDirectory.get()), analytics()));
        creators.put(RemoteConfigRefreshPeriodicWorker.class.getName(), (context, params) ->
                new RemoteConfigRefreshPeriodicWorker(context, params, remoteConfig.get(), reportSource.get()));
        creators.put(IxreLixTriggerWorker.class.getName(), (context, params) ->
                new IxreLixTriggerWorker(context, params, appPreferences.get()));
        // Each generate worker gets a newly built exporter for its own run.
        creators.put(GenerateMachinesXlsxWorker.class.getName(), (context, params) ->
                new GenerateMachinesXlsxWorker(context, params, machinesXlsxExporter(), reports));
        creators.put(GenerateWorkersXlsxWorker.class.getName(), (context, params) ->
                new GenerateWorkersXlsxWorker(context, params, workersXlsxExporter(), reports));
        // One photo cache database is built per creator map, when workerCreators runs. The
        // construction xlsx worker and the photos worker both take its DAO.
        photocache.PhotoCacheDatabase photoCache = Room.databaseBuilder(application,
                photocache.PhotoCacheDatabase.class, "remote_photos_cache").build();
        creators.put(GenerateConstructionXlsxWorker.class.getName(), (context, params) ->
                new GenerateConstructionXlsxWorker(context, params, constructionXlsxExporter(), driveFiles.get(),
                        new XlsxFileNameGenerator(), photoCache.getRemotePhotoCacheDao(), database.get().getEntryDao(),
                        reports));
        creators.put(net.valnetra.buildo.sync.worker.SyncPhotosWorker.class.getName(), (context, params) ->
                new net.valnetra.buildo.sync.worker.SyncPhotosWorker(context, params, driveFiles.get(),
                        folderProvider.get(), new photos.PhotoFolderSettings(preferences.get()),
                        new app.sync.collect.SyncTarget(photoDirectory.get(), photoCache.getRemotePhotoCacheDao()),
                        this::authErrorHandler));
        // The upload worker, like the photos worker, gets this::authErrorHandler as a supplier and
        // so gets a new handler each time it asks for one.
        creators.put(UploadXlsxReportsWorker.class.getName(), (context, params) -> new UploadXlsxReportsWorker(
                context, params, driveFiles.get(), folderProvider.get(), syncPreferences.get(), this::authErrorHandler,
                reports));
        creators.put(SpecialOfferNotificationWorker.class.getName(), (context, params) -> {
            // The publisher, helper and channel supplier are built again for every special offer
            // worker; the channel itself is built only when its supplier is asked.
            NotificationSetup setup = new NotificationSetup(new NotificationPublisher(application),
                    () -> new NotificationChannel("SPECIAL_OFFER_NOTIFICATIONS_CHANNEL_ID",
                            application.getString(R.string.notification_marketing_special_offer_title),
                            NotificationManager.IMPORTANCE_DEFAULT),
                    new NotificationHelper(application), application.getResources(), application);
            return new SpecialOfferNotificationWorker(context, params, setup, new UserSettings(workManager.get()),
                    new OfferValidator(daos.get(), new usage.AppUsageTracker(appPreferences.get())),
                    appPreferences.get(), analytics(), new OfferPipeline(), billingManager.get());
        });
        return creators;
    }

    // The singleton component's own entry points.

    @Override
    public void injectApplication(BuildoApplication application) {
        // The field names differ from what they receive: startupTasks gets the PreferenceStore,
        // analyticsService the SessionHolder, remoteConfigManager the ReportSource,
        // specialOffersManager the SpecialOfferRepository and ratingsManager the RatingManager.
        application.migrationManager = migrationManager.get();
        application.startupTasks = preferencesStore.get();
        application.workerFactory = workerFactory.get();
        application.analyticsService = sessionHolder.get();
        application.remoteConfigManager = reportSource.get();
        application.specialOffersManager = specialOffers.get();
        application.ratingsManager = ratingManager.get();
    }

    @Override
    public void inject(AlarmBroadcastReceiver receiver) {
        // dataComponent receives the DailyAlarmScheduler from case 24.
        receiver.dataComponent = alarmScheduler.get();
    }

    @Override
    public Set<Boolean> flagValues() {
        // An empty set: this graph binds no Boolean flag values.
        return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call makes a new Retained, so every activity-retained scope gets its own component
        // while all of them share this AppComponent's providers.
        return () -> new Retained(this);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilder() {
            @Override
            public ServiceComponentBuilder service(Service service) {
                // The service passed in is not kept; ServiceC reads everything it injects from the
                // application graph.
                return this;
            }

            @Override
            public ServiceComponent build() {
                return new ServiceC(AppComponent.this);
            }
        };
    }

    /**
     * Lives as long as an activity's retained view model, across configuration changes.
     */
    public static final class Retained extends BaseComponent implements ActivityRetainedComponent {
        public final AppComponent app;
        /**
         * The lifecycle comes from Hilt's lifecycle factory when the component is created, and
         * getActivityRetainedLifecycle returns that same object.
         */
        public final ActivityRetainedLifecycle lifecycle = (ActivityRetainedLifecycle)
                ((Provider<?>) ActivityRetainedComponentManager_Lifecycle_Factory.create()).get();

        public Retained(AppComponent app) {
            this.app = app;
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycle;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilder() {
                public Activity activity;

                @Override
                public ActivityComponentBuilder activity(Activity activity) {
                    // activity must be called before build, or the ActivityC gets a null activity.
                    this.activity = activity;
                    return this;
                }

                @Override
                public ActivityComponent build() {
                    return new ActivityC(app, activity);
                }
            };
        }
    }

    /**
     * The activity-scope component: it gives Hilt the view-model factory, builds fragment
     * components and injects AppActivity, reading everything through app.
     */
    public static final class ActivityC extends BaseActivity implements ActivityComponent {
        public final AppComponent app;
        public final Activity activity;

        public ActivityC(AppComponent app, Activity activity) {
            this.app = app;
            this.activity = activity;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Hands Hilt's factory the application, the class names in the view-model map and a
            // builder whose components return that same map.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(app.application,
                    app.viewModels.keySet(), new ViewModelBuilder(app));
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentComponentBuilder() {
                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    // The fragment is not stored; FragmentC injects whichever fragment its methods
                    // are given.
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    return new FragmentC(ActivityC.this);
                }
            };
        }

        @Override
        public void injectActivity(AppActivity activity) {
            // settingsStore receives the app.settings.SettingsStore from provider 10, and
            // subscriptionChecker the app.billing.BillingManager from provider 23.
            activity.visitedDays = app.visitTracker.get();
            activity.settingsStore = app.activityHolder.get();
            activity.subscriptionChecker = app.billingManager.get();
        }
    }

    public static final class ViewModelBuilder implements ViewModelComponentBuilder {
        public final AppComponent app;

        public ViewModelBuilder(AppComponent app) {
            this.app = app;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            // The handle is dropped, so no view model in the map receives a SavedStateHandle from
            // this builder.
            return this;
        }

        @Override
        public ViewModelComponent build() {
            return new ViewModelC(app);
        }
    }

    public static final class ViewModelC extends BaseAdapter implements ViewModelComponent {
        public final AppComponent app;

        public ViewModelC(AppComponent app) {
            this.app = app;
        }

        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // Every ViewModelC returns the same map, so view models for all activities come from
            // one set of lambdas.
            return app.viewModels;
        }
    }

    /**
     * Injects the import, foreground task and migration services; it holds only the app component,
     * so services share the app-wide instances.
     */
    public static final class ServiceC extends BaseDialog implements ServiceComponent, MigrationServiceInjector {
        public final AppComponent app;

        public ServiceC(AppComponent app) {
            this.app = app;
        }

        @Override
        public void injectService(ImportService service) {
            service.importUseCase = app.importDependencies.get();
            // driveManager receives the ExportProgress, the same type that the foreground
            // service's progressTracker and the migration service's syncManager receive.
            service.driveManager = app.exportProgress.get();
        }

        @Override
        public void injectTaskService(ForegroundTaskHandlerService service) {
            service.taskState = app.taskStore.get();
            service.progressTracker = app.exportProgress.get();
        }

        @Override
        public void injectMigrationService(DataMigrationService service) {
            service.backupManager = app.preferencesStore.get();
            service.syncManager = app.exportProgress.get();
            // A new MigrationSession is built for each injected service. Its context gets a new
            // PhotoDirectory object rather than the File from provider 30, so its directory lookup
            // does not go through case 30's IllegalStateException wrapping.
            service.migrationSession = new migration.MigrationSession(app.application, app.database.get(),
                    app.preferences.get(), app.statusRepository.get(), app.exportProgress.get(),
                    new migration.MigrationContext(app.application, app.database.get(), app.preferences.get(),
                            app.settingsRepository.get(), app.alarmScheduler.get(),
                            new PhotoDirectory(app.application), app.logoLoader.get(), app.unitsStore.get(),
                            app.analytics()),
                    app.preferencesStore.get());
        }
    }

    /**
     * Injects the screens: each gets the fields of BaseFragment, and the few with fields of their
     * own get those too.
     */
    public static final class FragmentC extends BaseScreen implements FragmentComponent,
            app.machines.FragmentInjector, lanvatro.FragmentInjector, renlavia.FragmentInjector,
            recordedit.FragmentInjector, recordedit.DialogInjector, shopui.ShopFragmentInjector {
        public final ActivityC activity;
        public final AppComponent app;

        public FragmentC(ActivityC activity) {
            this.activity = activity;
            this.app = activity.app;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegates to the activity, so fragments and their activity build view models from
            // the same map.
            return activity.getHiltInternalFactoryFactory();
        }

        /**
         * This method and the other empty ones leave the dialog with no injected fields, not even
         * those of injectBase.
         */
        @Override
        public void inject(EditMachineDialogFragment fragment) {
        }

        @Override
        public void inject(EditWorkerDialogFragment fragment) {
        }

        @Override
        public void injectInto(ConstructionOptionsFragment fragment) {
            app.injectBase(fragment);
        }

        @Override
        public void injectInto(MachinesInConstructionFragment fragment) {
            app.injectBase(fragment);
        }

        @Override
        public void inject(WorkersInConstructionFragment fragment) {
            app.injectBase(fragment);
        }

        @Override
        public void inject(EditMaterialCompatDialogFragment fragment) {
            // Only currencyFormat is set from the settings preferences; this dialog does not go
            // through injectBase.
            fragment.currencyFormat = app.settingsPreferences.get();
        }

        @Override
        public void inject(EditMaterialsFragment fragment) {
            app.injectBase(fragment);
        }

        /**
         * Only the base fields are set here.
         */
        @Override
        public void onParamsUpdated(EditRecordParamsFragment fragment) {
            app.injectBase(fragment);
        }

        @Override
        public void injectFragment(EditWorkersAttendanceFragment fragment) {
            app.injectBase(fragment);
            BuildoDatabase db = app.database.get();
            // The factory captures the database fetched at injection time and builds a new
            // WorkersAttendanceViewModel for each params object the fragment passes in.
            fragment.viewModelFactory = params -> new WorkersAttendanceViewModel(db.getSyncDao(), db.getPageDao(),
                    db.getCacheDao(), db.getTagDao(), params);
        }

        @Override
        public void attach(RecordsTabsFragment fragment) {
            app.injectBase(fragment);
        }

        @Override
        public void inject(RecordDetailsFragment fragment) {
            app.injectBase(fragment);
            // Unlike the workers factory, this one calls the providers on every use, so each
            // RecordDetailsViewModel gets the DAO components, photo directory and settings
            // preferences current at that call.
            fragment.viewModelFactory = args -> new RecordDetailsViewModel(app.daos.get(), app.photoDirectory.get(),
                    app.settingsPreferences.get(), args);
        }

        @Override
        public void injectFragment(WorkerAttendanceFragment fragment) {
            app.injectBase(fragment);
        }

        @Override
        public void bind(WelvaVelFragment fragment) {
            app.injectBase(fragment);
        }

        @Override
        public void inject(SettingsFragment fragment) {
            app.injectBase(fragment);
        }

        @Override
        public void injectFragment(CompanySettingsFragment fragment) {
            app.injectBase(fragment);
        }

        @Override
        public void injectFragment(LogoCropperFragment fragment) {
            app.injectBase(fragment);
        }

        @Override
        public void injectDebugFragment(DebugFragment fragment) {
            app.injectBase(fragment);
        }

        @Override
        public void inject(DeterminateProgressFragment fragment) {
            app.injectBase(fragment);
        }

        @Override
        public void inject(RatingDialogFragment fragment) {
        }

        @Override
        public void inject(ViewImageDialogFragment fragment) {
            app.injectBase(fragment);
        }

        /**
         * The workers and machines list screens get only the base fields; their view models come
         * from the map filled in the constructor.
         */
        @Override
        public void inject(WorkersFragment fragment) {
            app.injectBase(fragment);
        }

        @Override
        public void inject(MachinesFragment fragment) {
            app.injectBase(fragment);
        }

        @Override
        public void inject(AboutFragment fragment) {
            app.injectBase(fragment);
        }

        @Override
        public void inject(ConstructionListFragment fragment) {
            app.injectBase(fragment);
        }

        @Override
        public void inject(FileExplorerFragment fragment) {
            app.injectBase(fragment);
        }

        @Override
        public void inject(NoInternetFragment fragment) {
            app.injectBase(fragment);
        }

        @Override
        public void inject(EntitlementRecordsFragment fragment) {
            app.injectBase(fragment);
        }

        @Override
        public void inject(MonthRecordsFragment fragment) {
            app.injectBase(fragment);
        }

        @Override
        public void inject(WeekRecordsFragment fragment) {
            app.injectBase(fragment);
        }

        @Override
        public void inject(SupportFragment fragment) {
            app.injectBase(fragment);
        }

        @Override
        public void inject(FirstStepFragment fragment) {
            app.injectBase(fragment);
        }

        @Override
        public void inject(StepFragment fragment) {
            app.injectBase(fragment);
        }

        @Override
        public void inject(TutorialStepperFragment fragment) {
            app.injectBase(fragment);
        }

        @Override
        public void injectFragment(IxreLixFragment fragment) {
            app.injectBase(fragment);
        }

        @Override
        public void inject(EditMachinesAttendanceFragment fragment) {
            app.injectBase(fragment);
            BuildoDatabase db = app.database.get();
            // Like the workers attendance factory, this captures the database fetched at injection
            // and builds a new MachineListViewModel for each args object.
            fragment.viewModelFactory = args -> new MachineListViewModel(db.getSettingsDao(), db.getHistoryDao(),
                    db.getScheduleDao(), args);
        }

        @Override
        public void inject(PickConstructionEmailsFragment fragment) {
            app.injectBase(fragment);
        }

        @Override
        public void inject(RenlaViaFragment fragment) {
            app.injectBase(fragment);
        }

        @Override
        public void injectFragment(EditDescriptionsFragment fragment) {
            app.injectBase(fragment);
        }

        /**
         * No fields are injected into the description dialog.
         */
        @Override
        public void injectDialog(EditDescriptionDialogFragment dialog) {
        }

        @Override
        public void inject(ShopFragment fragment) {
            app.injectBase(fragment);
        }
    }
}
