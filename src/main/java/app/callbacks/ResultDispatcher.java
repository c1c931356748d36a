/*
 * Routes many unrelated callbacks through one class: each instance pairs an untyped target with an
 * integer kind. The implemented interface methods cast the target, and usually the incoming value,
 * to the types that kind expects. apply, onChanged, onItem and accept switch on kind and send any
 * kind they do not list to their default branch. combine, execute, onMenuItemClick and
 * handleResult ignore kind and rely only on the target type. Nothing is shared beyond the two
 * final fields, so callers must keep kind and target matched; a mismatch fails at the first cast
 * with ClassCastException.
 */
package app.callbacks;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.print.PrintJob;
import android.view.MenuItem;
import android.widget.CheckBox;

import alertdialog.AlertController;
import androidx.appcompat.widget.u0_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.work.ListenableWorker;

import app.places.CleanupAction;

import app.auth.AuthTokenProvider;

import authmodel.AuthResponse;

import billing.BillingConnectionException;

import com.android.billingclient.api.Purchase;

import callback.Callback;
import app.util.Pair2;

import completables.ActionCompletable;

import dialogs.AlertDialogBuilder;

import app.dispatch.CallbackDispatcher;

import app.entitlement.Entitlement;

import app.sync2.AuthErrorHandler;

import events.StreamEvent;

import d3.s_2;
import eventstore.ValueSource;

import flows.MappedFlow;

import app.dialog2.FieldValueCallback;
import app.dialog2.FormDialogBuilder;

import core.functional.PairFunction;
import core.functional.ThrowingConsumer;
import core.functional.ThrowingFunction;

import functions.FunctionDefaults;

import app.callbacks3.DialogResultHandler;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import app.importer.ImportDependencies;

import progress.ExportResult;

import cf.CompanyModel;

import java.time.LocalDate;
import java.time.LocalDateTime;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import tf.ActivityResultData;

import app.dialog.DialogClickListener;

import metrics.DroppedEvent;

import model.JobDetails;
import model.Location;

import net.openid.appauth.AuthorizationException;
import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.FragmentPickConstuctionEmailsBinding;
import net.valnetra.buildo.module.backup.ImportService;
import net.valnetra.buildo.module.migration.DataMigrationService;
import net.valnetra.buildo.persistence.database.domain.entity.data.MachineEntity;
import net.valnetra.buildo.sync.worker.GenerateConstructionXlsxWorker;
import net.valnetra.buildo.sync.worker.SyncPhotosWorker;
import net.valnetra.buildo.sync.worker.UploadXlsxReportsWorker;
import net.valnetra.buildo.ui.activity.AppActivity;
import net.valnetra.buildo.ui.common.BaseFragment;
import net.valnetra.buildo.ui.common.FragmentArgs;
import net.valnetra.buildo.ui.scope.debug.folder_explorer.FileExplorerViewModel;
import net.valnetra.buildo.ui.scope.edit_construction.viewmodel.WorkersInConstructionViewModel;
import net.valnetra.buildo.ui.scope.global.progress.DeterminateProgressFragment;
import net.valnetra.buildo.ui.scope.machines.MachinesMachineFragmentDirections;
import net.valnetra.buildo.ui.scope.machines.MachinesFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.common.EditRecordViewModel;
import net.valnetra.buildo.ui.scope.records.edit_record.common.EditingStateViewModel;
import net.valnetra.buildo.ui.scope.records.edit_record.common.RecordTimeLogData;
import net.valnetra.buildo.ui.scope.records.edit_record.materials.EditMaterialCompatDialogFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.record.EditRecordParamsFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.workers.EditWorkersAttendanceFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.workers.WorkersAttendanceViewModel;
import net.valnetra.buildo.ui.scope.records.pick_emails.EmailData;
import net.valnetra.buildo.ui.scope.records.pick_emails.PickConstructionEmailsFragment;
import net.valnetra.buildo.ui.scope.records.show_records.viewmodel.EntitlementViewModel;
import net.valnetra.buildo.ui.scope.records.show_records.viewmodel.RecordsTabsFragmentViewModel;

import notifications.NotificationBuilder;
import notifications.NotificationPoster;

