/*
 * Routes many unrelated callbacks through one class: each instance pairs a receiver object with an
 * integer lambdaId, and each method casts the receiver to the type its body expects. accept, apply
 * and onChanged switch on lambdaId, so an instance must be built with the id that matches its
 * receiver's type, or the cast fails with ClassCastException. The other interface methods ignore
 * lambdaId and assume one fixed receiver type each. The bodies update fragments and activities,
 * load view-model data, connect billing, register an analytics listener, send a gzipped JSON POST
 * and begin a database transaction.
 */
package app.callbacks4;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import alertdialog.AlertController;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.dialog.StringArrayFactory;
import model.JobSummary;
import model.Location;
import app.settings.SettingsRepository;

import b9.u_2;

import app.callbacks.l_2;

import c4.j2_2;
import c4.r4_2;

import d3.s_2;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import j$.util.Collection$_EL;
import java.util.function.Consumer;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import n3.r0_2;

import net.valnetra.addresssearch.AddressSearchActivity;
import net.valnetra.addresssearch.databinding.ActivityAddressSearchBinding;
import net.valnetra.buildo.databinding.FragmentFolderExplorerBinding;
import net.valnetra.buildo.module.migration.DataMigrationService;
import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;
import net.valnetra.buildo.service.google_drive.entity.File;
import net.valnetra.buildo.ui.activity.AppActivity;
import net.valnetra.buildo.ui.common.BaseFragment;
import net.valnetra.buildo.ui.common.dialog.date_range.Result;
import net.valnetra.buildo.ui.scope.construction_list.ConstructionListFragment;
import net.valnetra.buildo.ui.scope.construction_list.ConstructionsViewModel;
import net.valnetra.buildo.ui.scope.debug.DebugFragment;
import net.valnetra.buildo.ui.scope.debug.folder_explorer.FileExplorerFragment;
import net.valnetra.buildo.ui.scope.debug.folder_explorer.FileExplorerViewModel;
import net.valnetra.buildo.ui.scope.edit_construction.EditConstructionStepperFragment;
import net.valnetra.buildo.ui.scope.edit_construction.viewmodel.MachinesInConstructionViewModel;
import net.valnetra.buildo.ui.scope.global.view_image.ViewImageDialogFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.common.EditRecordViewModel;
import net.valnetra.buildo.ui.scope.records.edit_record.workers.EditWorkersAttendanceFragment;
import net.valnetra.buildo.ui.widget.fragment_stepper.FragmentStepper;
import net.valnetra.openweathermap.Current;

import prediction.AddressResult;

import o4.k_2;

import p8.q_2;
import p8.r_2;

import core.functional.e;
import core.functional.f_2;

import v2.m_2;

import app.adapter.ContextDispatcher;
import app.attendance.AddWorkerClickListener;
import app.attendance.AssignWorkersClickListener;
import app.attendance.WorkerSelectionListener;
import app.callbacks3.DialogResultHandler;
import app.construction.ConstructionOptionsFragment;
import app.core.AppDirections;
import app.daterange.ExportFormat;
import app.dialog2.EditFieldDialogs;
import app.dispatch.EventDispatcher;
import app.members.ConstructionMemberState;
import app.records.adapter.EditRecordData;
import app.records.adapter.RecordInfoData;
import app.sync2.BuildoFolderProvider;
import app.timelog.AttendanceFragment;
import app.timelog.AttendancePresenter;
import billing.BillingConnection;
import callbacks.SelectableItem;
import crash.BreadcrumbEventReceiver;
import drive.DriveFileIds;
import drive.RemoteFile;
import net.valnetra.buildo.ui.scope.shop.ShopOrigin;
import selection.SelectableBinder;
import tracing.Trace;

/**
 * Implements many single-method callback interfaces so one class can stand in for each of them;
 * the body that runs depends on the interface method called and, for accept, apply and onChanged,
 * on lambdaId.
 */
