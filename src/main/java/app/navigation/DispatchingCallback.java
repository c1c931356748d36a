/*
 * Packs two captured values and a case number into one object that implements several callback
 * interfaces, so one class can serve many call sites. Each interface method switches on caseId,
 * casts first and second to the types its branch expects, and runs that branch's work. A number a
 * method does not list falls to its default branch, where a failing cast throws
 * ClassCastException. f has no switch and uses first and second the same way for every caseId. The
 * three fields never change after construction, but several branches change the objects they
 * captured, such as a preference, a sample or a company model.
 */
package app.navigation;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import androidx.lifecycle.Observer;

import app.auth.AuthTokenProvider;
import auth.FreshTokenCallback;

import app.billing.BillingManager;

import c4.j2_2;

import callbacks.Receiver;

import cleanup.PrintCleanup;

import cf.CompanyModel;

import app.construction.ConstructionOptionsFragment;

import entity.Usage;

import app.entitlement.Entitlement;

import app.report.export.FileInputSupplier;

import app.adapter.DispatchingAdapter;
import app.adapter.FunctionDispatcher;

import functions.SharedFunctions;

import app.picker.UriPickHandler;

import intents.IntentDispatcher;

import java.time.LocalDateTime;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import app.auth.model.TokenRequest;

import model.Location;
import model.Sample;

import n3.r0_2;

import net.valnetra.buildo.databinding.FragmentEditCompanyBinding;
import net.valnetra.buildo.special_offers.SpecialOffer;
import net.valnetra.buildo.special_offers.SpecialOfferNotificationWorker;
import net.valnetra.buildo.special_offers.SpecialOfferRepository;
import net.valnetra.buildo.sync.worker.SyncPhotosWorker;
import net.valnetra.buildo.sync.worker.UploadXlsxReportsWorker;
import net.valnetra.buildo.ui.common.BaseFragment;
import net.valnetra.buildo.ui.common.FragmentArgs;
import net.valnetra.buildo.ui.scope.records.edit_record.common.RecordTimeLogData;
import net.valnetra.buildo.ui.scope.records.edit_record.machines.EditMachinesAttendanceFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.machines.MachineListViewModel;
import net.valnetra.buildo.ui.scope.records.edit_record.record.EditRecordParamsFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.workers.WorkersAttendanceViewModel;
import net.valnetra.buildo.ui.scope.settings_company.CompanySettingsFragment;

import app.construction2.ConstructionEntity;
import app.construction2.Investor;

import p8.p;
import p8.q_2;
import p8.s_2;

import app.records.adapter.RecordInfoData;

import printing.PrintTask;
import printing.ServiceHolder;

import remote.ServiceConnector;

import drive.RemoteFile;

import resources.ResourceCallbacks;

import tf.ActivityResult;

import app.places.ResultCallback;
import app.places.DeferredAction;

import core.functional.f_2;

import app.settings.SettingsRepository;
import app.settings.Preference;

import app.dispatch.EventDispatcher;

import y1.l_2;
import y1.r_2;

/**
 * Callback shared by several call sites; {@code caseId} selects which handler runs
 * with the two captured values.
 */
public final class DispatchingCallback implements s_2, io.reactivex.rxjava3.functions.Consumer, f_2, p8.d_2, Receiver, Observer {
    /**
     * Branches handled: 1 and 6 in c; 3, 4, 9 and 10 in apply; 2 and 8 in accept; 11 and 12 in
     * receive; 13 in onChanged. Any other number runs that method's default branch.
     */
    public final int caseId;
    /**
     * Cast per branch to the object that owns the work, such as a token provider, worker, fragment
     * or repository.
     */
    public final Object first;
    /**
     * Cast per branch to the value captured with the owner, such as parameters, a uri, a string or
     * a model to update.
     */
    public final Object second;

