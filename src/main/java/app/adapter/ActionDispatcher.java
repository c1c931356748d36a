/*
 * Routes callbacks from many sources to app objects through one dispatcher class: each instance
 * holds a target object and an integer tag fixed at construction. Methods that serve several call
 * sites (apply, accept, onChanged) switch on the tag, and any tag they don't match goes to their
 * default branch. Each other method casts the target to the one type it expects, whatever the tag.
 * Several branches feed results onward into LiveData, Rx subjects, navigation or task chains. The
 * remote-config worker builds a second instance with tag 5, whose target is the remote config
 * object, and uses it inside its task chain.
 */
package app.adapter;

import android.database.sqlite.SQLiteDatabase;
import android.location.Address;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;
import androidx.work.ListenableWorker;

import com.android.billingclient.api.Purchase;
import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageActivityAccess;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import app.timelog.AttendanceFragment;
import billing.BillingConnectionException;
import billing.BillingManager;
import billing.BillingQuery;
import billing.Logger;
import billing.ServiceTimeoutException;
import app.sync.Result2;
import drive.RemoteFile;
import app.entitlement.Entitlement;
import app.daterange.ExportFormat;
import app.callbacks3.AddressGeocoder;
import logging.WorkerLogger;
import app.members.ConstructionMemberState;
import n3.r0_2;
import app.core.AppDirections;
import app.specialoffers.OfferData;
import app.places.PlaceFetchCallback;
import app.storage.PreferencesStore;
import chain.ResolverChain;
import callback.Callback;
import app.sync2.AuthErrorHandler;
import app.sync2.BuildoFolderProvider;
import prediction.AddressResult;
import addresssearch.AddressSearchViewModel;
import app.settings.SettingsRepository;
import app.status.StatusRepository;
import t6.l0_2;
import app.prediction.AddressCheck;

import net.valnetra.buildo.remote_config.RemoteConfigRefreshPeriodicWorker;
import net.valnetra.buildo.sync.worker.UploadXlsxReportsWorker;
import net.valnetra.buildo.ui.activity.AppActivity;
import net.valnetra.buildo.ui.common.BaseFragment;
import net.valnetra.buildo.ui.common.FragmentAction;
import net.valnetra.buildo.ui.common.dialog.ConstructionData;
import net.valnetra.buildo.ui.scope.debug.DebugFragment;
import net.valnetra.buildo.ui.scope.debug.folder_explorer.FileExplorerFragment;
import net.valnetra.buildo.ui.scope.debug.folder_explorer.FileExplorerViewModel;
import net.valnetra.buildo.ui.scope.edit_construction.viewmodel.MachinesInConstructionViewModel;
import net.valnetra.buildo.ui.scope.edit_construction.viewmodel.WorkersInConstructionViewModel;
import net.valnetra.buildo.ui.scope.global.view_image.ViewImageViewModel;
import net.valnetra.buildo.ui.scope.machines.MachinesFragment;
import net.valnetra.buildo.special_offers.SpecialOffer;
import net.valnetra.buildo.special_offers.SpecialOfferRepository;

// One callback object for many call sites; the tag picks the behaviour and target holds the captured object.
public final class ActionDispatcher implements androidx.arch.core.util.Function, ActivityResultCallback, d3.s_2.b_2, s6.b_2, o4.c_2, o4.k_2, g4.b_2.a_2, io.reactivex.rxjava3.functions.Consumer, io.reactivex.rxjava3.functions.Function, o4.g_2, io.reactivex.rxjava3.functions.Predicate, p8.s_2, Observer, FragmentAction, Callback, BaseFragment.ResultCallback {

    /**
     * Picks the branch in the multi-purpose methods; a wrong tag for a given target type fails
     * with a ClassCastException at the first cast.
     */
    public final int tag;
         /**
          * Object each branch works on; its runtime type must match what the chosen method and tag
          * cast it to.
          */
         public final Object target;