import nullsafety.NullChecks;

import org.json.JSONException;
import org.json.JSONObject;

import lanvatro.CheckBoxClickObserver;
import lanvatro.FragmentCheckListener;

import printing.PrintAdapterProxy;

import app.billing.BillingManager;

import purchasing.BillingOutcome;

import queue.TaskQueue;

import reactive.ResultEmitter;
import reactive.ResultSource;

import app.records.adapter.EditRecordData;
import app.records.adapter.RecordInfoData;

import androidx.core.content.ContextCompat;

import schedulers.WorkSchedulers;

import app.construction.ConstructionOptionsFragment;

import app.settings.ActionHandler;
import app.settings.SettingsRepository;

import singles.SingleCreate;

import app.timelog.TimeLogAdapter;

import timespan.RecordTimeSpan;

import tracing.Trace;

import net.openid.appauth.Preconditions;

import values.UnitValue;

/**
 * Shared callback implementation; {@code kind} selects which action runs on {@code target}.
 */
public final class ResultDispatcher implements TaskQueue.Callback, s_2.b_2, ThrowingConsumer, ThrowingFunction, Observer, Callback, u0_2.a_2, PairFunction {
    /**
     * Set at construction and never changed; it picks the branch in the switching methods, where
     * an unlisted value reaches the default branch.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on; its runtime type must match what that branch casts to.
     */
    public final Object target;