    /**
     * Arguments arrive as first, second, caseId, which is a different order from the fields.
     */
    public DispatchingCallback(Object obj, Object obj2, int i) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Each branch hands resultEmitter to a callback object passed along with the request, so the
     * emitter is reached only through that callback; nothing is emitted here directly.
     */
    @Override
    public void c(q_2 resultEmitter) {
        switch (this.caseId) {
            case 1:
                {
                    com.android.billingclient.api.a_2 client = (com.android.billingclient.api.a_2) this.first;
                    m2.e params = (m2.e) this.second;
                    r0_2.j(client, "$client");
                    r0_2.j(params, "$params");
                    // ResultCallback wraps the emitter, so the billing client's call on params
                    // reports to it.
                    client.e(params, new ResultCallback(resultEmitter));
                    return;
                }
            case 6:
                {
                    AuthTokenProvider authTokenProvider = (AuthTokenProvider) this.first;
                    net.openid.appauth.b_2 authState = (net.openid.appauth.b_2) this.second;
                    // FreshTokenCallback gets the provider, the emitter and the same authState, so
                    // whatever it does with the result can reach all three.
                    authState.e(authTokenProvider.authService, new FreshTokenCallback(authTokenProvider, resultEmitter, authState));
                    return;
                }
            default:
                {
                    // Any caseId other than 1 and 6 lands here, so second must be a TokenRequest.
                    AuthTokenProvider authTokenProvider = (AuthTokenProvider) this.first;
                    TokenRequest tokenRequest = (TokenRequest) this.second;
                    net.openid.appauth.d_2 authService = authTokenProvider.authService;
                    ResultCallback callback = new ResultCallback(resultEmitter);
                    // The request goes through the provider's authService field, the same service
                    // that case 6 passes, with the same kind of ResultCallback as case 1.
                    authService.a(tokenRequest, j2_2.r, callback);
                    return;
                }
        }
    }

    /**
     * obj is the upstream value for branches 4, 9, 10 and the default; branch 3 ignores it and
     * works only from the captured uri.
     */
    @Override
    public Object apply(Object obj) throws Exception {
        switch (this.caseId) {
            case 3:
                {
                    UriPickHandler importer = (UriPickHandler) this.first;
                    Uri uri = (Uri) this.second;
                    // The single captured uri is wrapped in an immutable one-element list for
                    // handleUris.
                    return importer.handleUris(Collections.singletonList(uri));
                }
            case 4:
                {
                    ServiceHolder printer = (ServiceHolder) this.first;
                    String jobName = (String) this.second;
                    WebView view = (WebView) obj;
                    // obj must be a WebView; its print adapter is made with the captured string as
                    // job name, and the Handler is bound to the main looper whatever thread apply
                    // runs on.
                    PrintTask printTask = new PrintTask(view.createPrintDocumentAdapter(jobName), new Handler(Looper.getMainLooper()));
                    // The print manager is taken from the running activity the holder's connector
                    // gives.
                    ServiceConnector connector = printer.dependency;
                    m9.e resultSubject = new m9.e<>();
                    // The subject is subscribed to connector.client before any wrapper is built
                    // around it.
                    connector.client.subscribe(resultSubject);
                    SharedFunctions mapper = SharedFunctions.RESULT_MAPPER;
                    c9.l_2 mapped = new c9.l_2<>(resultSubject, mapper);
                    DispatchingAdapter printFunction = new DispatchingAdapter(printTask, 8);
                    // RESULT_MAPPER wraps the subject first, and DispatchingAdapter case 8 holding
                    // printTask wraps that, in this order.
                    c9.l_2 printed = new c9.l_2<>(mapped, printFunction);
                    PrintCleanup cleanup = new PrintCleanup(printTask, 7);
                    // PrintCleanup case 7 shares the same printTask and goes into the outermost
                    // object, which is what apply returns.
                    return new c9.i_2<>(printed, cleanup);
                }
            case 9:
                {
                    SyncPhotosWorker worker = (SyncPhotosWorker) this.first;
                    RemoteFile remoteFile = (RemoteFile) this.second;
                    // obj is a file name resolved against the worker's photosDir; the remote file
                    // supplies only its id uri.
                    String fileName = (String) obj;
                    Uri uri = remoteFile.id;
                    File file = new File(worker.photosDir, fileName);
                    FileInputSupplier supplier = new FileInputSupplier(file, 0);
                    DeferredAction uploadCall = new DeferredAction(worker, fileName, uri, 2);
                    ResourceCallbacks release = ResourceCallbacks.RELEASE;
                    // The upload is built from three parts: a FileInputSupplier over the local
                    // file, DeferredAction case 2 holding the worker, name and uri, and
                    // ResourceCallbacks.RELEASE, with the last flag true.
                    p upload = new c9.t_2<>(supplier, uploadCall, release, true);
                    p withFallback = upload.o(RemoteFile.EMPTY);
                    FunctionDispatcher filter = FunctionDispatcher.FACTORY_7;
                    z8.b_2 filtered = new z8.b_2<>(withFallback, filter);
                    EventDispatcher step = new EventDispatcher(worker, fileName, 14);
                    // FunctionDispatcher.FACTORY_7 and then EventDispatcher case 14, which holds
                    // the worker and file name, wrap the result of o(RemoteFile.EMPTY). The whole
                    // chain is then passed through o with l9.a_2.c.
                    return new z8.c_2<>(filtered, step).o(l9.a_2.c);
                }
            case 10:
                {
                    UploadXlsxReportsWorker worker = (UploadXlsxReportsWorker) this.first;
                    // second is a Callable, so the Preference is fetched anew on each apply; obj
                    // must be the newly uploaded RemoteFile.
                    Callable settingSupplier = (Callable) this.second;
                    RemoteFile remoteFile = (RemoteFile) obj;
                    // The stored uri is read, then overwritten with the new remote file's uri
                    // and the file it named is deleted. For example, if the setting held u1 and
                    // remoteFile.id is u2, the setting becomes u2 and u1 is deleted.
                    Preference setting = (Preference) settingSupplier.call();
                    Uri uri = (Uri) setting.get();
                    setting.set(remoteFile.id);
                    // When the stored value was Uri.EMPTY, nothing is deleted and x8.e.o is
                    // returned.
                    return !Uri.EMPTY.equals(uri) ? worker.reportUploader.deleteFile(uri) : x8.e.o;
                }
            default:
                {
                    // Any caseId other than 3, 4, 9 and 10 lands here, with obj a Double.
                    WorkersAttendanceViewModel viewModel = (WorkersAttendanceViewModel) this.first;
                    Sample attendance = (Sample) this.second;
                    Double amount = (Double) obj;
                    // The new amount (the hours) is written into the captured attendance object
                    // itself before it is saved.
                    attendance.value = amount;
                    // The return value is whatever insertEntry returns for the changed sample.
                    return viewModel.workerCatalog.insertEntry(attendance);
                }
        }
    }