    /**
     * Both fields are final, so one instance keeps one behaviour for its whole life.
     */
    public ActionDispatcher(Object target, int tag){
         this.tag = tag;
         this.target = target;
    }

    @Override
    public void b(s6.a_2 listener) {
        // The whole check-and-add runs while holding the target's lock, so other code that locks
        // the same object sees both steps together.
        final p6.a_2 target = (p6.a_2) this.target;
        synchronized (target) {
            // Only when field c is an s6.c_2 is the listener also kept in d; in every case it is
            // then passed to c.b.
            if (target.c instanceof s6.c_2) {
                target.d.add(listener);
            }
            target.c.b(listener);
        }
    }

    @Override
    public final void c(p8.q_2 emitter) {
        RemoteConfigRefreshPeriodicWorker worker = (RemoteConfigRefreshPeriodicWorker) target;
        r7.b_2 firebaseRemoteConfig = (r7.b_2) worker.remoteConfig;
        ConfigFetchHandler configFetchHandler = firebaseRemoteConfig.f;
        // The minimum fetch interval comes from stored values, with ConfigFetchHandler.i as the
        // default when none is saved.
        long minimumFetchIntervalSeconds = configFetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", ConfigFetchHandler.i);
        // Chains a fetch that uses that interval, turns its result into a task of null, then runs
        // this class's then(Object) on executor b via a tag-5 instance; both trailing listeners
        // get the Rx emitter.
        configFetchHandler.e.b().i(configFetchHandler.c, new d3.p(configFetchHandler, minimumFetchIntervalSeconds, 1)).q(r -> o4.o_2.d(null)).p(firebaseRemoteConfig.b, new ActionDispatcher(firebaseRemoteConfig, 5)).f(new ReactiveHandler(worker, emitter, 4)).d(new PlaceFetchCallback(emitter));
    }

    @Override
    public final void onActivityResult(Object obj) {
        final CropImageActivity me = (CropImageActivity) target;
        // The launcher result is a Boolean flag, so unboxing it fails if the callback is ever
        // given null.
        final Boolean granted = (Boolean) obj;
        // A taken picture passes the camera's file on; a cancelled one passes null.
        CropImageActivityAccess.onPickImageResult(me, granted.booleanValue() ? CropImageActivityAccess.latestTmpUri(me) : null);
    }