    @Override
    public Object apply(Object input) {
        switch (this.kind) {
            case 1: {
                final s_2 sqlCursorHelper = (s_2) this.target;
                final Cursor cursor = (Cursor) input;
                Objects.requireNonNull(sqlCursorHelper);
                // Each row gives an int from column 0 and a string from column 1, which go to the
                // helper together with the same MAX_RETRIES_REACHED value; an empty cursor makes
                // no calls, and this case returns null either way.
                while (cursor.moveToNext()) {
                    final int int1 = cursor.getInt(0);
                    final String string = cursor.getString(1);
                    sqlCursorHelper.d(int1, a3.c_2.a_2.MAX_RETRIES_REACHED, string);
                }
                return null;
            }
            case 7: {
                final PrintAdapterProxy printAdapterProxy = (PrintAdapterProxy) this.target;
                final PrintJob printJob = (PrintJob) input;
                // The print job is not read; the result is the proxy's delegate regardless of
                // which job finished.
                return printAdapterProxy.delegate;
            }
            case 9: {
                final AuthTokenProvider authTokenProvider = (AuthTokenProvider) this.target;
                final ActivityResultData launchResult = (ActivityResultData) input;
                Objects.requireNonNull(authTokenProvider);
                final Intent intent = launchResult.intent;
                // launchResult.intent must be present. A launch that returned no Intent fails here
                // with NullPointerException.
                Objects.requireNonNull(intent);
                AuthorizationException e;
                // An encoded AuthorizationException extra is parsed first, and checkNotEmpty
                // rejects an empty string before it reaches the JSON parser.
                if (!intent.hasExtra("net.openid.appauth.AuthorizationException")) {
                    e = null;
                }
                else {
                    try {
                        final String stringExtra = intent.getStringExtra("net.openid.appauth.AuthorizationException");
                        Preconditions.checkNotEmpty(stringExtra, "jsonStr cannot be null or empty");
                        e = AuthorizationException.fromJson(new JSONObject(stringExtra));
                    }
                    catch (JSONException cause) {
                        // Malformed JSON in either extra surfaces as IllegalArgumentException with
                        // the parse error as its cause, not as the JSON exception itself.
                        throw new IllegalArgumentException("Intent contains malformed exception data", cause);
                    }
                }
                if (e != null) {
                    // A parsed authorization error is rethrown wrapped in RuntimeException, so the
                    // response extra is never read when an error is present.
                    throw new RuntimeException(e);
                }
                AuthResponse response = null;
                if (intent.hasExtra("net.openid.appauth.AuthorizationResponse")) {
                    try {
                        final String stringExtra = intent.getStringExtra("net.openid.appauth.AuthorizationResponse");
                        response = AuthResponse.fromJson(new JSONObject(stringExtra));
                    }
                    catch (JSONException ex) {
                        throw new IllegalArgumentException("Intent contains malformed auth response", ex);
                    }
                }
                // When neither extra is present the result is null rather than an error.
                return response;
            }
            case 10: {
                final GenerateConstructionXlsxWorker generateConstructionXlsxWorker = (GenerateConstructionXlsxWorker) this.target;
                final String s = (String) input;
                // The name depends on the current local date-time, so the same input string can
                // yield different names on separate calls.
                return generateConstructionXlsxWorker.fileNameGenerator.generate(s, LocalDateTime.now());
            }
            case 11: {
                final SyncPhotosWorker syncPhotosWorker = (SyncPhotosWorker) this.target;
                final Throwable t3 = (Throwable) input;
                final AuthErrorHandler value = syncPhotosWorker.authErrorHandlerProvider.get();
                // handleError() must run before the flags are read, since those flags decide the worker
                // result.
                value.handleError(t3);
                ListenableWorker.Result result = new ListenableWorker.Result.Failure();
                // A server or network error switches the result to Retry. Any other error keeps
                // Failure.
                if (value.serverError || value.networkError) {
                    result = new ListenableWorker.Result.Retry();
                }
                return result;
            }
            case 12: {
                final UploadXlsxReportsWorker uploadXlsxReportsWorker = (UploadXlsxReportsWorker) this.target;
                final Uri uri = (Uri) input;
                Objects.requireNonNull(uploadXlsxReportsWorker);
                // The Uri is not read; the returned completable wraps a CleanupAction built on the
                // worker with kind 1.
                final CleanupAction cleanupAction = new CleanupAction(uploadXlsxReportsWorker, 1);
                return new ActionCompletable(cleanupAction);
            }
            case 25: {
                final WorkersAttendanceViewModel workersAttendanceViewModel = (WorkersAttendanceViewModel) this.target;
                final List list = (List) input;
                // Entries are observed for the view model's record id on the background scheduler,
                // and each emission is mapped through an ActionHandler that holds the received
                // list with kind 6.
                final p8.k_2 source = workersAttendanceViewModel.workerCatalog.observeEntries(workersAttendanceViewModel.params.recordId).runOn(WorkSchedulers.BACKGROUND);
                final ActionHandler actionHandler = new ActionHandler(workersAttendanceViewModel, list, 6);
                return new MappedFlow<>(source, actionHandler);
            }
            default: {
                final RecordsTabsFragmentViewModel recordsTabsFragmentViewModel = (RecordsTabsFragmentViewModel) this.target;
                final JobDetails jobDetails = (JobDetails) input;
                Objects.requireNonNull(recordsTabsFragmentViewModel);
                // The id is read before it is cleared below, so the pair returned at the end
                // carries the original id, or 0 for an unsaved record.
                long id = jobDetails.id;
                // An unsaved record gets the default work duration and today's date at the configured
                // default start time.
                if (id == 0L) {
                    jobDetails.updatedAt = recordsTabsFragmentViewModel.getDurationMillis();
                    jobDetails.scheduledAt = recordsTabsFragmentViewModel.dateRange.defaultStartTime.get().atDate(LocalDate.now());
                    id = 0L;
                }
                else {
                    final LocalDateTime atDate = jobDetails.scheduledAt.toLocalTime().atDate(LocalDate.now());
                    // For a saved record the time of day is moved to today. Seconds are folded
                    // into updatedAt only when the sum divides by 36000: 30 seconds with updatedAt
                    // 3570000 gives 3600000, which is kept, while 15 seconds with 1000 gives
                    // 16000, which is dropped. Either way the seconds are then set to 0.
                    if (atDate.getSecond() > 0) {
                        final long n = atDate.getSecond() * 1000 + jobDetails.updatedAt;
                        if (n % 36000L == 0L) {
                            jobDetails.updatedAt = n;
                        }
                    }
                    jobDetails.scheduledAt = atDate.withSecond(0);
                }
                // The passed object is changed in place rather than copied. Id 0 and a new random
                // UUID make it a new record, and createdAt takes the view model's constructionId.
                // Note, location, materials and descriptions are cleared.
                jobDetails.id = 0L;
                jobDetails.uuid = UUID.randomUUID();
                jobDetails.createdAt = recordsTabsFragmentViewModel.constructionId;
                jobDetails.note = "";
                jobDetails.location = Location.EMPTY;
                jobDetails.materials = new JobDetails.MaterialList(Collections.emptyList());
                jobDetails.descriptions = new JobDetails.DescriptionList(Collections.emptyList());
                return new Pair2<>(jobDetails, id);
            }
        }
    }