    /**
     * Ignores caseId; first must be a SettingsRepository and second the company email to store.
     */
    @Override
    public void f(p8.b_2 emitter) {
        SettingsRepository repository = (SettingsRepository) this.first;
        String email = (String) this.second;
        // subjectC is notified only when the h call on the preferences returns true;
        // the emitter's a() runs either way.
        if (androidx.activity.f_2.h(repository.preferences, "COMPANY_EMAIL", email)) {
            repository.subjectC.f(email);
        }
        ((x8.b_2.a_2) emitter).a();
    }

    /**
     * obj is ignored in every branch; each one works only from first and second.
     */
    @Override
    public void accept(Object obj) {
        switch (this.caseId) {
            case 2:
                {
                    BillingManager billingManager = (BillingManager) this.first;
                    Entitlement entitlement = (Entitlement) this.second;
                    // The captured entitlement is saved as is through the manager's
                    // entitlementStore.
                    billingManager.entitlementStore.saveEntitlement(entitlement);
                    return;
                }
            case 8:
                {
                    SpecialOfferNotificationWorker worker = (SpecialOfferNotificationWorker) this.first;
                    SpecialOffer.ValidOffer offer = (SpecialOffer.ValidOffer) this.second;
                    // The delay is measured from the current local date-time. A negative value
                    // schedules nothing, while zero schedules a run with no delay; for example,
                    // 3600000 puts the next run one hour away.
                    long delay = SpecialOfferRepository.millisUntilNextNotification(offer, LocalDateTime.now());
                    if (delay >= 0L) {
                        // The request is built for SpecialOfferNotificationWorker.class, with the
                        // delay given in milliseconds.
                        r_2.a_2 requestBuilder = (l_2.a_2) new l_2.a_2(SpecialOfferNotificationWorker.class)
                                .d(delay, TimeUnit.MILLISECONDS);
                        androidx.work.b_2.a_2 dataBuilder = new androidx.work.b_2.a_2();
                        // The offer writes its fields into the data builder, and the built data is
                        // set on the request builder before the request itself is built.
                        offer.fillInputData(dataBuilder.builder);
                        androidx.work.b_2 data = dataBuilder.a();
                        requestBuilder.c.e_3 = data;
                        l_2 request = (l_2) requestBuilder.a();
                        // The request is queued with WorkManager for the application context under
                        // the unique name special_offer_worker with REPLACE.
                        new y1.q_2(androidx.work.WorkManager.getInstance(worker.getApplicationContext())).e("special_offer_worker", y1.e.REPLACE, request);
                    }
                    return;
                }
            default:
                {
                    IntentDispatcher dispatcher = (IntentDispatcher) this.first;
                    ActivityResult request = (ActivityResult) this.second;
                    // Any caseId other than 2 and 8 lands here. The request is pushed to the
                    // dispatcher's requests field, and when that field is null the method throws a
                    // RuntimeException instead of dropping the request.
                    m9.c_2<ActivityResult> requests = dispatcher.requests;
                    if (requests == null) {
                        throw new RuntimeException("no Activity is attached to handle IntentRequest");
                    }
                    requests.f(request);
                    return;
                }
        }
    }

