/*
 * Bundles many unrelated callbacks in one class. The constructor stores two captured values and a
 * tag. Each interface method switches on tag to pick a branch, which casts first, second and the
 * incoming argument to the types that branch needs. One instance can act as a Single source, a
 * mapper, a consumer, a dialog callback or a receiver, depending on which method the caller
 * invokes. A tag with no matching case falls to that method's default branch, so a mismatched tag
 * or argument fails at the casts with ClassCastException. onResult and showAddressDialog ignore
 * tag.
 */
package app.callbacks3;

import app.prediction.AddressCheck;
import app.prediction.Prediction;

import android.content.Context;
import android.content.Intent;
import android.location.Address;

import androidx.core.content.FileProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.Data;

import billing.BillingConnection;
import billing.BillingConnectionException;
import billing.Logger;
import billing.ConnectionState;

import app.callbacks.ResultDispatcher;

import billingparams.RequestParams;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;

import cf.CompanyModel;

import completables.CompletableCreate;

import construction.list.ShopBannerObserver;
import construction.list.TutorialEventObserver;

import app.construction2.ConstructionEntity;
import app.construction2.Investor;
import app.construction2.Locality;

import crashreporting.CrashReporter;

import app.importer.ImportDependencies;

import export.EmailData;

import app.dialog2.FormDialogBuilder;

import app.dispatch.CallbackDispatcher;

import io.reactivex.rxjava3.disposables.Disposable;

import core.functional.ThrowingConsumer;
import core.functional.ThrowingFunction;

import app.adapter.CallbackAdapter;
import handlers.Mappers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import app.navigation.DispatchingCallback;

import livedata.LiveEvent;

import androidx.navigation.NavBackStackEntry;

import net.valnetra.buildo.special_offers.SpecialOffer;
import net.valnetra.buildo.special_offers.SpecialOfferNotificationWorker;
import net.valnetra.buildo.ui.common.FragmentArgs;
import net.valnetra.buildo.ui.scope.construction_list.ConstructionListFragment;
import net.valnetra.buildo.ui.scope.construction_list.ConstructionsViewModel;
import net.valnetra.buildo.ui.scope.debug.DebugViewModel;
import net.valnetra.buildo.ui.scope.records.edit_record.common.RecordTimeLogData;
import net.valnetra.buildo.ui.scope.records.edit_record.machines.MachineWorkDialogFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.workers.EditWorkersAttendanceFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.workers.WorkersAttendanceViewModel;
import net.valnetra.buildo.ui.scope.records.show_records.viewmodel.RecordsTabsFragmentViewModel;
import net.valnetra.buildo.ui.scope.settings_company.CompanySettingsFragment;
import net.valnetra.buildo.ui.scope.settings_global.ExportDataViewModel;
import net.valnetra.buildo.ui.scope.shop.ShopViewModel;

import app.places.DeferredAction;
import app.places.PlacesAutocompleteRepository;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import receivers.Callback;
import receivers.Receiver;

import runtime.Intrinsics;

import rx.CompletionEmitter;
import io.reactivex.rxjava3.core.Single;
import rx.ResultEmitter;
import rx.ResultListener;
import rx.ResultSubscriber;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

import schedulers.Schedulers;

import app.settings.SettingsRepository;

import singles.SingleCreate;
import singles.SingleDoOnSuccess;
import singles.SingleFlatMap;
import singles.SingleMap;

import app.dispatch.EventDispatcher;

import progress.ProgressReporter;

import model.Sample;

import work.ExistingWorkPolicy;
import work.OneTimeWorkRequest;
import work.WorkRequest;

/**
 * The constructor's argument order and tag must match the branch the caller will reach; for
 * example, tag 0 in subscribe needs first to be an AddressGeocoder and second a Prediction.
 */