public final class CallbackDispatcher implements e3.b_2.a_2,
                                                 s_2.d_2,
                                                 s_2.b_2,
                                                 k7.a_2.a_3,
                                                 k_2,
                                                 Observer,
                                                 p8.s_2,
                                                 e,
                                                 f_2,
                                                 BaseFragment.ResultCallback,
                                                 FragmentStepper.OnFinishListener,
                                                 function.Callback,
                                                 SelectableBinder.SelectionListener {
    /**
     * Selects the case in accept, apply and onChanged; an id that is not listed falls to that
     * method's default branch, which then casts the receiver to its own expected type.
     */
    public final int lambdaId;
    /**
     * Target of the callback; its runtime type must match what the selected case casts it to.
     */
    public final Object receiver;

    /**
     * Stores both values with no checks, so a mismatched receiver and id only fails when a
     * callback is invoked.
     */
    public CallbackDispatcher(Object receiver, int lambdaId) {
        this.lambdaId = lambdaId;
        this.receiver = receiver;
    }

    @Override
    public void onFinish() {
        // Ignores lambdaId; the receiver is always treated as the stepper fragment, and finishing
        // pops it off the back stack through its router.
        BaseFragment fragment = (EditConstructionStepperFragment) receiver;
        int ignored = EditConstructionStepperFragment.DEFAULT_ID;
        fragment.getRouter().popBackStack();
    }

    @Override
    public void accept(Object value) {
        // Each id expects a specific receiver and value type; any id not matched here runs the
        // default worker branch.
        switch (lambdaId) {
            case 8:
                {
                    r_2 observer = (r_2) receiver;
                    Throwable error = (Throwable) value;
                    r0_2.j(observer, "$observer");
                    observer.a(error);
                    return;
                }
            case 9:
                ((m9.a_2) receiver).f((progress.ExportResult) value);
                return;
            case 10:
                {
                    DataMigrationService service = (DataMigrationService) receiver;
                    Throwable error = (Throwable) value;
                    int ignored = DataMigrationService.DEFAULT_STATE;
                    // The service is only null-checked; just the throwable is passed on for
                    // reporting.
                    Objects.requireNonNull(service);
                    p6.e.a().c(error);
                    return;
                }
            case 11:
                {
                    SettingsRepository repository = (SettingsRepository) receiver;
                    // The subscription value is not used; this case only runs to publish the
                    // stored company address.
                    q8.c_2 disposable = (q8.c_2) value;
                    Objects.requireNonNull(repository);
                    Trace.trace("getCompanyAddress()");
                    // Falls back to an empty string when the key is absent, so an address string
                    // is published even before one is saved.
                    String address = repository.preferences.getString("COMPANY_ADDRESS", "");
                    repository.subjectB.f(address);
                    return;
                }
            case 17:
                {
                    ConstructionListFragment fragment = (ConstructionListFragment) receiver;
                    Integer count = (Integer) value;
                    int ignored = ConstructionListFragment.DEFAULT_ID;
                    Objects.requireNonNull(fragment);
                    // Unboxing throws NullPointerException if the emitted count is null.
                    int constructionCount = count;
                    // The limit is the integer parsed from the decoded text minus 6871; a count at
                    // or above it sends the user to the shop with the CONSTRUCTIONS_LIMIT origin
                    // instead of the create dialog.
                    byte[] decoded = Base64.decode("Njg3NA==", 0);
                    if (constructionCount >= Integer.parseInt(new String(decoded, Charset.defaultCharset())) - 6871) {
                        fragment.observeAction(AppDirections.showShop().setShopOrigin(ShopOrigin.CONSTRUCTIONS_LIMIT));
                    } else {
                        fragment.showCreateDialog();
                    }
                    return;
                }
            case 18:
                {
                    ConstructionsViewModel viewModel = (ConstructionsViewModel) receiver;
                    // The purchase-state value itself is not read; each event only rebuilds the
                    // construction subscription.
                    billing.BillingRepository.PurchaseState event = (billing.BillingRepository.PurchaseState) value;
                    // sortByState is passed as the mapping function for the repository's stream,
                    // and the resulting lists are posted into the constructions LiveData.
                    p8.k_2 source = viewModel.constructionRepository.observeAll();
                    io.reactivex.rxjava3.functions.Function<List<app.construction2.ConstructionEntity>, List<app.construction2.ConstructionEntity>> mapper = viewModel::sortByState;
                    Objects.requireNonNull(source);
                    p8.k_2 constructions = new u_2<>(source, mapper).t(l9.a_2.c).o(o8.b_2.a());
                    androidx.lifecycle.s_2<List<app.construction2.ConstructionEntity>> liveData = viewModel.constructions;
                    Objects.requireNonNull(liveData);
                    q8.c_2 disposable = constructions.r(
                            new construction.list.LiveDataSetter(liveData, 1), u8.a_2.e, u8.a_2.c);
                    // The subscription is added to the view model's disposables so it is released
                    // together with them.
                    viewModel.disposables.c(disposable);
                    return;
                }
            case 21:
                {
                    FileExplorerViewModel viewModel = (FileExplorerViewModel) receiver;
                    RemoteFile entry = (RemoteFile) value;
                    // Appends the new entry to a copy of the current list and posts the copy, so
                    // observers receive a new list instance; when no list has been set yet, the
                    // folder is loaded instead.
                    List current = viewModel.items.d();
                    if (current != null) {
                        ArrayList updated = new ArrayList<>(current);
                        updated.add(entry);
                        viewModel.items.l(updated);
                    } else {
                        viewModel.loadFolder();
                    }
                    return;
                }
            case 25:
                {
                    MachinesInConstructionViewModel viewModel = (MachinesInConstructionViewModel) receiver;
                    List machines = (List) value;
                    viewModel.machines.l(machines);
                    return;
                }
            case 26:
                {
                    Fragment fragment = (ViewImageDialogFragment) receiver;
                    String message = (String) value;
                    int ignored = ViewImageDialogFragment.B;
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(fragment.requireContext(), message, 0).show();
                    return;
                }
            case 27:
                {
                    Consumer consumer = (Consumer) receiver;
                    Intent intent = ((tf.b_2) value).b;
                    // The consumer only runs when the result carries both an intent and a data
                    // URI; anything else is dropped without notice.
                    if (intent != null) {
                        Uri data = intent.getData();
                        if (data != null) {
                            consumer.accept(data);
                        }
                    }
                    return;
                }
            case 28:
                {
                    EditRecordViewModel viewModel = (EditRecordViewModel) receiver;
                    Current current = (Current) value;
                    Objects.requireNonNull(viewModel);
                    // Compares by reference with the Current.NULL sentinel; any other instance is
                    // treated as loaded weather and saved.
                    if (Current.NULL != current) {
                        viewModel.analytics.a("weather_load", null);
                        // For example, a temperature of 293.4 K becomes Math.round(20.25) = 20
                        // after the conversion below.
                        Location weather = new Location();
                        // Kelvin to Celsius
                        weather.temperature = Math.round(current.getWeather().getTemp() - 273.15F);
                        weather.cloudiness = current.getClouds().getAll();
                        // The cast assumes the relay already holds EditRecordData; the record's
                        // date, duration and note are copied into the summary that gets inserted.
                        RecordInfoData record = ((EditRecordData) viewModel.stateRelay.d()).recordInfo;
                        LocalDateTime date = record.date;
                        long time = record.durationMs;
                        String note = record.note;
                        r0_2.j(date, "date");
                        r0_2.j(note, "note");
                        JobSummary summary = new JobSummary();
                        summary.scheduledAt = date;
                        // The record's duration in milliseconds is stored in the revision field.
                        summary.revision = time;
                        summary.location = weather;
                        // The summary is keyed by the record being edited, so the weather is saved
                        // against that record.
                        summary.id = viewModel.recordId;
                        summary.note = note;
                        viewModel.repository.insertTotal(summary).o(l9.a_2.c).l();
                    }
                    return;
                }
            default:
                {
                    EditWorkersAttendanceFragment fragment = (EditWorkersAttendanceFragment) receiver;
                    List workers = (List) value;
                    int ignored = EditWorkersAttendanceFragment.DEFAULT_ID;
                    Objects.requireNonNull(fragment);
                    // A non-empty list opens a multi-choice dialog of worker names; an empty list
                    // goes straight to creating a new worker.
                    if (!workers.isEmpty()) {
                        String[] names = (String[]) Collection$_EL.stream((List<WorkerEntity>) workers).map(WorkerEntity::getName).toArray(StringArrayFactory.WORKERS_ARRAY);
                        // Starts with every entry unchecked; the same array is given to the
                        // selection and save listeners and is indexed like names and workers.
                        boolean[] checked = new boolean[names.length];
                        b5.b_2 builder = new b5.b_2(fragment.requireContext());
                        WorkerSelectionListener checkListener = new WorkerSelectionListener(checked);
                        AlertController.AlertParams params = builder.a;
                        params.n = names;
                        params.v = checkListener;
                        params.r = null;
                        params.s = true;
                        // Save hands the fragment, the shared check array and the worker list to
                        // the assignment listener.
                        builder.g(net.valnetra.buildo.R.string.common_save, new AssignWorkersClickListener(fragment, checked, workers));
                        AddWorkerClickListener createListener = new AddWorkerClickListener(fragment);
                        AlertController.AlertParams negativeParams = builder.a;
                        // The create button label is read from resources through the params'
                        // context.
                        negativeParams.k = negativeParams.a.getText(net.valnetra.buildo.R.string.common_create);
                        builder.a.l = createListener;
                        builder.b();
                    } else {
                        // Fallback for no workers: a blank worker with id 0 and a fresh random
                        // UUID is passed to the editor together with this fragment's construction
                        // id.
                        AppDirections.ShowEditWorkerAction directions = AppDirections.editWorker(new WorkerEntity(0L, UUID.randomUUID(), "", "", ""));
                        directions.setConstructionId(fragment.constructionId);
                        fragment.getRouter().navigate(directions);
                    }
                    return;
                }
        }
    }

    @Override
    public Object apply(Object input) {
        // Any throwable from a case, checked ones included, is rethrown unchanged through
        // sneakyThrow.
        try {
            switch (lambdaId) {
                case 0:
                    {
                        // Posts the request body as gzipped JSON and turns the HTTP outcome into a
                        // result holding a status code, an optional redirect URL and a wait time
                        // in milliseconds.
                        c_2 backend = (c_2) receiver;
                        c_2.a_2 request = (c_2.a_2) input;
                        Objects.requireNonNull(backend);
                        j2_2.m("CctTransportBackend", "Making request to: %s", request.a);
                        HttpURLConnection connection = (HttpURLConnection) request.a.openConnection();
                        // The connect timeout is fixed at 30000 ms (30 s), while the read timeout
                        // comes from the backend.
                        connection.setConnectTimeout(30000);
                        connection.setReadTimeout(backend.g);
                        connection.setDoOutput(true);
                        // Redirects are not followed automatically; 301, 302 and 307 are returned
                        // to the caller with the Location URL.
                        connection.setInstanceFollowRedirects(false);
                        connection.setRequestMethod("POST");
                        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.2"));
                        connection.setRequestProperty("Content-Encoding", "gzip");
                        connection.setRequestProperty("Content-Type", "application/json");
                        connection.setRequestProperty("Accept-Encoding", "gzip");
                        String apiKey = request.c;
                        // The API key header is sent only when the request carries a key.
                        if (apiKey != null) {
                            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                        }
                        // Try-with-resources closes the gzip stream and then the connection's
                        // output stream before the response code is read.
                        try (OutputStream outputStream = connection.getOutputStream();
                             OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
                            e7.a_2 encoder = backend.a;
                            v2.o_2 body = request.b;
                            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipStream));
                            ((g7.d_2) encoder).a(body, writer);
                        } catch (ConnectException | UnknownHostException exception) {
                            // Failure to reach the host is reported as status 500 with no URL and
                            // zero wait instead of being thrown; this catch must precede the
                            // IOException one because ConnectException and UnknownHostException
                            // are subclasses of it.
                            j2_2.p("CctTransportBackend", "Couldn't open connection, returning with 500", exception);
                            return new c_2.b_2(500, null, 0L);
                        } catch (e7.c_2 | IOException exception) {
                            // Encoding errors and any other IOException while writing become
                            // status 400.
                            j2_2.p("CctTransportBackend", "Couldn't encode request, returning with 400", exception);
                            return new c_2.b_2(400, null, 0L);
                        }
                        int responseCode = connection.getResponseCode();
                        j2_2.t("CctTransportBackend", "Status Code: " + responseCode);
                        j2_2.t("CctTransportBackend",
                                "Content-Type: " + connection.getHeaderField("Content-Type"));
                        j2_2.t("CctTransportBackend",
                                "Content-Encoding: " + connection.getHeaderField("Content-Encoding"));
                        // Example: 200 parses the body for the next wait time, 404 returns (404,
                        // null, 0), and 302 skips to reading the Location header.
                        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                            if (responseCode != 200) {
                                return new c_2.b_2(responseCode, null, 0L);
                            }
                            // The body is decompressed only when the server labels its
                            // Content-Encoding as gzip.
                            try (InputStream inputStream = connection.getInputStream();
                                 InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                         ? new GZIPInputStream(inputStream)
                                         : inputStream) {
                                long nextRequestWaitMillis =
                                        ((m_2) v2.s_2.a(new BufferedReader(new InputStreamReader(responseStream)))).a;
                                return new c_2.b_2(responseCode, null, nextRequestWaitMillis);
                            }
                        }
                        String location = connection.getHeaderField("Location");
                        return new c_2.b_2(responseCode, new URL(location), 0L);
                    }
                case 3:
                    {
                        s_2 store = (s_2) receiver;
                        // Each row holds a count in column 0 and a log source name in column 1;
                        // every row is passed on with the MESSAGE_TOO_OLD reason.
                        Cursor cursor = (Cursor) input;
                        t2.b_2 ignored = s_2.t;
                        Objects.requireNonNull(store);
                        while (cursor.moveToNext()) {
                            int count = cursor.getInt(0);
                            String logSource = cursor.getString(1);
                            store.d(count, a3.c_2.a_2.MESSAGE_TOO_OLD, logSource);
                        }
                        // Returns null once the cursor has no more rows.
                        return null;
                    }
                case 12:
                    {
                        Uri parent = (Uri) receiver;
                        File file = (File) input;
                        RemoteFile ignored = DriveFileIds.ROOT;
                        // The new remote file gets a Drive URI built from the file's id and keeps
                        // the parent URI it was listed under.
                        return new RemoteFile(DriveFileIds.buildDriveUri(file.getId()), file.getName(), parent, 2);
                    }
                case 13:
                    {
                        net.valnetra.buildo.special_offers.SpecialOfferRepository manager =
                                (net.valnetra.buildo.special_offers.SpecialOfferRepository) receiver;
                        app.entitlement.Entitlement plan = (app.entitlement.Entitlement) input;
                        DateTimeFormatter ignored = net.valnetra.buildo.special_offers.SpecialOfferRepository.DATE_FORMATTER;
                        Objects.requireNonNull(manager);
                        p8.k_2 offer;
                        // Only the FREE plan asks the repository. Every other plan yields
                        // SpecialOffer.NoOffer directly.
                        if (app.entitlement.Entitlement.FREE.equals(plan)) {
                            // Errors from the offer source are replaced by NoOffer, so a failing
                            // lookup still yields a value.
                            offer = reactive.ObservableStream.of(manager.offers.onErrorReturnItem(net.valnetra.buildo.special_offers.SpecialOffer.NoOffer.INSTANCE));
                        } else {
                            net.valnetra.buildo.special_offers.SpecialOffer.NoOffer none =
                                    net.valnetra.buildo.special_offers.SpecialOffer.NoOffer.INSTANCE;
                            offer = new b9.t_2<>(none);
                        }
                        return offer;
                    }
                default:
                    {
                        BuildoFolderProvider drive = (BuildoFolderProvider) receiver;
                        RemoteFile folder = (RemoteFile) input;
                        // Creates a folder named Photos under the given folder's id and returns
                        // the repository's result.
                        return drive.driveRepository.createFolder("Photos", folder.id);
                    }
            }
        } catch (Throwable thrown) {
            // The declared RuntimeException is never created; sneakyThrow always throws the
            // original throwable, and the throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs when the analytics connector becomes available: registers a listener under the clx
     * origin, falls back to the crash origin, and only on success wires breadcrumb and event
     * receivers into the registrar.
     */
    @Override
    public void b(k7.b_2 provider) {
        p6.a_2 registrar = (p6.a_2) receiver;
        Objects.requireNonNull(registrar);
        q6.e logger = q6.e.o;
        logger.c("AnalyticsConnector now available.");
        m6.a_2 connector = (m6.a_2) provider.get();
        r4_2 eventLogger = new r4_2(connector);
        p6.b_2 listener = new p6.b_2();
        m6.a_2.a_3 handle = connector.d("clx", listener);
        // A null handle means registration under the clx origin failed, so the crash origin is
        // tried next.
        if (handle == null) {
            // Level 3 is Log.DEBUG.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                        null);
            }
            handle = connector.d("crash", listener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics",
                        "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                        null);
            }
        }
        if (handle != null) {
            logger.c("Registered Firebase Analytics listener.");
            BreadcrumbEventReceiver breadcrumbReceiver = new BreadcrumbEventReceiver();
            // Events reach the logger through a receiver built with 500 and TimeUnit.MILLISECONDS.
            r6.c_2 eventReceiver = new r6.c_2(eventLogger, 500, TimeUnit.MILLISECONDS);
            // Holds the registrar's lock while each handler already in registrar.d is passed to
            // the new breadcrumb receiver and both receivers are stored on the listener and the
            // registrar, so these fields change together.
            synchronized (registrar) {
                for (s6.a_2 breadcrumbHandler : registrar.d) {
                    breadcrumbReceiver.b(breadcrumbHandler);
                }
                listener.b = breadcrumbReceiver;
                listener.a = eventReceiver;
                registrar.c = breadcrumbReceiver;
                registrar.b = eventReceiver;
            }
        } else {
            // Reached when both origins return null.
            logger.f("Could not register Firebase Analytics listener; a listener is already registered.");
        }
    }

    /**
     * Emits the billing client once connected: state 2 emits at once, 1 waits on the state
     * subject, 0 and 3 wait and also start a connection, and any other value does nothing.
     */
    @Override
    public void c(q_2 emitter) {
        BillingConnection billing = (BillingConnection) receiver;
        BillingConnection ignored = BillingConnection.COMPANION;
        r0_2.j(billing, "this$0");
        int connectionState = billing.getClient().getConnectionState();
        // State 0 skips the checks below and falls through to the reconnect path, as does 3.
        if (connectionState != 0) {
            if (connectionState == 1) {
                billing.logger.log("client is connecting - waiting for connection");
                // Waits on the state subject with a 5000 ms (5 s) limit; both handlers receive
                // this emitter so success or failure is delivered to it.
                q8.c_2 disposable = billing.stateSubject.w(5000L, TimeUnit.MILLISECONDS)
                        .r(new DialogResultHandler(billing, emitter, 2), new EventDispatcher(emitter, billing, 7), u8.a_2.c);
                t8.a_2.h((c9.a_2.a_3) emitter, disposable);
                return;
            }
            if (connectionState == 2) {
                billing.logger.log("client already connected, returning directly");
                com.google.android.billingclient.api.a_2 client = (com.google.android.billingclient.api.a_2) billing.getClient();
                ((c9.a_2.a_3) emitter).a(client);
                return;
            }
            // Any unknown state returns without emitting or connecting.
            if (connectionState != 3) {
                return;
            }
        }
        billing.logger.log("client is disconnected or closed - waiting for connection and requesting connect");
        // The wait is subscribed before connect() is called, so it is in place when connecting
        // changes the state.
        q8.c_2 disposable = billing.stateSubject.w(5000L, TimeUnit.MILLISECONDS)
                .r(new DialogResultHandler(billing, emitter, 2), new EventDispatcher(emitter, billing, 7), u8.a_2.c);
        t8.a_2.h((c9.a_2.a_3) emitter, disposable);
        billing.connect();
    }

    /**
     * Starts a transaction on the receiver database and returns null; as with any SQLiteDatabase
     * transaction, the caller must later call endTransaction, after setTransactionSuccessful if
     * the work should be kept.
     */
    public Object d() {
        SQLiteDatabase database = (SQLiteDatabase) receiver;
        t2.b_2 ignored = s_2.t;
        database.beginTransaction();
        return null;
    }

    @Override
    public void setSelected(SelectableItem item, boolean checked) {
        ConstructionMemberState adapter = (ConstructionMemberState) receiver;
        SelectableItem entry = item;
        int ignored = ConstructionMemberState.DEFAULT_VALUE;
        Objects.requireNonNull(adapter);
        if (checked) {
            adapter.onWorkerAdded(entry.value);
        } else {
            adapter.onWorkerRemoved(entry.value);
        }
    }

    @Override
    public void onResult(Object value) {
        // Receives the date-range dialog result and passes the selected dates to the attendance
        // presenter.
        AttendanceFragment dialog = (AttendanceFragment) receiver;
        Result result = (Result) value;
        AttendancePresenter listener = dialog.presenter;
        dates.DateRange selectedDates = result.getSelectedDates();
        ExportFormat type = result.getType();
        // Comparing with == makes a null type safe. Only PDF goes to showRange, and every other type,
        // null included, goes to setRange.
        if (ExportFormat.PDF == type) {
            listener.showRange(selectedDates);
        } else {
            listener.setRange(selectedDates);
        }
    }

    @Override
    public Object g() {
        ((l_2) receiver).i.x();
        return null;
    }

    @Override
    public void call(Object value) {
        // The selected company value is not used; the dialog always edits the construction's
        // current investor name, titled with the investor string, and its result goes to a
        // ContextDispatcher with id 4.
        ConstructionOptionsFragment fragment = (ConstructionOptionsFragment) receiver;
        cf.CompanyModel item = (cf.CompanyModel) value;
        int ignored = ConstructionOptionsFragment.REQUEST_CODE;
        app.construction2.Investor construction = fragment.getConstruction().investor;
        EditFieldDialogs.createNameDialog(fragment.requireContext(), construction.name, fragment.getString(net.valnetra.buildo.R.string.common_investor),
                new ContextDispatcher(fragment, construction, 4)).show();
    }

    @Override
    public void onChanged(Object value) {
        switch (lambdaId) {
            case 6:
                {
                    // Shows the address card by result type: empty hides it, resolved and complete
                    // results show address and coordinates and enable Select, and incomplete
                    // results show the error label and disable Select.
                    AddressSearchActivity activity = (AddressSearchActivity) receiver;
                    AddressResult state = (AddressResult) value;
                    int ignored = AddressSearchActivity.zero;
                    r0_2.j(activity, "this$0");
                    ActivityAddressSearchBinding binding = activity.binding;
                    // The binding must be set before this observer fires; a null binding ends in
                    // an exception instead of updating any view.
                    if (binding == null) {
                        r0_2.D("binding");
                        throw null;
                    }
                    if (state instanceof AddressResult.EmptyResult) {
                        // Visibility 8 is View.GONE and 0 is View.VISIBLE.
                        binding.cardAddressResult.setVisibility(8);
                    } else if (state instanceof AddressResult.UnresolvedResult) {
                        binding.cardAddressResult.setVisibility(0);
                        binding.textSelectedAddress.setText(((AddressResult.UnresolvedResult) state).getRawAddress());
                        r0_2.i(state, "selectedAddress");
                        AddressResult.UnresolvedResult selected = (AddressResult.UnresolvedResult) state;
                        // An unresolved result that is neither complete nor incomplete only
                        // updates the address text.
                        if (selected instanceof AddressResult.UnresolvedResult.CompleteResult) {
                            binding.labelSelectedCoordinatesError.setVisibility(8);
                            TextView detailText = binding.textSelectedCoordinates;
                            AddressResult.UnresolvedResult.CompleteResult located = (AddressResult.UnresolvedResult.CompleteResult) state;
                            detailText.setText(activity.formatLatLng(located.latitude, located.longitude));
                            detailText.setVisibility(0);
                            binding.buttonSelect.setEnabled(true);
                        } else if (selected instanceof AddressResult.UnresolvedResult.IncompleteResult) {
                            binding.buttonSelect.setEnabled(false);
                            binding.labelSelectedCoordinatesError.setVisibility(0);
                            binding.textSelectedCoordinates.setVisibility(8);
                        }
                    } else if (state instanceof AddressResult.ResolvedResult) {
                        binding.buttonSelect.setEnabled(true);
                        binding.labelSelectedCoordinatesError.setVisibility(8);
                        binding.cardAddressResult.setVisibility(0);
                        TextView addressText = binding.textSelectedAddress;
                        AddressResult.ResolvedResult resolved = (AddressResult.ResolvedResult) state;
                        addressText.setText(resolved.resolverResult.addressLine);
                        TextView detailText = binding.textSelectedCoordinates;
                        app.prediction.AddressCheck.Valid address = resolved.resolverResult;
                        detailText.setText(activity.formatLatLng(address.latitude, address.longitude));
                        detailText.setVisibility(0);
                    }
                    return;
                }
            case 15:
                {
                    d1.i_2 navController = (d1.i_2) receiver;
                    app.progress.ExportProgress.Stage status = (app.progress.ExportProgress.Stage) value;
                    int ignored = AppActivity.DEFAULT_FLAGS;
                    // Only the IN_PROGRESS stage opens the determinate progress dialog; other
                    // stages do nothing here.
                    if (app.progress.ExportProgress.Stage.IN_PROGRESS.equals(status)) {
                        navController.o(AppDirections.showDeterminateProgress());
                    }
                    return;
                }
            case 19:
                {
                    // Shows each emitted message as a short toast.
                    Fragment fragment = (DebugFragment) receiver;
                    String message = (String) value;
                    int ignored = DebugFragment.DEFAULT_ID;
                    Toast.makeText(fragment.requireContext(), message, 0).show();
                    return;
                }
            default:
                {
                    BaseFragment fragment = (FileExplorerFragment) receiver;
                    Boolean loadingValue = (Boolean) value;
                    int ignored = FileExplorerFragment.DEFAULT_INDEX;
                    Objects.requireNonNull(fragment);
                    // A null loading value counts as not loading.
                    boolean loading = loadingValue != null ? loadingValue.booleanValue() : false;
                    ((FragmentFolderExplorerBinding) fragment.binding).progressRefresh.setVisibility(!loading ? 4 : 0);
                    return;
                }
        }
    }

    @Override
    public o4.l_2 then(Object value) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 response =
                (com.google.firebase.remoteconfig.internal.a_2.a_3) receiver;
        // The incoming value is not used; only the receiver is used to build the returned result.
        s7.f_2 token = (s7.f_2) value;
        int[] ignored = com.google.firebase.remoteconfig.internal.a_2.j;
        return o4.o_2.d(response);
    }

    // Rethrows checked exceptions from apply without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged
        // whatever its type.
        throw (T) thrown;
    }
}