    /**
     * obj is a HashMap in case 11, a String in case 12 and a Double in the default branch.
     */
    @Override
    public void receive(Object obj) {
        switch (this.caseId) {
            case 11:
                {
                    FragmentArgs mapping = (FragmentArgs) this.first;
                    Receiver receiver = (Receiver) this.second;
                    // The FragmentArgs key picks the value; an absent key gives null, and that
                    // null is still passed to a non-null receiver.
                    String value = (String) ((HashMap) obj).get(mapping);
                    if (receiver != null) {
                        receiver.receive(value);
                    }
                    return;
                }
            case 12:
                {
                    // obj is the new email; getConstruction() must not return null when it
                    // arrives, since its fields are read.
                    ConstructionOptionsFragment fragment = (ConstructionOptionsFragment) this.first;
                    Investor investor = (Investor) this.second;
                    String email = (String) obj;
                    ConstructionEntity options = fragment.getConstruction();
                    // Only the email changes; name and phone come from the captured investor, not
                    // from the current construction.
                    Investor updatedInvestor = new Investor(investor.name, email, investor.phoneNumber);
                    // The other construction fields are read from getConstruction() when the value
                    // arrives.
                    fragment.viewModel.updateConstruction(new ConstructionEntity(options.constructionId, options.uuid, options.name,
                            options.constructionState, options.locality, updatedInvestor));
                    return;
                }
            default:
                {
                    // Any caseId other than 11 and 12 lands here, with obj the new temperature.
                    EditRecordParamsFragment fragment = (EditRecordParamsFragment) this.first;
                    RecordInfoData state = (RecordInfoData) this.second;
                    Double amount = (Double) obj;
                    // A new weather value is built instead of editing state.weather; only the
                    // temperature changes, and humidity and cloudiness carry
                    // over.
                    Location quantity = new Location();
                    quantity.temperature = amount;
                    // state.weather must not be null. For example, with weather humidity 60,
                    // cloudiness 3 and obj 21.5, the new Location holds 21.5, 60 and 3.
                    Location current = state.weather;
                    quantity.humidity = current.humidity;
                    quantity.cloudiness = current.cloudiness;
                    // Date, duration and note are kept; only the weather is replaced.
                    RecordInfoData updated = state.copy(quantity, state.date, state.durationMs, state.note);
                    // The copy, not the original state, goes to updateDescription.
                    fragment.editRecordViewModel.updateDescription(updated);
                    return;
                }
        }
    }

    /**
     * obj is RecordTimeLogData in case 13 and the new company title String in the default branch.
     */
    @Override
    public void onChanged(Object obj) {
        switch (this.caseId) {
            case 13:
                {
                    EditMachinesAttendanceFragment fragment = (EditMachinesAttendanceFragment) this.first;
                    androidx.lifecycle.MutableLiveData selectedLog = (androidx.lifecycle.MutableLiveData) this.second;
                    RecordTimeLogData data = (RecordTimeLogData) obj;
                    // A null value is skipped. This branch itself sets selectedLog to null once
                    // the insert is queued, so the selection is cleared after each use.
                    if (data != null) {
                        MachineListViewModel viewModel = fragment.viewModel;
                        long id = data.getId();
                        double amount = data.getAmount();
                        Usage attendance = new Usage();
                        // For example, id 7, amount 2.5 and args.recordId 42 give a Usage with
                        // machineId 7, recordId 42 and amount 2.5.
                        attendance.machineId = id;
                        // The record id comes from the view model's arguments, not from the
                        // log data.
                        attendance.recordId = viewModel.args.recordId;
                        attendance.amount = amount;
                        q8.c_2 disposable = viewModel.machineRepository.insert(attendance).o(l9.a_2.c).l();
                        // The object returned by the insert chain is kept in
                        // viewModel.disposables.
                        viewModel.disposables.c(disposable);
                        selectedLog.setValue(null);
                    }
                    return;
                }
            default:
                {
                    // Any caseId other than 13 lands here; first must be a CompanySettingsFragment
                    // whose binding is a FragmentEditCompanyBinding.
                    BaseFragment fragment = (CompanySettingsFragment) this.first;
                    CompanyModel company = (CompanyModel) this.second;
                    String value = (String) obj;
                    // The captured company model is changed in place, then the company section rebinds it.
                    company.title = value;
                    ((FragmentEditCompanyBinding) fragment.binding).sectionCompany.updateItem(company);
                    return;
                }
        }
    }
}