    @Override
    public Object combine(Object first, Object second) {
        // kind is not consulted; the span is built from the two Longs in argument order and the
        // target's scheduledAt.
        final JobDetails jobDetails = (JobDetails) this.target;
        final Long n = (Long) first;
        final Long n2 = (Long) second;
        return new RecordTimeSpan(n, n2, jobDetails.scheduledAt);
    }

    @Override
    public Object execute() {
        // Delegates to the target ValueSource, so the result and any exception come from it.
        return ((ValueSource) this.target).execute();
    }

    @Override
    public void onChanged(final Object value) {
        switch (this.kind) {
            default: {
                final PickConstructionEmailsFragment pickConstructionEmailsFragment = (PickConstructionEmailsFragment) this.target;
                final EmailData emailData = (EmailData) value;
                Objects.requireNonNull(pickConstructionEmailsFragment);
                // EMPTY hides the boss list. Any other value fills the list only while it is empty,
                // so later emissions do not replace the entry already shown.
                if (emailData != EmailData.EMPTY) {
                    // When shown, the section is filled, captioned and set to visibility 0
                    // (View.VISIBLE). The EMPTY path below sets 8 (View.GONE), which removes the
                    // section from the layout.
                    if (!((FragmentPickConstuctionEmailsBinding) pickConstructionEmailsFragment.binding).sectionBoss.hasChildItems()) {
                        // The single row gets a checkbox showing the selected flag, a random UUID
                        // id, a click observer on the checkbox and a check listener that reports
                        // to the fragment.
                        final CheckBox checkBox = new CheckBox(pickConstructionEmailsFragment.requireContext());
                        checkBox.setChecked(emailData.selected);
                        final CompanyModel companyModel = new CompanyModel(null);
                        companyModel.title = emailData.name;
                        companyModel.subtitle = emailData.email;
                        companyModel.actionView = checkBox;
                        companyModel.action = new CheckBoxClickObserver(checkBox, 0);
                        companyModel.id = UUID.randomUUID();
                        checkBox.setOnCheckedChangeListener(new FragmentCheckListener(pickConstructionEmailsFragment));
                        ((FragmentPickConstuctionEmailsBinding) pickConstructionEmailsFragment.binding).sectionBoss.setItems(Collections.singletonList(companyModel));
                        ((FragmentPickConstuctionEmailsBinding) pickConstructionEmailsFragment.binding).sectionBoss.setCaption(pickConstructionEmailsFragment.getString(R.string.common_boss));
                        ((FragmentPickConstuctionEmailsBinding) pickConstructionEmailsFragment.binding).sectionBoss.setVisibility(0);
                    }
                    break;
                }
                ((FragmentPickConstuctionEmailsBinding) pickConstructionEmailsFragment.binding).sectionBoss.setVisibility(8);
                break;
            }
            case 18: {
                final BaseFragment baseFragment = (DeterminateProgressFragment) this.target;
                final Void unused = (Void) value;
                // The Void value carries nothing; each emission pops the back stack once.
                baseFragment.getRouter().popBackStack();
                break;
            }
            case 13: {
                final AppActivity appActivity = (AppActivity) this.target;
                // Unboxing means a null value would throw NullPointerException here.
                final boolean booleanValue = (Boolean) value;
                // With true, the shop menu item is shown, the shop layout is hidden with 8
                // (View.GONE) and the drawer turns colorWhiteFinal. With false, the item is
                // hidden, the layout is shown with 0 and the drawer takes textSecondaryTwo.
                appActivity.binding.navigationView.getMenu().findItem(R.id.shopFragment).setVisible(booleanValue);
                int visibility;
                if (booleanValue) {
                    visibility = 8;
                }
                else {
                    visibility = 0;
                }
                appActivity.binding.layoutShop.getRoot().setVisibility(visibility);
                int colorRes;
                if (booleanValue) {
                    colorRes = R.color.colorWhiteFinal;
                }
                else {
                    colorRes = R.color.textSecondaryTwo;
                }
                final int color = ContextCompat.getColor(appActivity, colorRes);
                appActivity.binding.navigationView.setBackgroundColor(color);
                break;
            }
        }
    }

