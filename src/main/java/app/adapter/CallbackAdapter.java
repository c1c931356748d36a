/*
 * Packs many small callbacks into one class. Each instance pairs a target object with an integer
 * kind, and each interface method casts the target and the incoming value to the types that kind
 * expects. accept, apply and onChanged switch on kind and send any unlisted number to their
 * default branch. test checks only for kind 8. The other methods ignore kind and assume one fixed
 * target type. Instances share no state beyond their target, so a target that does not match its
 * kind fails only when the method runs, with a ClassCastException.
 */
package app.adapter;

import android.content.Intent;
import android.location.Address;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import alertdialog.AlertController;
import androidx.lifecycle.Observer;

import com.google.android.libraries.places.api.net.FetchPlaceResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.CommonCaptionHeaderListBinding;
import net.valnetra.buildo.databinding.FragmentFolderExplorerBinding;
import net.valnetra.buildo.module.backup.ImportService;
import net.valnetra.buildo.sync.worker.GenerateWorkersXlsxWorker;
import net.valnetra.buildo.ui.activity.AppActivity;
import net.valnetra.buildo.ui.common.BaseFragment;
import net.valnetra.buildo.ui.common.dialog.ConstructionData;
import net.valnetra.buildo.ui.common.dialog.date_range.Result;
import net.valnetra.buildo.ui.scope.debug.DebugFragment;
import net.valnetra.buildo.ui.scope.debug.folder_explorer.FileExplorerFragment;
import net.valnetra.buildo.ui.scope.machines.MachinesFragment;
import net.valnetra.buildo.ui.scope.machines.MachinesViewModel;
import net.valnetra.buildo.ui.scope.records.edit_record.machines.EditMachinesAttendanceFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.workers.EditWorkersAttendanceFragment;

import alert.AlertDialogBuilder;
import arch.Mapper;
import app.report.attendance.AttendanceSourceMapper;
import callbacks.RxFunctions;
import collections.CollectionUtils;
import collections.IntValueIterator;
import dates.DateRange;
import common.JsonDecoder;
import completable.ActionCompletable;
import app.construction2.ConstructionEntity;
import app.construction.ConstructionOptionsFragment;
import app.core.AppDirections;
import app.welvavel.DailyAlarmScheduler;
import app.welvavel.NotificationSettings;
import app.daterange.ExportFormat;
import tracing.Trace;
import app.dialog2.EditFieldDialogs;
import app.dialog2.FormSaveClickListener;
import app.callbacks4.CallbackDispatcher;
import dispatch.WorkRescheduler;
import drive.RemoteFile;
import app.sync2.BuildoFolderProvider;
import app.entitlement.Entitlement;
import app.entitlement.ReportKind;
import androidx.fragment.app.FragmentResultListener;
import events.ResultRelay;
import forms.Callback;
import forms.FormItem;
import core.functional.ThrowingConsumer;
import core.functional.ThrowingFunction;
import core.functional.ThrowingRunnable;
import core.functional.ValuePredicate;
import guard.StoreGuard;
import holders.ValueTriple;
import json.MalformedJsonError;
import app.logo.LogoLoader;
import app.machines.MultiChoiceListener;
import app.machines.StringArrayFactory;
import app.members.ConstructionMemberState;
import migration.DataMigration;
import observers.CallbackObserver;
import app.places.PlaceResultSupplier;
import app.places.PlacesAutocompleteRepository;
import app.places.SafeRunnable;
import app.prediction.Prediction;
import app.prediction.PredictionResult;
import printing.PageLoadClient;
import ranges.IndexProgression;
import ranges.IndexRange;
import ranges.ProgressionIterator;
import reactive.EventStream;
import reactive.ValueObserver;
import recordedit.DialogClickListener;
import configfetch.ConfigValue;
import app.report.export.FileInputSupplier;
import reports.ExportParams;
import reports.MachinesAttendanceExport;
import app.settings.SettingsRepository;
import app.sync.Result2;
import threads.SchedulerPool;
import transport.DeliveryTarget;
import tuples.Tuple2;
import app.workers.export.ExcelExporter;
import machines.UriConsumer;

/**
 * Shared callback implementation; {@link #kind} selects which behaviour runs
 * and {@link #target} is the object it acts on.
 */