public final class DialogResultHandler implements ResultSubscriber, ThrowingFunction, ThrowingConsumer, ResultListener, Receiver, Callback {
    // Selects which of the bundled handlers runs for first and second.
    public final int tag;
    /**
     * Captured values whose types depend on both the tag and the method called; each branch casts
     * them at its start.
     */
    public final Object first;
    public final Object second;

    public DialogResultHandler(Object first, Object second, int tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(Object obj) {
        switch (tag) {
            case 2: {
                BillingConnection fetcher = (BillingConnection) first;
                ResultEmitter emitter = (ResultEmitter) second;
                ConnectionState state = (ConnectionState) obj;
                Intrinsics.checkNotNullParameter(fetcher, "this$0");
                if (state instanceof ConnectionState.Failed) {
                    Logger logger = fetcher.logger;
                    StringBuilder message = androidx.activity.f_2.g("service error - connection failure code=");
                    ConnectionState.Failed failure = (ConnectionState.Failed) state;
                    message.append(failure.code);
                    message.append(", message=");
                    message.append(failure.message);
                    logger.log(message.toString());
                    BillingConnectionException billingFetcherException = new BillingConnectionException(failure.code, failure.message);
                    // tryOnError returns false when the emitter can no longer deliver, so the
                    // exception is passed to RxJava's global error handler instead of being lost.
                    if (!((SingleCreate.Emitter) emitter).tryOnError(billingFetcherException)) {
                        RxJavaPlugins.onError(billingFetcherException);
                    }
                } else if (Intrinsics.areEqual(state, ConnectionState.Connected.INSTANCE)) {
                    com.android.billingclient.api.a_2 client = (com.android.billingclient.api.a_2) fetcher.getClient();
                    ((SingleCreate.Emitter) emitter).onSuccess(client);
                }
                return;
            }
            case 4: {
                ImportDependencies importer = (ImportDependencies) first;
                ProgressReporter request = (ProgressReporter) second;
                // Raises the importing flag before the migration handler gets the localized
                // progress text and the reporter's results; nothing in this branch lowers it
                // again.
                importer.importing.f(Boolean.TRUE);
                importer.migrationHandler.export(importer.context.getString(net.valnetra.buildo.R.string.progress_description_importing_data), request.results);
                return;
            }
            case 8: {
                DebugViewModel viewModel = (DebugViewModel) first;
                LiveEvent logger = (LiveEvent) second;
                SpecialOffer offer = (SpecialOffer) obj;
                Objects.requireNonNull(viewModel);
                // Any offer that is not NoOffer is cast to ValidOffer, so another SpecialOffer
                // subtype would fail with ClassCastException.
                if (offer instanceof SpecialOffer.NoOffer) {
                    logger.l("current offer is invalid");
                } else {
                    SpecialOffer.ValidOffer validOffer = (SpecialOffer.ValidOffer) offer;
                    Data.Builder dataBuilder = new Data.Builder();
                    validOffer.fillInputData(dataBuilder);
                    Data inputData = dataBuilder.build();

                    WorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(SpecialOfferNotificationWorker.class);
                    // The offer reaches the worker only through this input Data, filled by
                    // fillInputData.
                    requestBuilder.workSpec.input = inputData;
                    OneTimeWorkRequest request = (OneTimeWorkRequest) requestBuilder.build();
                    // Unique work with REPLACE means a new enqueue under "special_offer_worker"
                    // replaces any pending request of that name, so at most one such job is
                    // queued.
                    viewModel.settings.enqueueUniqueWork("special_offer_worker", ExistingWorkPolicy.REPLACE, request);
                    logger.l("worker enqueue successful");
                }
                return;
            }
            default: {
                ExportDataViewModel viewModel = (ExportDataViewModel) first;
                ProgressReporter request = (ProgressReporter) second;
                // Reached by every accept tag except 2, 4 and 8. It passes an empty description,
                // where the import branch passes a localized progress text.
                viewModel.backupStorage.export("", request.results);
                return;
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (tag) {
            case 1: {
                String placeId = (String) first;
                PlacesAutocompleteRepository repository = (PlacesAutocompleteRepository) second;
                AutocompleteSessionToken token = (AutocompleteSessionToken) obj;
                Intrinsics.checkNotNullParameter(placeId, "$placeId");
                Intrinsics.checkNotNullParameter(repository, "this$0");
                // The place request is subscribed on the IO scheduler and then flat-mapped through
                // the repository's CallbackAdapter (tag 6), so the returned Single succeeds only
                // after that second step.
                Single placeRequest = new SingleCreate<>(new DeferredAction(placeId, token, repository, 0)).subscribeOn(Schedulers.IO);
                return new SingleFlatMap<>(placeRequest, new CallbackAdapter(repository, 6));
            }
            case 11: {
                RecordsTabsFragmentViewModel viewModel = (RecordsTabsFragmentViewModel) first;
                List recipients = (List) second;
                EmailData emailData = (EmailData) obj;
                Objects.requireNonNull(viewModel);
                ArrayList uris = new ArrayList();
                // Each photo name is resolved under the export directory and turned into a content
                // URI through the app's FileProvider authority; two photos give two stream URIs.
                for (String attachment : emailData.photos) {
                    File file = new File(viewModel.exportFile, attachment);
                    uris.add(FileProvider.getUriForFile(viewModel.tabsState.context, "net.valnetra.buildo.fileprovider", file));
                }
                Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
                intent.setType("text/plain");
                // toArray with a zero-length array allocates one sized to the list, so every
                // recipient is passed.
                intent.putExtra("android.intent.extra.EMAIL", (String[]) recipients.toArray(new String[0]));
                intent.putExtra("android.intent.extra.SUBJECT", emailData.emailSubject);
                intent.putExtra("android.intent.extra.TEXT", emailData.emailBody);
                intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
                // setFlags replaces any flags already on the intent rather than adding to them.
                intent.setFlags(1);
                return intent;
            }
            default: {
                ShopViewModel viewModel = (ShopViewModel) first;
                SpecialOffer specialOffer = (SpecialOffer) second;
                Boolean available = (Boolean) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(specialOffer, "$parsedOffer");
                // The null check runs before the ternary unboxes the value, so a null emission
                // fails here rather than at the unboxing.
                Intrinsics.checkNotNullExpressionValue(available, "it");
                // When available, the main offer is fetched and loaded with the special offer on
                // IO (EventDispatcher's shop branch). Otherwise it is only shown as the normal offer.
                return available ? new SingleFlatMap<>(viewModel.purchaseManager.fetchPurchases().observeOn(Schedulers.IO), new EventDispatcher(viewModel, specialOffer, 22)) : new SingleMap<>(viewModel.purchaseManager.fetchPurchases(), Mappers.PURCHASE_STATE);
            }
        }
    }

    @Override
    public void subscribe(ResultEmitter emitter) {
        switch (tag) {
            case 0: {
                AddressGeocoder geocoder = (AddressGeocoder) first;
                Prediction prediction = (Prediction) second;
                Intrinsics.checkNotNullParameter(geocoder, "this$0");
                Intrinsics.checkNotNullParameter(prediction, "$prediction");
                // A hit yields Valid with the first address line and the coordinates; a miss
                // yields Invalid. Either way the Single succeeds.
                Address address = geocoder.addressCache.get(prediction.id);
                if (address != null) {
                    String string = address.getAddressLine(0);
                    // A null first address line fails this check instead of producing a Valid with
                    // no text.
                    Intrinsics.checkNotNullExpressionValue(string, "address.getAddressLine(0)");
                    ((SingleCreate.Emitter) emitter).onSuccess(new AddressCheck.Valid(string, address.getLatitude(), address.getLongitude()));
                } else {
                    ((SingleCreate.Emitter) emitter).onSuccess(AddressCheck.Invalid.instance);
                }
                return;
            }
            default: {
                com.android.billingclient.api.a_2 client = (com.android.billingclient.api.a_2) first;
                RequestParams params = (RequestParams) second;
                Intrinsics.checkNotNullParameter(client, "$client");
                Intrinsics.checkNotNullParameter(params, "$params");
                // This branch emits nothing itself; completing the Single is left to the
                // ResultDispatcher (tag 2) that is handed the emitter.
                client.a(params, new ResultDispatcher(emitter, 2));
                return;
            }
        }
    }

    @Override
    public void onResult(CompletionEmitter emitter) {
        // Ignores tag, so every instance that reaches onResult must carry a SettingsRepository and
        // an email string.
        SettingsRepository settings = (SettingsRepository) first;
        String email = (String) second;
        // The completable completes whether or not this condition held, so a subscriber cannot
        // tell from completion alone whether subjectF was updated; no error is emitted here.
        if (androidx.activity.f_2.h(settings.preferences, "BOSS_EMAIL", email)) {
            settings.subjectF.f(email);
        }
        ((CompletableCreate.Emitter) emitter).onComplete();
    }

    @Override
    public void showAddressDialog(Object company) {
        // Ignores tag: first must be the fragment and second the Context that supplies the strings
        // and builds the dialog.
        CompanySettingsFragment fragment = (CompanySettingsFragment) first;
        Context context = (Context) second;
        CompanyModel companyModel = (CompanyModel) company;
        // The company address is read when the dialog opens and is set as the field's subtitle.
        String address = fragment.viewModel.companyAddress.getValue();
        CallbackDispatcher observer = new CallbackDispatcher(fragment, 29);
        FragmentArgs field = new FragmentArgs(null);
        field.pageIndex = 1;
        field.title = context.getString(net.valnetra.buildo.R.string.common_address);
        field.subtitle = address;
        field.maxLength = 112;
        FormDialogBuilder builder = new FormDialogBuilder(context);
        builder.setTitle(context.getString(net.valnetra.buildo.R.string.common_company));
        builder.fields.add(field);
        builder.saveButtonText = context.getString(net.valnetra.buildo.R.string.common_save);
        // On save, DispatchingCallback (tag 11) gets the field and the CallbackDispatcher built
        // above (tag 29, bound to this fragment).
        builder.onSave = new DispatchingCallback(field, observer, 11);
        builder.build().show();
    }

    @Override
    public void receive(Object obj) {
        switch (tag) {
            case 6: {
                FragmentArgs argsRow = (FragmentArgs) first;
                callbacks.Receiver coords = (callbacks.Receiver) second;
                // Form results arrive as a HashMap keyed by form field, which is read here with
                // argsRow.
                String str = (String) ((HashMap) obj).get(argsRow);
                // A null receiver or a missing value does nothing. For example, "12.5" passes
                // 12.5, while "abc" is reported to CrashReporter and the receiver is not called.
                if (coords != null && str != null) {
                    try {
                        coords.receive(Double.parseDouble(str));
                    } catch (NumberFormatException e1) {
                        CrashReporter.getInstance().recordException(e1);
                    }
                }
                return;
            }
            case 7: {
                ConstructionListFragment fragment = (ConstructionListFragment) first;
                FragmentArgs field = (FragmentArgs) second;
                HashMap results = (HashMap) obj;
                Objects.requireNonNull(fragment);
                String name = (String) results.get(field);
                // A missing or empty name creates nothing, so saving a blank field is a no-op.
                if (name == null || name.length() == 0) {
                    return;
                }
                ConstructionsViewModel constructionsViewModel = fragment.constructionsViewModel;
                Objects.requireNonNull(constructionsViewModel);
                UUID id = UUID.randomUUID();
                // Each new construction gets a fresh random UUID plus empty Locality and Investor
                // values.
                ConstructionEntity construction = new ConstructionEntity(0L, id, name, 1, Locality.EMPTY, Investor.EMPTY);

                Single inserted = constructionsViewModel.constructionRepository.insertAsync(construction);
                Objects.requireNonNull(inserted);
                // The insert runs on IO and results are observed on the main thread, so the
                // tutorial and banner callbacks below run on the UI thread.
                Single insertRequest = new SingleMap<>(inserted, new CallbackAdapter(construction, 21)).subscribeOn(Schedulers.IO).observeOn(AndroidSchedulers.mainThread());

                // For each successful insert, doOnSuccess runs TutorialEventObserver before
                // ShopBannerObserver. Errors skip both and go to RxJava's default error consumer.
                Single withEvents = new SingleDoOnSuccess<>(insertRequest, new TutorialEventObserver(fragment));
                ConsumerSingleObserver subscriber = new ConsumerSingleObserver<>(new ShopBannerObserver(fragment), Functions.ERROR_CONSUMER);
                withEvents.subscribe(subscriber);
                // Registered right after subscribing, so the subscription is held by the
                // fragment's autoDisposable set.
                fragment.autoDisposable.disposables.add(subscriber);
                return;
            }
            case 9: {
                MachineWorkDialogFragment fragment = (MachineWorkDialogFragment) first;
                FragmentArgs field2 = (FragmentArgs) second;
                HashMap inputData = (HashMap) obj;
                Objects.requireNonNull(fragment);
                String hoursStr = (String) inputData.get(field2);
                String value = hoursStr;
                // Null and unparsable input both become 0.0 hours, because null is mapped to ""
                // and parseDouble throws on it. For example, "7.5" gives 7.5 and "x" gives 0.0.
                if (hoursStr == null) {
                    value = "";
                }
                double hoursWorked = 0.0;
                try {
                    hoursWorked = Double.parseDouble(value);
                } catch (NumberFormatException e1) {
                    // unparsable input counts as zero hours
                }

                // Copies id, name, unit and presence from the current log and replaces only the
                // hours.
                RecordTimeLogData workResult = new RecordTimeLogData(fragment.timeLogData.getId(), fragment.timeLogData.getName(), hoursWorked, fragment.timeLogData.getUnitOfMeasure(), fragment.timeLogData.isPresent());
                NavBackStackEntry backStackEntry = NavHostFragment.findNavController(fragment).getPreviousBackStackEntry();
                // The result goes back through the previous back-stack entry's SavedStateHandle
                // under "edit_work_result". With no previous entry it is dropped, and this branch
                // never navigates back itself.
                if (backStackEntry != null) {
                    backStackEntry.getSavedStateHandle().set("edit_work_result", workResult);
                }
                return;
            }
            default: {
                EditWorkersAttendanceFragment fragment = (EditWorkersAttendanceFragment) first;
                RecordTimeLogData workerRow = (RecordTimeLogData) second;
                Double hours = (Double) obj;
                Objects.requireNonNull(fragment);
                // Unboxing means a null hours value throws NullPointerException here.
                double hours_worked = hours;
                WorkersAttendanceViewModel workersAttendanceViewModel = fragment.workersViewModel;
                long log_id = workerRow.getId();
                Objects.requireNonNull(workersAttendanceViewModel);
                // The Sample carries the worker row id in startTime, the record id in endTime and
                // the hours in value.
                Sample sample = new Sample();
                sample.startTime = log_id;
                sample.endTime = workersAttendanceViewModel.params.recordId;
                sample.value = hours_worked;
                // Subscribed on IO with no callbacks; the Disposable is kept in the view model's
                // disposables, so it shares that container's lifetime.
                Disposable update = workersAttendanceViewModel.workerCatalog.insertEntryAsync(sample).subscribeOn(Schedulers.IO).subscribe();
                workersAttendanceViewModel.disposables.add(update);
                return;
            }
        }
    }
}