    @Override
    public void onItem(final Object value) {
        switch (this.kind) {
            default: {
                final Fragment fragment = (EditWorkersAttendanceFragment) this.target;
                final RecordTimeLogData recordTimeLogData = (RecordTimeLogData) value;
                final Context requireContext = fragment.requireContext();
                final Double amount = recordTimeLogData.getAmount();
                final String name = recordTimeLogData.getName();
                final DialogResultHandler dialogResultHandler = new DialogResultHandler(fragment, recordTimeLogData, 10);
                final FragmentArgs fragmentArgs = new FragmentArgs(null);
                fragmentArgs.pageIndex = 1;
                fragmentArgs.title = requireContext.getString(R.string.common_work_hours);
                fragmentArgs.maxLength = 8194;
                // The field's subtitle is prefilled only for a non-null, non-zero amount: 7.5
                // becomes "7.5", while null or 0.0 leaves it unset.
                if (amount != null && amount.doubleValue() != 0.0) {
                    fragmentArgs.subtitle = Double.toString(amount.doubleValue());
                }
                // The dialog title is the name from the tapped time-log entry, and the form holds
                // just the one field built above.
                final FormDialogBuilder formDialogBuilder = new FormDialogBuilder(requireContext);
                formDialogBuilder.builder.P.mTitle = name;
                formDialogBuilder.fields.add(fragmentArgs);
                formDialogBuilder.saveButtonText = requireContext.getString(R.string.common_save);
                // On save, FieldValueCallback is given this field and the DialogResultHandler of
                // kind 10 that holds the time-log entry.
                formDialogBuilder.onSave = new FieldValueCallback(fragmentArgs, dialogResultHandler, 0);
                formDialogBuilder.build().show();
                break;
            }
            case 23: {
                final EditRecordParamsFragment editRecordParamsFragment = (EditRecordParamsFragment) this.target;
                final CompanyModel companyModel = (CompanyModel) value;
                // The clicked item is not read; the record info is taken from the current edit
                // state when the dialog opens and is given to the click listener with kind 2.
                final RecordInfoData recordInfo = ((EditRecordData) editRecordParamsFragment.editRecordViewModel.stateRelay.d()).recordInfo;
                final AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(editRecordParamsFragment.requireContext());
                alertDialogBuilder.setTitle(R.string.common_cloudiness);
                final String[] options = editRecordParamsFragment.getResources().getStringArray(R.array.options_weather_cloudiness);
                final DialogClickListener dialogClickListener = new DialogClickListener(editRecordParamsFragment, recordInfo, 2);
                final AlertController.b_2 params = alertDialogBuilder.params;
                params.n = options;
                params.p = dialogClickListener;
                alertDialogBuilder.show();
                break;
            }
            case 16: {
                final ConstructionOptionsFragment activityLaunchFragment = (ConstructionOptionsFragment) this.target;
                final CompanyModel companyModel = (CompanyModel) value;
                // The clicked item is not read; the launcher is started with null arguments.
                activityLaunchFragment.activityLauncher.launch(null, null);
                break;
            }
            case 19: {
                final BaseFragment machinesFragment = (MachinesFragment) this.target;
                final MachineEntity machineEntity = (MachineEntity) value;
                Objects.requireNonNull(machinesFragment);
                // The clicked machine becomes the navigation argument; the second argument is
                // null.
                final MachinesMachineFragmentDirections.ShowRenlaViaAction action = new MachinesMachineFragmentDirections.ShowRenlaViaAction(machineEntity, null);
                machinesFragment.getRouter().navigate(action);
                break;
            }
        }
    }