public final class CallbackAdapter implements Mapper, io.reactivex.rxjava3.functions.Function, StoreGuard.GuardedBlock, FragmentResultListener, o4.c_2,
        ThrowingFunction, ThrowingConsumer, ValuePredicate, Observer, Callback, function.Callback,
        BaseFragment.ResultCallback {

    /**
     * Object every branch acts on. Its runtime type must match what the chosen method and kind
     * cast it to; nothing checks this at construction.
     */
    public final Object target;
    /**
     * Selects the branch in accept, apply and onChanged, and the identity-versus-equals choice in
     * test. Values not listed in a switch fall to that switch's default branch, so the same number
     * can mean different things in different methods.
     */
    public final int kind;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ignores kind; the target must be a ResultRelay, and the key and bundle go unchanged to its
     * listener.
     */
    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        ((ResultRelay) target).listener.onFragmentResult(requestKey, result);
    }

    /**
     * Dispatches a consumed value by kind; the cast applied to result differs per branch, so the
     * producer wired to an instance must emit the type that kind expects.
     */
    @Override
    public void accept(Object result) {
        switch (kind) {
            case 10: {
                ((DailyAlarmScheduler) target).updateAlarm((NotificationSettings) result);
                // Kind 27 passes a Throwable into an Rx relay as an ordinary item rather than as
                // an error, so the relay stays open.
                break;
            }
            case 27: {
                ((rx.subjects.Relay) target).onNext((Throwable) result);
                break;
            }
            case 19: {
                ((livedata.LiveEvent) target).l((Boolean) result);
                break;
            }
            case 11: {
                // Kind 11 first sets whether a custom logo is allowed from the entitlement's
                // feature set, then runs the logo load on the IO scheduler so the caller's thread
                // is not blocked.
                var logo = ((LogoLoader) target);
                var entitlement = ((Entitlement) result);
                logo.customLogoEnabled.f(entitlement.features.contains(ReportKind.LOGO));

                var loadLogo = new SafeRunnable(logo, 1);
                new ActionCompletable(loadLogo)
                        .subscribeOn(SchedulerPool.IO)
                        .subscribe();
                break;
            }
            case 9: {
                // Kind 9 clears the notification builder before building a notification, which is
                // then posted through startForeground. After that it subscribes to the drive
                // manager's results, and the subscription is added to the service's disposables so
                // it is released with them.
                var manager = (ImportService) target;
                manager.notificationBuilder = null;
                var notification = manager.buildNotification().build();
                manager.startForeground(45234, notification);
                manager.disposables.add(manager.driveManager.result.subscribe(new app.callbacks.ResultDispatcher(manager, 5),
                        RxFunctions.ERROR_HANDLER, RxFunctions.EMPTY_ACTION));
                break;
            }
            case 16: {
                var provider = (BuildoFolderProvider) target;
                var file = (RemoteFile) result;
                var data = file.id.toString();
                // commit writes synchronously and returns a success flag, which is ignored here;
                // the stored value is the remote file's id as a string.
                provider.prefs.edit().putString("buildo_folder_id", data).commit();
                break;
            }
            case 12: {
                // Kind 12 sets the running flag before publishing progress and the RUNNING state,
                // so observers reacting to the state already see the flag set.
                var migration = (DataMigration) target;
                migration.running.set(true);
                migration.progressNotifier.export(migration.context.getString(R.string.progress_description_data_migration),
                        migration.progress.results);
                migration.migrationState.update(DataMigration.State.RUNNING);
                break;
            }
            case 7: {
                ValueObserver observer = (ValueObserver) target;
                observer.onValue(result);
                break;
            }
            case 14: {
                var repo = (SettingsRepository) target;
                Trace.log("getBossName()");
                // Falls back to an empty string when no name has been stored, so the subject
                // always receives a non-null value.
                String name = repo.preferences.getString("BOSS_NAME", "");
                repo.subjectE.f(name);
                break;
            }
            case 22: {
                var fragment = ((DebugFragment) target);
                var x = (Throwable) result;
                // Shows the throwable's message as a short toast; the fragment must still be
                // attached, since requireContext throws otherwise.
                Toast.makeText(fragment.requireContext(), x.getMessage(), Toast.LENGTH_SHORT).show();
                break;
            }
            default:
                // The default branch expects an EditMachinesAttendanceFragment and a list of
                // attendance sources; any kind not listed above lands here.
                var fragment = ((EditMachinesAttendanceFragment) target);
                var machines = ((List) result);

                if (!machines.isEmpty()) {
                    // Converts each machine to its name via the mapper; the order of names matches
                    // the order of machines, which the save listener relies on to map ticked
                    // positions back to machines.
                    var machineNames = (String[]) machines.stream()
                            .map(AttendanceSourceMapper.MACHINE_NAME)
                            .toArray(StringArrayFactory.INSTANCE);
                    // One flag per name, all unticked at first. The same array goes to the
                    // multi-choice listener, which updates it, and to the save listener, which
                    // reads it. For 3 machines, ticking the second leaves {false, true, false}.
                    var checked = new boolean[machineNames.length];

                    var dialog = new AlertDialogBuilder(fragment.requireContext());
                    var choiceListener = new MultiChoiceListener(checked);
                    AlertController.AlertParams params = dialog.params;
                    params.n = machineNames;
                    params.v = choiceListener;
                    params.r = null;
                    params.s = true;
                    dialog.setNegativeButton(R.string.common_save, new DialogClickListener(fragment, checked, machines, 1));

                    // A second button, labelled with the common_create text, gets a
                    // FormSaveClickListener, giving a way to add a machine even when some already
                    // exist.
                    var createListener = new FormSaveClickListener(fragment, 1);
                    AlertController.AlertParams createParams = dialog.params;
                    createParams.k = createParams.a.getText(R.string.common_create);
                    dialog.params.l = createListener;

                    dialog.show();
                } else { // no machines on the sites
                    // With an empty list there is nothing to choose, so it navigates straight to
                    // the machine editor for this construction.
                    var action = new AppDirections.ShowEditMachineAction();
                    long record_id = fragment.constructionId;
                    action.arguments.put("constructionId", record_id);

                    fragment.getRouter().navigate(action);
                }
        }
    }

    /**
     * Maps a value by kind; each branch returns a different type (a prediction result, a Single, a
     * Completable, a list, an Either or an entity), so callers must know the kind they built.
     */
    @Override
    public Object apply(Object result) {
        switch (kind) {
            case 4: {
                // Kind 4 pairs the query that produced the results with the result list.
                var query = (String) target;
                var it = ((List) result);
                return new PredictionResult(query, it);
            }
            case 6: {
                var repo = ((PlacesAutocompleteRepository) target);
                var response = (FetchPlaceResponse) result;
                // Kind 6 runs the repository's runnable on the computation scheduler, then emits a
                // place result built from the fetched response once that runnable completes.
                var fetchPlace = new SafeRunnable(repo, 0);
                return new ActionCompletable(fetchPlace)
                        .subscribeOn(SchedulerPool.COMPUTATION)
                        .toSingle(new PlaceResultSupplier(response));
            }
            case 13: {
                var file = (File) target;
                WebView webView = (WebView) result;

                var subscriptions = new PageLoadClient();
                webView.getSettings().setAllowFileAccess(true);
                // The client is set before loadUrl so that it sees the load from the start. Its
                // completion signal becomes a Single whose value comes from a FileInputSupplier
                // over the web view.
                webView.setWebViewClient(subscriptions);
                webView.loadUrl(Uri.fromFile(file).toString());

                return subscriptions.subscriptions.toSingle(new FileInputSupplier(webView, 2));
            }
            case 17: {
                var worker = ((GenerateWorkersXlsxWorker) target);
                OutputStream os = (FileOutputStream) result;
                ExcelExporter exporter = worker.xlsxExporter;
                // The export always covers DateRange.DEFAULT; the Completable writes to the stream
                // only when subscribed, not when this branch returns.
                DateRange range = DateRange.DEFAULT;
                ThrowingRunnable export = () -> exporter.export(os, range);
                return new ActionCompletable(export);
            }
            case 5: {
                // Joins the lines of each address into one geocoder prediction
                Iterable it = (List) result;
                // Presizes the result list from the input's size, using 10 when the size is not
                // available.
                int capacity = CollectionUtils.sizeOrDefault(it, 10);
                ArrayList predictions = new ArrayList<>(capacity);
                for (Tuple2 addressWithId : (Iterable<Tuple2>) it) {
                    // Reads each address line by index from 0 up to the address's maximum line
                    // index and collects the lines in order.
                    IndexProgression lineIndices = new IndexRange(0,
                            ((Address) addressWithId.second).getMaxAddressLineIndex());
                    int lineCapacity = CollectionUtils.sizeOrDefault(lineIndices, 10);
                    ArrayList lines = new ArrayList<>(lineCapacity);
                    Iterator iterator = lineIndices.iterator();
                    while (((ProgressionIterator) iterator).hasNext) {
                        int lineIndex = ((IntValueIterator) iterator).nextValue();
                        lines.add(((Address) addressWithId.second).getAddressLine(lineIndex));
                    }
                    // Lines are joined with a newline between them but not before the first, so
                    // "Main St 1" and "Springfield" become "Main St 1\nSpringfield".
                    StringBuilder builder = new StringBuilder();
                    int index = 0;
                    for (Object line : lines) {
                        int next = index + 1;
                        // This guard only trips if the counter has wrapped past Integer.MAX_VALUE.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String text = (String) line;
                        if (index != 0) {
                            builder.append('\n');
                        }
                        builder.append(text);
                        index = next;
                    }
                    String address = builder.toString();
                    String id = (String) addressWithId.first;
                    // The first tuple element is the id, and every entry is tagged with the source
                    // "geocoder".
                    predictions.add(new Prediction(id, address, "geocoder"));
                }
                return predictions;
            }
            case 15: {
                // Kind 15 needs a target that is both a Result2 and a ValueTriple holding, in
                // order, the decoder, the key to look up and the class to decode into.
                var source = (Result2) target;
                var json = (Map) result;
                var triple = (ValueTriple) source;
                var parser = (JsonDecoder) triple.first;
                var key = (String) triple.second;
                var clazz = (Class) triple.third;
                var value = (ConfigValue) json.get(key);
                Result2.Either either;
                // A missing key is marked retryable. A parse failure below leaves retryable unset.
                if (value == null) {
                    var error = new Result2.ResultException("value at key " + key + " is null");
                    error.retryable = true;
                    either = new Result2.Either<>(error);
                } else {
                    try {
                        // Decodes the value's JSON text into the requested class, and only a
                        // MalformedJsonError is turned into an error result; any other exception
                        // propagates to the caller.
                        Object parsed = parser.reader.fromJson(value.asJson(), clazz);
                        either = new Result2.Either<>(parsed);
                    } catch (MalformedJsonError e) {
                        var error = new Result2.ResultException("error parsing json data", e);
                        either = new Result2.Either<>(error);
                    }
                }
                return either;
            }
            default:
                // The default branch copies the entity with the id given as result and keeps every
                // other field, for example turning an unsaved entity into the same entity with id
                // 42.
                var constructionEntity = (ConstructionEntity) target;
                var id = (Long) result;
                return new ConstructionEntity(id.longValue(),
                        constructionEntity.uuid, constructionEntity.name,
                        constructionEntity.constructionState, constructionEntity.locality,
                        constructionEntity.investor);
        }
    }

    @Override
    public Object toLabel(Object result) {
        var member_state = (ConstructionMemberState) target;
        var transitions = (FormItem) result;
        return (String) member_state.getIdSelector().select(transitions.key);
    }

    /**
     * Ignores kind; it handles the export dialog result for the machines screen, and formats other
     * than PDF and XLSX do nothing.
     */
    @Override
    public void onResult(Object result) {
        var fragment = (MachinesFragment) target;
        var exportParams = (Result) result;

        if (exportParams.getType() == ExportFormat.PDF) {
            fragment.analytics.logEvent("machines_attendance_export", null);
            MachinesViewModel model = fragment.viewModel;
            DateRange selectedDates = exportParams.getSelectedDates();
            List<ConstructionData> constructions = model.constructions;
            // A PDF export is built and run only when constructions are loaded and non-empty;
            // otherwise only the analytics event is logged.
            if (constructions != null && !constructions.isEmpty()) {
                MachinesAttendanceExport export = model.exportFactory.create(
                        new ExportParams(selectedDates, model.constructions));
                model.exportRunner.run(export);
            }
        } else if (exportParams.getType() == ExportFormat.XLSX) {
            fragment.analytics.logEvent("machines_attendance_export_xlsx", null);
            MachinesViewModel model = fragment.viewModel;
            DateRange selectedDates = exportParams.getSelectedDates();
            // The suggested file name is formatted from the current local time, so two exports
            // made a moment apart get different names.
            String fileName = model.fileNameFormatter.format(LocalDateTime.now());
            var uriConsumer = new UriConsumer(model, selectedDates);
            // Asks the system to create an openable document, with the formatted name as its
            // title, where the user picks the destination.
            Intent intent = androidx.appcompat.widget.o_2.c("android.intent.action.CREATE_DOCUMENT",
                    "android.intent.category.OPENABLE", "application/octet-stream", "android.intent.extra.TITLE",
                    fileName);
            p8.p documentUri = model.documentLauncher.startForResult(intent);
            // The URI the user picks goes to a UriConsumer that carries the selected dates. Errors
            // go to the default handler, and the observer is added to the model's disposables so
            // it is disposed with them.
            var onNext = new app.records.adapter.CallbackAdapter(uriConsumer, 13);
            var onError = handlers.ErrorHandlers.DEFAULT;
            CallbackObserver observer = new CallbackObserver<>(onNext, onError);
            documentUri.subscribe(observer);
            model.disposables.add(observer);
        }
    }

    @Override
    public Object execute() {
        var rescheduler = (WorkRescheduler) target;
        for (DeliveryTarget destination : rescheduler.store.loadPending()) {
            rescheduler.scheduler.schedule(destination, 1);
        }
        return null;
    }

    @Override
    public void call(Object result) {
        var fragment = (ConstructionOptionsFragment) target;
        if (fragment.getConstruction() == null) {
            return;
        }
        var investor = fragment.getConstruction().investor;
        // Opens a name dialog prefilled with the investor's current name; the fragment and
        // investor go to the dispatcher that receives the dialog's result.
        EditFieldDialogs.createNameDialog(fragment.requireContext(), investor.name,
                fragment.getString(R.string.common_investor),
                new ContextDispatcher(fragment, investor, 4)
        ).show();
    }

    @Override
    public void onChanged(Object result) {
        switch (kind) {
            case 18: {
                var act = ((AppActivity) target);
                // Kind 18 reacts only to true by navigating to the determinate progress screen;
                // false is ignored here, so the progress screen must be closed elsewhere.
                boolean isLoading = (Boolean) result;
                if (isLoading) {
                    var dirs = AppDirections.showDeterminateProgress();
                    act.getNavController().o(dirs);
                }
                break;
            }
            case 23: {
                var act = (FileExplorerFragment) target;
                var folder = (RemoteFile) result;
                // Shows "My drive" when there is no folder or the folder has no name.
                String title = folder != null && folder.name != null ? folder.name : "My drive";
                ((FragmentFolderExplorerBinding) act.binding).layoutPanel.textCurrentFolder.setText(title);
                break;
            }
            default:
                var act = (EditWorkersAttendanceFragment) target;
                var payerWorkers = (List) result;

                ((CommonCaptionHeaderListBinding) act.binding).layoutEmptyState.rootView
                        .setVisibility(payerWorkers.size() == 0 ? View.VISIBLE : View.GONE);

                act.attendanceAdapter.submitList((List) payerWorkers.stream()
                        .map(AttendanceSourceMapper.TO_RECORD_TIME_LOG)
                        .collect(Collectors.toList()));
        }
    }

    @Override
    public Object then(o4.l_2 task) {
        var listener = (o4.m_2) target;
        if (task.o()) {
            listener.b(task.l());
        } else {
            Exception exception = task.k();
            Objects.requireNonNull(exception);
            listener.a(exception);
        }
        return null;
    }

    @Override
    public boolean test(Object result) {
        if (kind == 8) {
            return target != result;
        } else {
            return ((DataMigration.State) target).equals(result);
        }
    }
}