    @Override
    public final void apply2(d1.i_2 navController) {
        d1.q_2 navDirections = (d1.q_2) target;
        // The target holds the directions and the controller is supplied per call, so one instance
        // can navigate any controller passed in.
        navController.o(navDirections);
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.tag) {
            case 2:
                d3.s_2 queue = (d3.s_2) target;
                SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) obj;
                t2.b_2 constant = d3.s_2.t;
                // Clears every dropped-event row first, then stamps the upload time read from
                // queue.p.a(), concatenated into the SQL as a number; returns null.
                sqLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
                sqLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + queue.p.a()).execute();
                return null;
            case 8:
                ResolverChain sqliteQueries = (ResolverChain) target;
                String msg = (String) obj;
                r0_2.j(sqliteQueries, "this$0");
                r0_2.i(msg, "query");
                // Wraps the query's observable together with the query text, so each emission
                // carries the query that produced it.
                return new c9.l_2<>(sqliteQueries.observeQuery(msg), new CallbackAdapter(msg, 4));
            case 17:
                SpecialOfferRepository specialOfferRepository = (SpecialOfferRepository) target;
                Result2.Either either = (Result2.Either) obj;
                DateTimeFormatter dateTimeFormatter = SpecialOfferRepository.DATE_FORMATTER;
                SpecialOffer specialOffer;
                // A failed Either yields NoOffer straight away; a value yields NoOffer too unless
                // it differs from OfferData.EMPTY and parses.
                if (either.hasValue()) {
                    Objects.requireNonNull(either.value);
                    OfferData offer = (OfferData) (either.value);
                    specialOffer = SpecialOffer.NoOffer.INSTANCE;
                    if (!OfferData.EMPTY.equals(offer)) {
                        try {
                            // Dates use DATE_FORMATTER and the notification time uses
                            // TIME_FORMATTER; if any of the three parses throws, the error is
                            // reported and specialOffer stays NoOffer.
                            LocalDate startLocalDate = LocalDate.parse(offer.startLocalDate, SpecialOfferRepository.DATE_FORMATTER);
                            LocalDate endLocalDate = LocalDate.parse(offer.endLocalDate, SpecialOfferRepository.DATE_FORMATTER);
                            LocalTime showNotificationAtLocalTime = LocalTime.parse(offer.showNotificationAtLocalTime, SpecialOfferRepository.TIME_FORMATTER);
                            // All other offer fields are copied as they are, with no range checks
                            // here.
                            specialOffer = new SpecialOffer.ValidOffer(offer.isEnabled, offer.sku, startLocalDate, endLocalDate, showNotificationAtLocalTime, offer.showNotificationOnlyForEachNDay, offer.minConstructionsCount, offer.minRecordsCount, offer.minCountOfDaysAppWasUsedInLastTwoWeeks, offer.activeOnlyIfShopVisitedWithoutPurchase);
                        } catch (Throwable th) {
                            p6.e.a().c(th);
                        }
                    }
                } else {
                    specialOffer = SpecialOffer.NoOffer.INSTANCE;
                }
                return specialOffer;
            case 18:
                BuildoFolderProvider buildoDriveHelper = (BuildoFolderProvider) target;
                RemoteFile remoteDriveFile = (RemoteFile) obj;
                // The EMPTY placeholder is tested before null, so it leads to fetching the root
                // folder instead of being wrapped as a single item.
                if (RemoteFile.EMPTY.equals(remoteDriveFile)) {
                    return buildoDriveHelper.fetchRootFolder();
                }
                if (remoteDriveFile != null) {
                    return new c9.k_2<>(remoteDriveFile);
                }
                // A null item cannot be wrapped, so it raises this exception instead of returning.
                throw new NullPointerException("item is null");
            default:
                UploadXlsxReportsWorker uploadWorker = (UploadXlsxReportsWorker) target;
                Throwable th2 = (Throwable) obj;
                // handleError must run before the flags are read, since they are read straight
                // after it.
                AuthErrorHandler authErrorHandler = uploadWorker.authErrorHandlerProvider.get();
                authErrorHandler.handleError(th2);
                ListenableWorker.Result failure = new ListenableWorker.Result.Failure();
                // Example: a network error sets networkError, giving Retry; an error that sets
                // neither flag gives Failure.
                boolean retry = authErrorHandler.serverError || authErrorHandler.networkError;
                if (retry) {
                    failure = new ListenableWorker.Result.Retry();
                }
                return failure;
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.tag) {
            case 7:
                AddressSearchViewModel addressSearchViewModel = (AddressSearchViewModel) target;
                AddressCheck addressCheck = (AddressCheck) obj;
                r0_2.j(addressSearchViewModel, "this$0");
                // Invalid posts the empty result and Valid posts a resolved one; any other
                // AddressCheck subtype posts nothing.
                if (addressCheck instanceof AddressCheck.Invalid) {
                    addressSearchViewModel.uiState.l(AddressResult.EmptyResult.EMPTY);
                } else if (addressCheck instanceof AddressCheck.Valid) {
                    androidx.lifecycle.s_2<AddressResult> mutableLiveData = addressSearchViewModel.uiState;
                    r0_2.i(addressCheck, "it");
                    mutableLiveData.l(new AddressResult.ResolvedResult((AddressCheck.Valid) addressCheck));
                    return;
                }
                break;
            case 9:
                AddressGeocoder addressGeocoder = (AddressGeocoder) target;
                List list = (List) obj;
                r0_2.j(addressGeocoder, "this$0");
                Map<String, Address> map = addressGeocoder.addressCache;
                r0_2.i(list, "it");
                // The geocoder's address cache and the list received are both passed to p9.q_2.M.
                p9.q_2.M(map, list);
                return;
            case 13:
                io.reactivex.rxjava3.core.Observer subject = (io.reactivex.rxjava3.core.Observer) target;
                final Entitlement entitlement = (Entitlement) obj;
                // Forwards each entitlement unchanged to the target observer.
                subject.onNext(entitlement);
                return;
            case 14:
                PreferencesStore preferencesStore = (PreferencesStore) target;
                final PreferencesStore.Settings settings = (PreferencesStore.Settings) obj;
                // Pushes the new settings into the store's subject so its subscribers get them.
                preferencesStore.settingsSubject.f(settings);
                return;
            case 15:
                SettingsRepository settingsRepository = (SettingsRepository) target;
                q8.c_2 result = (q8.c_2) obj;
                Objects.requireNonNull(settingsRepository);
                WorkerLogger.log("getCompanyName()");
                // On each event the stored company name is read again and emitted, with an empty
                // string when none is saved.
                settingsRepository.subjectA.f(settingsRepository.preferences.getString("COMPANY_NAME", ""));
                return;
            case 22:
                AttendanceFragment attendanceFragment = (AttendanceFragment) target;
                // The value is a string resource id, turned into text by getString before the
                // warning is shown.
                final int i = (Integer) obj;
                int defaultMode = AttendanceFragment.DEFAULT_MODE;
                attendanceFragment.observeAction(AppDirections.showWarningMessage(attendanceFragment.getString(i)));
                return;
            case 23:
                DebugFragment debugFragment = (DebugFragment) target;
                final String str = (String) obj;
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(debugFragment.requireContext(), str, 0).show();
                return;
            case 26:
                MachinesInConstructionViewModel machinesInConstructionViewModel = (MachinesInConstructionViewModel) target;
                final List list1 = (List) obj;
                // Each emitted machine list replaces the LiveData value as a whole; it is not
                // merged.
                machinesInConstructionViewModel.machines.l(list1);
                return;
            case 27:
                WorkersInConstructionViewModel workersInConstructionViewModel = (WorkersInConstructionViewModel) target;
                List list2 = (List) obj;
                workersInConstructionViewModel.assignedWorkers.l(list2);
                return;
            default:
                ViewImageViewModel me = (ViewImageViewModel) target;
                Throwable th = (Throwable) obj;
                // Only the error's localized message reaches the UI; it may be null when the
                // throwable carries none.
                me.errorMessage.f(th.getLocalizedMessage());
                return;
        }
    }

    @Override
    public final o4.l_2 then(Object obj) {
        r7.b_2 firebaseRemoteConfig = (r7.b_2) target;
        // Both tasks are started before combining, so o4.o_2.f waits on both of them and the
        // continuation runs on executor b with the two tasks.
        o4.l_2<s7.f_2> firstTask = firebaseRemoteConfig.c.b();
        o4.l_2<s7.f_2> secondTask = firebaseRemoteConfig.d.b();
        return o4.o_2.f(firstTask, secondTask).i(firebaseRemoteConfig.b, new d3.o_2(firebaseRemoteConfig, firstTask, secondTask));
    }

    @Override
    public final void onResult(Object obj) {
        MachinesFragment machinesFragment = (MachinesFragment) target;
        int i = MachinesFragment.DEFAULT_VALUE;
        ConstructionData[] args1 = (ConstructionData[]) obj;
        // The selected constructions are stored on the view model first, then a PDF export is
        // started.
        machinesFragment.viewModel.constructions = Arrays.asList(args1);
        machinesFragment.exportRecords(ExportFormat.PDF);
    }

    @Override
    public final void g(Exception exc) {
        // The exception goes to the emitter's b first; only when that returns false is it passed
        // to k9.a_2.a.
        if (!((c9.a_2.a_3) (p8.q_2) target).b(exc)) {
            k9.a_2.a(exc);
        }
    }

    public void a(m2.d_2 billingResult, List list) {
        BillingManager billingManager = (BillingManager) target;
        BillingManager companion = BillingManager.COMPANION;
        int i = billingResult.a;
        // Response code 0 with a non-empty list pushes every purchase to pendingPurchases one at a
        // time; a null or empty list does nothing.
        if (i == 0) {
            if (list != null && (!list.isEmpty())) {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Purchase purchase = (Purchase) iterator.next();
                    billingManager.pendingPurchases.f(purchase);
                }
                return;
            }
            return;
        }
        Logger logger21 = BillingManager.logger;
        // The static logger must be set before an error code arrives; if it isn't, the method
        // throws instead of logging.
        if (logger21 == null) {
            r0_2.D("logger");
            throw null;
        }
        // Logs both the numeric code and the message for any non-zero code.
        logger21.log(androidx.activity.f_2.g("PurchasesUpdatedListener error, code=").append(billingResult.a).append(", message=").append(billingResult.b).toString());
    }

    @Override
    public final void onItem(Object obj) {
        FileExplorerFragment fileExplorerFragment = (FileExplorerFragment) target;
        RemoteFile remoteFile = (RemoteFile) obj;
        FileExplorerViewModel fileExplorerViewModel = fileExplorerFragment.fileExplorerViewModel;
        // The tapped folder is pushed onto the path stack before loadFolder is called.
        fileExplorerViewModel.pathStack.push(remoteFile);
        fileExplorerViewModel.loadFolder();
    }

    @Override
    public final void onChanged(Object obj) {
        int i12 = this.tag;
        if (i12 == 20) {
            AppActivity appActivity = (AppActivity) target;
            final StatusRepository.Status state2 = (StatusRepository.Status) obj;
            Objects.requireNonNull(appActivity);
            // Only RUNNING opens the determinate progress screen; other statuses are ignored here.
            if (StatusRepository.Status.RUNNING.equals(state2)) {
                d1.q_2 directions = AppDirections.showDeterminateProgress();
                appActivity.getNavController().o(directions);
            }
        } else {
            ConstructionMemberState constructionMemberState = (ConstructionMemberState) target;
            List list = (List) obj;
            int i = ConstructionMemberState.DEFAULT_VALUE;
            // Redraws with the current workers value and the newly observed list together;
            // getValue may return null before the first worker list is set.
            constructionMemberState.showMembers((List) constructionMemberState.getWorkers().getValue(), list);
        }
    }

    // True for timeouts and for connection errors with one of the listed response codes.
    @Override
    public final boolean test(Object obj) {
        BillingQuery billingApi = (BillingQuery) target;
        Throwable th = (Throwable) obj;
        Objects.requireNonNull(billingApi);
        boolean z = true;
        if (!(th instanceof ServiceTimeoutException)) {
            if (th instanceof BillingConnectionException) {
                final int i = ((BillingConnectionException) th).code;
                // Example: a BillingConnectionException with code -1 matches and returns true;
                // code 7 runs through the loop and returns false, as does any throwable of another
                // type.
                for (Integer num : new Integer[]{-3, -1, 2}) {
                    int intValue = num.intValue();
                    if (intValue == i) {
                        return true;
                    }
                }
            }
            z = false;
        }
        return z;
    }

    @Override
    public final Object then(o4.l_2 task) {
        CountDownLatch countDownLatch = (CountDownLatch) target;
        ExecutorService newSingleThreadExecutor = l0_2.a;
        // Counts the latch down once per completed task, success or failure alike, since the task
        // is never inspected; the returned value is always null.
        countDownLatch.countDown();
        return null;
    }
}