    /**
     * Kind 22, the unit popup of the material dialog: the clicked unit goes into the unit field.
     */
    @Override
    public boolean onMenuItemClick(final MenuItem item) {
        final EditMaterialCompatDialogFragment fragment = (EditMaterialCompatDialogFragment) this.target;
        fragment.binding.inputMaterialUnit.setText(item.getTitle());
        // Returning true reports the click as handled.
        return true;
    }

    public void handleResult(final BillingOutcome result) {
        final ResultEmitter resultEmitter = (ResultEmitter) this.target;
        // Response code 0 completes the single with UnitValue; any other code becomes a
        // BillingConnectionException carrying the code and the debug message.
        if (result.responseCode == 0) {
            final UnitValue unit = UnitValue.INSTANCE;
            ((SingleCreate.Emitter) resultEmitter).onSuccess(unit);
        }
        else {
            final int responseCode = result.responseCode;
            final String debugMessage = result.debugMessage;
            NullChecks.requireValue(debugMessage, "result.debugMessage");
            final BillingConnectionException ex = new BillingConnectionException(responseCode, debugMessage);
            // tryOnError returns false when the emitter can no longer deliver, for example after
            // disposal, and the error then goes to the global RxJava handler instead of being
            // lost.
            if (!((SingleCreate.Emitter) resultEmitter).tryOnError(ex)) {
                RxJavaPlugins.onError(ex);
            }
        }
    }

