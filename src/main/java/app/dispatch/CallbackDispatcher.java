/*
 * Routes many unrelated callbacks through one class: each instance pairs a target object with an
 * integer kind, and the interface method that is called, together with kind, picks the branch that
 * runs and how target and the argument are cast. accept, apply, onClick, onChanged and then switch
 * on kind and fall into a default branch for any kind not listed, so an unexpected kind casts
 * target to that default branch's type. receive and execute ignore kind and cast target directly,
 * and invoke forwards to onClick. In this document RoomTaskFactory builds one with kind 0 as the
 * flat-map function for table-change events.
 */
package app.dispatch;

import abt.AbtUpdateException;

import analytics.PurchaseAnalytics;

import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.adapter.ContextDispatcher;
import app.adapter.DispatchingAdapter;
import app.adapter.ReactiveHandler;

import app.entitlement.Entitlement;

import app.settings.SettingsRepository;

import completables.ActionCompletable;

import configcache.ConfigCache;
import configcache.ConfigSnapshot;
import configcache.ConfigStorage;

import app.construction.ConstructionOptionsFragment;

import construction.list.ConstructionDiffCallback;
import construction.list.ConstructionListAdapter;
import construction.list.ConstructionListCallback;

import app.construction2.ConstructionEntity;
import construction.ConstructionItem;

import crashlog.CrashLogger;

import descriptions.DescriptionFilter;

import dialogs.TextInputDialogs;

import app.machines.ShowEditWorkArgs;

import io.reactivex.rxjava3.disposables.Disposable;

import drive.RemoteFile;
import drive.DriveFileIds;

import enums.UnboxedEnums;

import errors.ErrorHandler;

import events.AppEvent;

import photo.RemotePhoto;

import core.functional.ThrowingConsumer;
import core.functional.ThrowingFunction;

import guard.CriticalGuard;

import internal.FunctionDefaults;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.time.temporal.ChronoUnit;
import j$.util.Collection$_EL;
import java.util.stream.Collectors;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import listeners.Callback;

import listitems.ItemAdapter;
import construction.ListItem;

import app.navigation.DispatchingCallback;

import mainthread.MainThreadSchedulers;

import navigation.ActionDirections;

import net.valnetra.buildo.databinding.CommonCaptionCardListBinding;
import net.valnetra.buildo.databinding.FragmentDeterminateProgressBinding;
import net.valnetra.buildo.module.migration.DataMigrationService;
import net.valnetra.buildo.persistence.database.domain.entity.data.Description;
import net.valnetra.buildo.persistence.database.domain.entity.data.Material;
import net.valnetra.buildo.sync.worker.GenerateConstructionXlsxWorker;
import net.valnetra.buildo.sync.worker.GenerateMachinesXlsxWorker;
import net.valnetra.buildo.ui.activity.AppActivity;
import net.valnetra.buildo.ui.scope.construction_list.ConstructionListFragment;
import net.valnetra.buildo.ui.scope.debug.DebugFragment;
import net.valnetra.buildo.ui.scope.debug.DebugViewModel;
import net.valnetra.buildo.ui.scope.debug.folder_explorer.FileExplorerFragment;
import net.valnetra.buildo.ui.scope.debug.folder_explorer.FileExplorerViewModel;
import net.valnetra.buildo.ui.scope.global.progress.DeterminateProgressFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.EditRecordStepperFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.common.RecordTimeLogData;
import net.valnetra.buildo.ui.scope.records.edit_record.machines.EditMachinesAttendanceFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.machines.MachineListViewModel;
import net.valnetra.buildo.ui.scope.records.edit_record.materials.EditMaterialsFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.record.EditRecordParamsFragment;

import notifications.NotificationBuilder;
import notifications.NotificationPublisher;

import observers.ConsumerObserver;

import org.json.JSONArray;
import org.json.JSONException;

import photos.PhotoFolderSettings;

import app.editrecord.RecordSecondsListener;

import progress.ExportResult;

import reactive.EventStream;
import reactive.OptionalResult;
import reactive.SingleResult;

import app.records.adapter.EditRecordData;
import app.records.adapter.RecordInfoData;

import relays.ValueRelay;

import remoteconfig.RemoteConfigClient;

import reports.SessionReport;

import scheduling.SchedulerPool;

import dates.DateRange;

import singles.CreatedSingle;

import store.DataStore;

import streams.MappedStream;

import syncnotify.SyncNotifier;

import tasks.CompletedTasks;
import tasks.PendingTask;
import tasks.TaskContinuation;

import tracing.Trace;

import writers.SheetWriteAction;

import app.export.xlsx3.XlsxExporter;

/**
 * Implementing all these callback interfaces lets one instance be passed wherever any of them is
 * expected; a target that does not match the type its branch expects fails at the cast with
 * ClassCastException.
 */
public final class CallbackDispatcher
        implements ThrowingFunction,
        CriticalGuard.Section,
        TaskContinuation,
        ThrowingConsumer,
        Observer,
        ItemAdapter.ClickListener,
        Callback,
        callbacks.Receiver {
    // Dispatches each callback to the stored target; kind selects the action.

    public final Object target;
    /**
     * Fixed at construction and read only by the switch statements; no branch checks that kind and
     * target belong together.
     */
    public final int kind;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 29: the company address typed in its dialog, stored through the settings. */
    @Override
    public void receive(Object address) {
        ((net.valnetra.buildo.ui.scope.settings_company.CompanySettingsFragment) target).viewModel.settingsRepository
                .saveSettingK((String) address);
    }

    /**
     * Ignores kind, so target must be a DataStore; the loaded value is returned unchanged.
     */
    @Override
    public Object execute() {
        return ((DataStore) target).load();
    }

    /**
     * Consumer entry point for kinds 4 to 20; any other kind treats target as a file explorer view
     * model and the value as a Throwable.
     */
    @Override
    public void accept(Object v) {
        switch (kind) {
            case 4:
                ((ValueRelay) target).post(v);
                return;
            case 5: {
                final ErrorHandler handler = (ErrorHandler) target;
                final Throwable error = (Throwable) v;
                // Only the exception message is sent, which is null for exceptions built without
                // one.
                handler.messages.send(error.getMessage());
                return;
            }
            case 6: {
                final DataMigrationService service = (DataMigrationService) target;
                final ExportResult update = (ExportResult) v;
                final NotificationBuilder builder = service.settingsStore;
                // Progress appears only when the service holds a notification builder; otherwise
                // the update is dropped.
                if (builder != null) {
                    final int percent = update.progress;
                    // progress is treated as a percentage, so the maximum is fixed at 100; for
                    // example progress 40 draws a bar 40% full.
                    builder.progressMax = 100;
                    builder.progress = percent;
                    builder.progressIndeterminate = false;
                    // A nonzero titleResId prefixes the message with that string resource and a
                    // space, so title "Exporting" and message "3/10" give "Exporting 3/10"; zero
                    // means no title and the message is shown alone.
                    final String text = update.titleResId != 0
                            ? service.getString(update.titleResId) + " " + update.message
                            : update.message;
                    service.settingsStore.setText(text);
                    // The publisher is created on the first update and reused for later ones.
                    if (service.notificationPublisher == null) {
                        service.notificationPublisher = new NotificationPublisher(service);
                    }
                    // The same id is passed on every progress update.
                    service.notificationPublisher.publish(45233, service.settingsStore.build());
                }
                return;
            }
            case 7: {
                final File msg = (File) target;
                // The boolean result of delete is not checked, and the accepted value is not used.
                msg.delete();
                return;
            }
            case 8: {
                final SettingsRepository repository = (SettingsRepository) target;
                // Reads the stored company email, falling back to an empty string when the key is
                // absent, and pushes it into the repository's subject; the accepted value is not
                // used.
                Trace.log("getCompanyEmail()");
                final String email = repository.preferences.getString("COMPANY_EMAIL", "");
                repository.subjectC.f(email);
                return;
            }
            case 11: {
                final PhotoFolderSettings self = (PhotoFolderSettings) target;
                final RemoteFile rootFolder = (RemoteFile) v;
                // The root folder's id URI is stored in string form under photos_folder_id.
                final String fileId = rootFolder.id.toString();
                // commit writes synchronously on whatever thread this consumer runs on, unlike
                // apply.
                self.preferences.edit().putString("photos_folder_id", fileId).commit();
                return;
            }
            case 14: {
                final SyncNotifier notifier = (SyncNotifier) target;
                final Uri uri = (Uri) v;
                // A fresh builder is created on the notifier's channel for each URI.
                final NotificationBuilder builder = notifier.builderFactory.create(notifier.channel());
                // Tapping the notification opens the given URI through a VIEW intent.
                final Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(uri);
                // FLAG_ONE_SHOT | FLAG_IMMUTABLE
                final PendingIntent contentIntent = PendingIntent.getActivity(notifier.context, 0, intent, 1140850688);
                // The URI text is substituted into the notification_sync_content format string.
                final String text = String.format(
                        notifier.resources.getString(net.valnetra.buildo.R.string.notification_sync_content),
                        uri.toString());
                builder.notification.icon = net.valnetra.buildo.R.drawable.ic_worker_gray;
                builder.setTitle(notifier.resources.getString(net.valnetra.buildo.R.string.notification_sync_title));
                builder.setText(text);
                // only alert once, cancel when tapped
                builder.setFlag(8, true);
                builder.setFlag(16, true);
                builder.contentIntent = contentIntent;
                // Priority 0 is the default notification priority level.
                builder.priority = 0;
                notifier.publisher.publish(3, builder.build());
                return;
            }
            case 19: {
                final DebugFragment fragment = (DebugFragment) target;
                final String message = (String) v;
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the message arrives.
                Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
                return;
            }
            case 20: {
                final DebugViewModel viewModel = (DebugViewModel) target;
                final Entitlement entitlement = (Entitlement) v;
                // loading becomes true only for the PREMIUM entitlement; because equals is called
                // on the constant, a null entitlement gives false instead of throwing.
                viewModel.loading.setValue(Entitlement.PREMIUM.equals(entitlement));
                return;
            }
            default: {
                final FileExplorerViewModel viewModel = (FileExplorerViewModel) target;
                final Throwable error = (Throwable) v;
                // Any kind not matched above ends here and shows the error's localized message.
                viewModel.errorMessage.setValue(error.getLocalizedMessage());
                return;
            }
        }
    }

    /**
     * Function entry point; kind 0 ignores its input, and any kind not listed treats target as a
     * machine list view model.
     */
    @Override
    public Object apply(Object v) {
        switch (kind) {
            case 0:
                // Every input, such as a table-change event, maps to the same stored result
                // object.
                return (OptionalResult) target;
            case 9: {
                final List list = (List) v;
                ArrayList arrayList = new ArrayList();
                for (net.valnetra.buildo.service.google_drive.entity.File file
                        : (List<net.valnetra.buildo.service.google_drive.entity.File>) list) {
                    // A file with a null or empty parent list is placed under the Drive root;
                    // otherwise only its first parent is kept.
                    Uri parent = DriveFileIds.ROOT.id;
                    if (file.getParents() != null && file.getParents().size() > 0) {
                        parent = DriveFileIds.buildDriveUri((String) file.getParents().get(0));
                    }
                    // A null MIME type counts as a regular file; the Drive folder MIME type gives
                    // type 2, anything else type 1.
                    final boolean isFolder = file.getMimeType() != null
                            ? "application/vnd.google-apps.folder".equals(file.getMimeType()) : false;
                    arrayList.add(new RemoteFile(DriveFileIds.buildDriveUri(file.getId()), file.getName(),
                            parent, isFolder ? 2 : 1));
                }
                return arrayList;
            }
            case 10: {
                final PurchaseAnalytics analytics = (PurchaseAnalytics) target;
                final Entitlement entitlement = (Entitlement) v;
                final Bundle bundle = new Bundle();
                // Parsing with UUID.fromString and printing again gives the canonical lowercase
                // form, and throws IllegalArgumentException when entitlement.id is not a UUID.
                bundle.putString("entitlement", UUID.fromString(entitlement.id).toString());
                // The click count is read before the check but is added to the bundle only when a
                // last click time is present.
                final long clickCount = analytics.clickStats.clickCount.get().longValue();
                final LocalDateTime lastClick = analytics.clickStats.lastClick.get();
                // LocalDateTime.MIN marks that the buy button was never clicked
                if (lastClick != LocalDateTime.MIN) {
                    bundle.putLong("buy_click_count", clickCount);
                    bundle.putString("last_buy_click",
                            lastClick.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM)));
                    bundle.putBoolean("buy_never_clicked", false);
                } else {
                    bundle.putBoolean("buy_never_clicked", true);
                }
                return bundle;
            }
            case 12: {
                GenerateConstructionXlsxWorker self = (GenerateConstructionXlsxWorker) target;
                List list = (List) v;
                // Maps each photo's local file name to its web link; if a file name repeats, only
                // the last link is kept.
                HashMap map = new HashMap();
                for (RemotePhoto file : (List<RemotePhoto>) list) {
                    map.put(file.localFileName, self.resultStore.getWebLink(file.remoteId, true));
                }
                return map;
            }
            case 13: {
                final GenerateMachinesXlsxWorker self = (GenerateMachinesXlsxWorker) target;
                final FileOutputStream stream = (FileOutputStream) v;
                final XlsxExporter exporter = self.xlsxExporter;
                final DateRange range = DateRange.DEFAULT;
                // The writer gets the stream, the default date range and argument 1, and is
                // returned wrapped in a completable.
                final SheetWriteAction machinesPageWriter = new SheetWriteAction(exporter, stream, range, 1);
                return new ActionCompletable(machinesPageWriter);
            }
            case 18: {
                final List list = (List) v;
                ArrayList arrayList = new ArrayList();
                ArrayList rest = new ArrayList();
                // items in state 1 go first, the rest keep their order after them
                for (ConstructionEntity item : (List<ConstructionEntity>) list) {
                    if (UnboxedEnums.equal(1, item.constructionState)) {
                        arrayList.add(item);
                        continue;
                    }
                    rest.add(item);
                }
                // For states [0, 1, 2, 1] the result is both state-1 items followed by the 0 and 2
                // items, each group in its input order.
                arrayList.addAll(rest);
                return arrayList;
            }
            case 25: {
                final Description description = (Description) target;
                // Keeps only the items that a DescriptionFilter with this description and argument
                // 0 accepts; a new list is returned and the input list is not modified.
                return (List) Collection$_EL.stream((List) v)
                        .filter(new DescriptionFilter(description, 0))
                        .collect(Collectors.toList());
            }
            default: {
                // Observes the record's machine entries, converted with toReadings and subscribed
                // on the background pool, and returns them wrapped in a stream mapped by a handler
                // that also holds the view model and the input list.
                final MachineListViewModel loader = (MachineListViewModel) target;
                final List list = (List) v;
                final io.reactivex.rxjava3.core.Observable machines = loader.machineRepository.observeEntries(loader.args.recordId)
                        .map(app.data.dao.ConstructionDao2::toReadings).subscribeOn(SchedulerPool.background);
                final ReactiveHandler mapper = new ReactiveHandler(loader, list, 10);
                return new MappedStream<>(machines, mapper);
            }
        }
    }

    /**
     * A settings row tap, handled as a click on the row's item.
     */
    @Override
    public void invoke(Object value) {
        // Reuses onClick, so the kind rules of onClick apply here too.
        onClick(value);
    }

    /**
     * Click entry point; only kind 26 reads the clicked value, and the other branches ignore it.
     */
    @Override
    public void onClick(Object contact) {
        switch (kind) {
            case 23: {
                final ConstructionOptionsFragment fragment = (ConstructionOptionsFragment) target;
                // Opens a text dialog pre-filled with the investor's name; the entered text goes
                // to a ContextDispatcher of kind 8 that holds the fragment and the investor.
                final ConstructionEntity construction = fragment.getConstruction();
                TextInputDialogs.create(fragment.requireContext(), construction.investor.name,
                        fragment.getString(net.valnetra.buildo.R.string.common_investor),
                        new ContextDispatcher(fragment, construction.investor, 8)).show();
                return;
            }
            case 26: {
                final EditMachinesAttendanceFragment fragment = (EditMachinesAttendanceFragment) target;
                final RecordTimeLogData data = (RecordTimeLogData) contact;
                // The edit_work_result key is read from the edit record back stack entry when this
                // fragment is nested in the stepper, and from the machines log entry otherwise.
                final LiveData result = (fragment.getParentFragment() instanceof EditRecordStepperFragment
                        ? fragment.getRouter().getBackStackEntry(net.valnetra.buildo.R.id.editRecordFragment)
                        : fragment.getRouter().getBackStackEntry(net.valnetra.buildo.R.id.machinesLogFragment))
                        .getSavedStateHandle().getLiveData("edit_work_result");
                // The observer is registered before navigating and is bound to the view lifecycle,
                // so it is removed when this fragment's view is destroyed.
                result.observe(fragment.getViewLifecycleOwner(), new DispatchingCallback(fragment, result, 13));
                final ShowEditWorkArgs directions = new ShowEditWorkArgs(data, null);
                fragment.getRouter().navigate(directions);
                return;
            }
            default: {
                final EditRecordParamsFragment fragment = (EditRecordParamsFragment) target;
                // Reads the current edit state without null checks, so the relay must already hold
                // a value.
                final RecordInfoData recordTime = ((EditRecordData) fragment.editRecordViewModel.stateRelay.getValue()).recordInfo;
                // The picker starts at the record's end time, which is the start time of day plus
                // the duration and wraps past midnight; for example 22:30 plus 7,200,000 ms gives
                // 00:30.
                final LocalTime time = recordTime.date.toLocalTime()
                        .plus(recordTime.durationMs, ChronoUnit.MILLIS);
                // Whether the picker uses 24-hour mode follows the device setting.
                new TimePickerDialog(fragment.requireContext(), new RecordSecondsListener(fragment), time.getHour(),
                        time.getMinute(), DateFormat.is24HourFormat(fragment.requireContext())).show();
                return;
            }
        }
    }

    /**
     * LiveData observer entry point; any kind not listed treats target as a materials edit
     * fragment.
     */
    @Override
    public void onChanged(Object v) {
        switch (kind) {
            case 15: {
                final AppActivity activity = (AppActivity) target;
                final Boolean showRating = (Boolean) v;
                // Only true navigates to the rating screen; false does nothing, and the value must
                // not be null because it is unboxed.
                if (showRating) {
                    activity.getNavController().o(new ActionDirections(net.valnetra.buildo.R.id.showRating));
                }
                return;
            }
            case 17: {
                final ConstructionListFragment fragment = (ConstructionListFragment) target;
                final List list = (List) v;
                final ConstructionListAdapter items = fragment.adapter;
                // The new list always starts with the adapter's add-button item and its
                // itemBuilder, ahead of any construction rows.
                final ArrayList newItems = new ArrayList<>(Arrays.asList(new ListItem[]{items.addButtonItem, items.itemBuilder}));
                // previous starts as true, so a list whose first item is not in state 1 gets a
                // state label before it; for states [1, 1, 0, 0], a single label goes between the
                // second and third rows.
                boolean previous = true;
                for (ConstructionEntity item : (List<ConstructionEntity>) list) {
                    final boolean current = UnboxedEnums.equal(1, item.constructionState);
                    // a divider goes where the state group changes
                    if (previous != current) {
                        newItems.add(items.stateLabelItem);
                    }
                    newItems.add(new ConstructionItem((ConstructionListCallback) items.listener, item));
                    previous = current;
                }
                // The diff compares the adapter's current items with the new list.
                final ConstructionDiffCallback diffCallback = new ConstructionDiffCallback(items.items, newItems);
                // A diff still running from an earlier update is disposed first, so only the
                // newest list goes on to be applied.
                final Disposable running = items.diffTask;
                if (running != null && !running.isDisposed()) {
                    items.diffTask.dispose();
                }
                final DispatchingAdapter diffSource = new DispatchingAdapter(diffCallback, 19);
                // The diff is computed on the background pool and delivered on the main thread to
                // an EventDispatcher of kind 16, which holds the adapter and the new list.
                final io.reactivex.rxjava3.core.Single diff = new CreatedSingle<>(diffSource)
                        .subscribeOn(SchedulerPool.background)
                        .observeOn(MainThreadSchedulers.mainThread());
                final EventDispatcher onDiff = new EventDispatcher(items, newItems, 16);
                // Errors from the diff go to the default error consumer.
                final ThrowingConsumer onError = FunctionDefaults.ERROR_CONSUMER;
                final ConsumerObserver observer = new ConsumerObserver<>(onDiff, onError);
                diff.subscribe(observer);
                // The observer is stored so the next update can dispose it.
                items.diffTask = observer;
                return;
            }
            case 21: {
                final FileExplorerFragment fragment = (FileExplorerFragment) target;
                final String message = (String) v;
                Toast.makeText(fragment.getContext(), message, Toast.LENGTH_SHORT).show();
                return;
            }
            case 24: {
                final DeterminateProgressFragment fragment = (DeterminateProgressFragment) target;
                final ExportResult update = (ExportResult) v;
                // Uses the same title-and-message rule as the service notification in accept.
                final String text = update.titleResId != 0
                        ? fragment.getString(update.titleResId) + " " + update.message
                        : update.message;
                // For example, progress 40 gives the text "40%".
                final String percent = update.progress + "%";
                final FragmentDeterminateProgressBinding binding = (FragmentDeterminateProgressBinding) fragment.binding;
                binding.textMessage.setText(text);
                binding.textPercent.setText(percent);
                // A positive value switches the bar to determinate and sets its progress; zero or
                // a negative value shows an indeterminate bar, while the percent text still shows
                // the raw number, such as "0%".
                if (update.progress > 0) {
                    if (binding.progress.isIndeterminate()) {
                        binding.progress.setIndeterminate(false);
                    }
                    binding.progress.setProgress(update.progress);
                } else {
                    binding.progress.setIndeterminate(true);
                }
                return;
            }
            default: {
                final EditMaterialsFragment fragment = (EditMaterialsFragment) target;
                final EditRecordData state = (EditRecordData) v;
                final List<Material> materials = state.materials;
                ((CommonCaptionCardListBinding) fragment.binding).layoutEmptyState.rootView
                        .setVisibility(materials.size() != 0 ? View.GONE : View.VISIBLE);
                fragment.materialAdapter.submitList(materials);
                return;
            }
        }
    }

    /**
     * Task continuation; kind 2 handles the result of sending a crash report, and any other kind
     * treats target as a remote config client and returns whether activation went ahead.
     */
    @Override
    public Object then(PendingTask task) {
        switch (kind) {
            case 2: {
                // A successful send returns true whether or not the report file could be deleted;
                // a failed send logs the task's exception and returns false.
                if (task.isSuccessful()) {
                    final SessionReport report = (SessionReport) task.getResult();
                    final CrashLogger logger = CrashLogger.DEFAULT;
                    logger.debug("Crashlytics report successfully enqueued to DataTransport: " + report.sessionId());
                    final File file = report.reportFile();
                    if (file.delete()) {
                        logger.debug("Deleted report file: " + file.getPath());
                        return true;
                    }
                    logger.warn("Crashlytics could not delete report file: " + file.getPath());
                    return true;
                }
                Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                return false;
            }
            default: {
                final RemoteConfigClient client = (RemoteConfigClient) target;
                boolean activated = false;
                if (task.isSuccessful()) {
                    // On success, the cached fetch task is replaced by an already completed task
                    // with a null result, while holding the cache's lock.
                    final ConfigCache cache = client.fetchedConfigs;
                    synchronized (cache) {
                        cache.cachedTask = CompletedTasks.forResult(null);
                    }
                    final ConfigStorage storage = cache.storage;
                    // The stored file is deleted while holding the storage lock.
                    synchronized (storage) {
                        storage.context.deleteFile(storage.fileName);
                    }
                    // A null result is logged as an error but still counts as activated.
                    if (task.getResult() != null) {
                        final JSONArray experiments = ((ConfigSnapshot) task.getResult()).experiments;
                        // Experiments are replaced only when an experiments client exists; parse
                        // and update failures are logged and do not change the returned value.
                        if (client.experimentsClient != null) {
                            try {
                                final List<Map<String, String>> list = RemoteConfigClient.toExperimentMaps(experiments);
                                client.experimentsClient.replaceAllExperiments(list);
                            } catch (JSONException e) {
                                Log.e("FirebaseRemoteConfig",
                                        "Could not parse ABT experiments from the JSON response.", e);
                            } catch (AbtUpdateException e) {
                                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                            }
                        }
                    } else {
                        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
                    }
                    activated = true;
                }
                return activated;
            }
        }
    }
}