    @Override
    public void accept(final Object value) {
        switch (this.kind) {
            case 8: {
                final SettingsRepository settingsRepository = (SettingsRepository) this.target;
                // The value is the subscription (observeF's doOnSubscribe); only its arrival counts.
                Objects.requireNonNull(settingsRepository);
                Trace.trace("getBossEmail()");
                // The stored boss email, or the default when the key is absent, is pushed to
                // subjectF on each subscription.
                final String email = settingsRepository.preferences.getString("BOSS_EMAIL", "");
                settingsRepository.subjectF.f(email);
                break;
            }
            case 6: {
                final DataMigrationService dataMigrationService = (DataMigrationService) this.target;
                // The value is the subscription (this runs on subscribe) and is not read.
                final q8.c_2 streamEvent = (q8.c_2) value;
                // Clearing settingsStore first means the null check below rebuilds the
                // notification builder on every subscription.
                dataMigrationService.settingsStore = null;
                // Notification channels exist only from API 26, so older devices skip channel
                // creation.
                if (Build.VERSION.SDK_INT >= 26) {
                    final Context applicationContext = dataMigrationService.getApplicationContext();
                    final String string = applicationContext.getString(R.string.notification_migration_channel_name);
                    final String string2 = applicationContext.getString(R.string.notification_migration_channel_description);
                    final NotificationChannel notificationChannel = new NotificationChannel("MIGRATION_NOTIFICATIONS_CHANNEL_ID", string, 3);
                    notificationChannel.setDescription(string2);
                    final NotificationManager systemService = applicationContext.getSystemService(NotificationManager.class);
                    if (systemService != null) {
                        systemService.createNotificationChannel(notificationChannel);
                    }
                }
                if (dataMigrationService.settingsStore == null) {
                    final Intent intent = new Intent(dataMigrationService, AppActivity.class);
                    intent.setFlags(603979776);
                    final PendingIntent activity = PendingIntent.getActivity(dataMigrationService, 0, intent, 0);
                    final b0.l_2 builder = new b0.l_2(dataMigrationService.getApplicationContext(), "MIGRATION_NOTIFICATIONS_CHANNEL_ID");
                    builder.notification.icon = R.drawable.ic_worker_gray;
                    builder.setTitle(dataMigrationService.getString(R.string.notification_migration_title));
                    builder.setText(dataMigrationService.getString(R.string.notification_migration_content));
                    builder.setFlag(8, true);
                    builder.setFlag(16, true);
                    builder.contentIntent = activity;
                    builder.priority = 0;
                    // The builder is stored on the service so that startForeground below can build
                    // the notification from it.
                    dataMigrationService.settingsStore = builder;
                }
                // The service enters the foreground with id 45233 before it subscribes to sync
                // results. The subscription is kept in disposables, and its results go to a
                // CallbackDispatcher with kind 6.
                dataMigrationService.startForeground(45233, dataMigrationService.settingsStore.build());
                dataMigrationService.disposables.add(dataMigrationService.syncManager.result.r(new CallbackDispatcher(dataMigrationService, 6), FunctionDefaults.ERROR_HANDLER, FunctionDefaults.NO_ACTION));
                break;
            }
            case 5: {
                final ImportService importService = (ImportService) this.target;
                final ExportResult exportResult = (ExportResult) value;
                Objects.requireNonNull(importService);
                String s;
                // A non-zero titleResId is resolved and prefixed: title "Importing" with message
                // "12 of 40" gives "Importing 12 of 40", while 0 uses the message alone.
                if (exportResult.titleResId != 0) {
                    s = importService.getString(exportResult.titleResId) + " " + exportResult.message;
                }
                else {
                    s = exportResult.message;
                }
                final NotificationBuilder builder = importService.buildNotification();
                final int progress = exportResult.progress;
                // Progress is shown against a fixed maximum of 100 and is never indeterminate.
                builder.progressMax = 100;
                builder.progress = progress;
                builder.progressIndeterminate = false;
                builder.setText(s);
                // The poster is created on the first update and reused afterwards; each update
                // posts under the same id, 45234.
                if (importService.notificationManager == null) {
                    importService.notificationManager = new NotificationPoster(importService);
                }
                importService.notificationManager.post(45234, builder.build());
                break;
            }
            // getMessage() can be null for a Throwable built without a message, and that null is
            // passed to fail as is.
            case 4: {
                ((ImportDependencies) this.target).migrationHandler.fail(((Throwable) value).getMessage());
                break;
            }
            case 3: {
                ((BillingManager) this.target).processPurchase((Purchase) value);
                break;
            }
            case 15: {
                final FileExplorerViewModel fileExplorerViewModel = (FileExplorerViewModel) this.target;
                final Throwable t = (Throwable) value;
                // The localized message may also be null, and it is published as is after loading
                // is switched off.
                fileExplorerViewModel.loading.l(Boolean.FALSE);
                fileExplorerViewModel.errorMessage.l(t.getLocalizedMessage());
                break;
            }
            case 17: {
                final WorkersInConstructionViewModel workersInConstructionViewModel = (WorkersInConstructionViewModel) this.target;
                final List list = (List) value;
                workersInConstructionViewModel.workers.l(list);
                break;
            }
            case 20: {
                final EditRecordViewModel editRecordViewModel = (EditRecordViewModel) this.target;
                final JobDetails jobDetails = (JobDetails) value;
                Objects.requireNonNull(editRecordViewModel);
                // The record info takes location, scheduledAt, updatedAt and note from the
                // details, and the state adds the description and material item lists.
                final RecordInfoData recordInfo = new RecordInfoData(jobDetails.location, jobDetails.scheduledAt, jobDetails.updatedAt, jobDetails.note);
                final EditRecordData editRecordData = new EditRecordData(recordInfo, (List) jobDetails.descriptions.items, (List) jobDetails.materials.items);
                editRecordViewModel.stateRelay.l(editRecordData);
                break;
            }
            case 21: {
                final EditingStateViewModel editingStateViewModel = (EditingStateViewModel) this.target;
                // The Long value is not read; each emission only records a heartbeat.
                final Long n = (Long) value;
                editingStateViewModel.editingState.recordHeartbeat();
                break;
            }
            default: {
                final EntitlementViewModel entitlementViewModel = (EntitlementViewModel) this.target;
                final Entitlement entitlement = (Entitlement) value;
                Objects.requireNonNull(entitlementViewModel);
                // FREE maps to false and any other value to true; a null entitlement is not equal
                // to FREE and so also gives true.
                if (Entitlement.FREE.equals(entitlement)) {
                    entitlementViewModel.entitledState.l(Boolean.FALSE);
                }
                else {
                    entitlementViewModel.entitledState.l(Boolean.TRUE);
                }
                break;
            }
        }
    }

    public ResultDispatcher(final Object target, final int kind) {
        // No check ties kind to target, and a kind that no switch lists falls through to the
        // default branch of each switching method.
        this.kind = kind;
        this.target = target;
    }
}
