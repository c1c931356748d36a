/*
 * Routes many unrelated callback interfaces through one class. Each instance holds up to three
 * captured objects and an integer tag. Methods that switch on the tag (accept, apply, onChanged,
 * subscribe, onSubscribe, call) cast the captured objects to the types that branch expects, and
 * any tag without its own case falls to the default branch. handle, execute, receive, onSchedule
 * and observeTables ignore the tag entirely. The fields are final and nothing else is shared. So
 * an instance only works if the caller pairs each tag with captured objects of the right types;
 * otherwise the casts throw ClassCastException when the callback fires.
 */
package app.dispatch;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.location.Address;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.activity.f_2;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import app.adapter.CallbackAdapter;
import app.adapter.Database;
import app.navigation.DispatchingCallback;
import app.navigation.NavigationClickHandler;
import app.places.PlacesAutocompleteRepository;
import app.places.PurchasesCallback;

import billing.BillingConnection;
import billing.ServiceTimeoutException;

import app.logo.LogoLoader;

import callbacks.Receiver;

import checks.NullChecks;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;

import companyactions.EmailEnteredListener;
import cf.CompanyModel;
import app.settings.SettingsRepository;
import app.settings.UnitsSettings;

import notifications.NotificationBuilder;
import compat.TaskStack;

import completion.CompletionSource;

import components.Deferred;
import components.Provider;

import construction.list.ConstructionListAdapter;

import core.functional.ThrowingConsumer;
import core.functional.ThrowingFunction;

import dates.DateFormatter;

import delivery.ReportSender;

import app.dialog2.EditFieldDialogs;

import disposables.ActionDisposable;
import disposals.DisposableSlots;

import drive.RemoteFile;

import app.entitlement.Entitlement;
import app.entitlement.EntitlementRepository;

import eventstore.PersistedEvent;
import eventstore.ResultCheck;
import eventstore.RetryQueue;
import eventstore.StoredEvent;

import exporter.ExportTaskFactory;

import flows.FlowCreate;

import function.Callback;

import app.callbacks3.AddressGeocoder;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.time.LocalDate;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import json.ReportEncoder;

import loaders.DispatchTask;

import machines.ClickHandler;

import mainthread.MainThreadScheduler;

import mappers.OfferMapper;

import navgraph.DeepLinkBuilder;
import navgraph.GraphInflater;

import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.BarTimePeriodSelectorBinding;
import net.valnetra.buildo.databinding.CardDescriptionsContainerBinding;
import net.valnetra.buildo.databinding.DividerBinding;
import net.valnetra.buildo.databinding.FragmentRecordDetailsBinding;
import net.valnetra.buildo.databinding.FragmentShowRecordsListBinding;
import net.valnetra.buildo.databinding.ItemPhotoBinding;
import net.valnetra.buildo.databinding.ItemRecordDetailDescriptionBinding;
import net.valnetra.buildo.persistence.database.domain.entity.data.Description;
import net.valnetra.buildo.persistence.database.domain.entity.data.Material;
import net.valnetra.buildo.special_offers.NotificationSetup;
import net.valnetra.buildo.special_offers.SpecialOffer;
import net.valnetra.buildo.special_offers.SpecialOfferNotificationWorker;
import net.valnetra.buildo.special_offers.SubscriptionOffer;
import net.valnetra.buildo.sync.worker.SyncPhotosWorker;
import net.valnetra.buildo.ui.common.BaseFragment;
import net.valnetra.buildo.ui.common.FragmentArgs;
import net.valnetra.buildo.ui.scope.records.show_records.record_details.RecordDetailsFragment;
import net.valnetra.buildo.ui.scope.records.show_records.record_details.RecordDetailsViewModel;
import net.valnetra.buildo.ui.scope.settings_company.CompanySettingsFragment;
import net.valnetra.buildo.ui.scope.settings_company.CompanySettingsViewModel;
import net.valnetra.buildo.ui.scope.settings_global.SettingsFragment;
import net.valnetra.buildo.ui.widget.section.SectionView;
import net.valnetra.buildo.ui.scope.shop.ShopViewModel;

import notifications.NotificationBuilderFactory;

import app.specialoffers.OfferPipeline;

import operators.EmitterSingle;
import operators.ErrorHandledSingle;
import operators.FlatMappedSingle;
import operators.MappedSingle;
import operators.TransformedSingle;

import params.QueryParams;

import app.sync.collect.SyncTarget;

import prediction.ActionClickListener;

import app.billing2.ProductType;
import app.billing2.Subscription;

import reactive.CompletableTask;
import reactive.CompletionEmitter;
import reactive.EmitterSource;
import reactive.FlowEmitter;
import reactive.Observables;
import reactive.ResultEmitter;

import app.records.navigation.RecordsAdapter;

import app.navigation2.RecordDetailsState;
import recorddetails.TimePeriodState;

import ui.records.IntervalRecordsFragment;

import registry.RegistryFlags;

import remote.ServiceConnector;

import reports.ReportPayload;

import runtime.CriticalSection;

import scheduling.TransportScheduler;

import printing.ServiceHolder;

import subjects.ResultSubject;

import photo.RemotePhoto;

import tasks.TaskResultHandler;

import threads.ThreadPools;

import transport.EventPayload;
import transport.OperationResult;

import app.callbacks.SyncManager;

/**
 * Shared callback implementation; {@code tag} selects which of the bundled behaviours runs.
 */
public final class EventDispatcher implements TransportScheduler.Callback, RetryQueue.TransactionFunction, Deferred.Handler, CriticalSection, EmitterSource, ThrowingFunction, ThrowingConsumer, CompletableTask, Receiver, Observer, Callback {
    /**
     * Captured objects whose types depend on the tag and on which interface method is invoked.
     * Each branch casts them afresh on every call.
     */
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Null when the three-argument constructor is used. Only the branches that read it (call with
     * tag 3, and onChanged with tag 4) need it set.
     */
    public final Object thirdArg;
    /**
     * Selects the branch inside the switching methods. An unknown value silently takes the default
     * branch rather than failing.
     */
    public final int tag;

    public EventDispatcher(Object first, Object second, int tag) {
        this(first, second, null, tag);
    }

    public EventDispatcher(Object first, Object second, Object third, int tag) {
        this.tag = tag;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    /**
     * Forwards the same provider to the first handler, then to the second. If the first throws,
     * the second is never called.
     */
    @Override
    public final void handle(Provider value) {
        Deferred.Handler firstHandler = (Deferred.Handler) this.firstArg;
        Deferred.Handler secondHandler = (Deferred.Handler) this.secondArg;
        int mode = RegistryFlags.MODE;
        firstHandler.handle(value);
        secondHandler.handle(value);
    }

    /**
     * Each case reads p0 as a different type: a Throwable for tags 7 and 9, a SubscriptionOffer
     * for 13, and a DiffUtil.DiffResult by default.
     */
    @Override
    public final void accept(Object p0) {
        switch (this.tag) {
            // Timeout path for a billing service call. It fails the pending emitter with a
            // ServiceTimeoutException unless the emitter was already cancelled. In that case
            // nothing is logged or emitted.
            case 7:
                ResultEmitter emitter = (ResultEmitter) this.firstArg;
                BillingConnection connection = (BillingConnection) this.secondArg;
                Throwable th = (Throwable) p0;
                NullChecks.checkNotNullParameter(connection, "this$0");
                if (!((EmitterSingle.Emitter) emitter).isCancelled()) {
                    connection.logger.log("service error - timeout reached");
                    ServiceTimeoutException timeout = new ServiceTimeoutException();
                    boolean failed = ((EmitterSingle.Emitter) emitter).tryFail(timeout);
                    // When tryFail reports false, the timeout goes to the global RxJava error hook
                    // so the exception is still reported somewhere instead of being dropped.
                    if (!failed) {
                        RxJavaPlugins.onError(timeout);
                    }
                    return;
                }
                return;
            // Error path for loading entitlements. The throwable is recorded with the crash
            // logger, and the entitlement captured in secondArg is then pushed to the repository's
            // subject, so observers still get a value.
            case 9:
                EntitlementRepository repository = (EntitlementRepository) this.firstArg;
                Entitlement entitlement = (Entitlement) this.secondArg;
                Throwable th3 = (Throwable) p0;
                Objects.requireNonNull(repository);
                crash.Logger.getInstance().recordException(th3);
                repository.subject.onNext(entitlement);
                return;
            // Posts the special-offer notification, but only when enough days have passed since it
            // was last shown and the offer is priced. Otherwise the call returns without side
            // effects.
            case 13:
                SpecialOfferNotificationWorker worker = (SpecialOfferNotificationWorker) this.firstArg;
                SpecialOffer.ValidOffer offer = (SpecialOffer.ValidOffer) this.secondArg;
                SubscriptionOffer subscription = (SubscriptionOffer) p0;
                Objects.requireNonNull(worker);
                LocalDate now = LocalDate.now();
                // Whole days between today and the stored date of the last shown notification.
                // Example: last shown on epoch day 100 and today is day 103, so days is 3.
                long days = now.toEpochDay() - worker.freeTrialChecker.lastDaySpecialOfferNotificationShown.get().toEpochDay();
                int i = offer.showNotificationOnlyForEachNDay;
                // A non-positive interval is treated as 1, which allows the notification at most
                // once per calendar day. With the example above, an interval of 3 gives 3 >= 3, so
                // the notification is shown.
                if (i <= 0) {
                    i = 1;
                }
                if (days >= ((long) i) && (subscription instanceof SubscriptionOffer.PricedSubscription)) {
                    SubscriptionOffer.PricedSubscription priceableSubscription = (SubscriptionOffer.PricedSubscription) subscription;
                    NotificationSetup notificationSetup = worker.notificationSetup;
                    NotificationBuilderFactory builderFactory = notificationSetup.helper;
                    String channelId;
                    // On SDK 26 and above, the channel is created before use and its id goes to
                    // the builder. Older versions get an empty channel id.
                    if (Build.VERSION.SDK_INT >= 26) {
                        NotificationChannel channel = notificationSetup.notificationChannels.get();
                        notificationSetup.preferences.createNotificationChannel(channel);
                        channelId = channel.getId();
                    } else {
                        channelId = "";
                    }
                    NotificationBuilder builder = builderFactory.create(channelId);
                    Bundle arguments = f_2.c("SOURCE", "NOTIFICATION");
                    // Builds a deep link into the app navigation graph that targets the shop
                    // destination. The bundle from f_2.c is attached both as global arguments and
                    // as an intent extra.
                    DeepLinkBuilder deepLinkBuilder = new DeepLinkBuilder(notificationSetup.context);
                    deepLinkBuilder.graph = new GraphInflater(deepLinkBuilder.context, new DeepLinkBuilder.NavigatorStub()).inflate(R.navigation.graph_app);
                    deepLinkBuilder.fillInIntent();
                    DeepLinkBuilder.addDestination(deepLinkBuilder, R.id.shopFragment, null, 2);
                    deepLinkBuilder.globalArgs = arguments;
                    deepLinkBuilder.intent.putExtra("android-support-nav:controller:deepLinkExtras", arguments);
                    // Request code is a hash of the deep link's arguments and destinations.
                    Bundle globalArgs = deepLinkBuilder.globalArgs;
                    // The request code folds every argument value's hash, then each destination id
                    // and that destination's argument hashes, into one int with a multiply-by-31
                    // step. Example: one global argument with hash h and one destination with id d
                    // and no arguments gives h * 31 + d. Different argument sets therefore usually
                    // get distinct pending intents.
                    int requestCode;
                    if (globalArgs == null) {
                        requestCode = 0;
                    } else {
                        requestCode = 0;
                        for (String argKey : globalArgs.keySet()) {
                            Object argValue = globalArgs.get(argKey);
                            requestCode = requestCode * 31 + (argValue == null ? 0 : argValue.hashCode());
                        }
                    }
                    for (DeepLinkBuilder.Destination destination : deepLinkBuilder.destinations) {
                        requestCode = requestCode * 31 + destination.destinationId;
                        Bundle destinationArgs = destination.arguments;
                        if (destinationArgs != null) {
                            for (String argKey : destinationArgs.keySet()) {
                                Object argValue = destinationArgs.get(argKey);
                                requestCode = requestCode * 31 + (argValue == null ? 0 : argValue.hashCode());
                            }
                        }
                    }
                    // The task stack must hold at least one intent. Otherwise an
                    // IllegalStateException is thrown before any pending intent is built.
                    TaskStack taskStack = deepLinkBuilder.createTaskStackBuilder();
                    if (taskStack.intents.isEmpty()) {
                        throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
                    }
                    ArrayList intentList = taskStack.intents;
                    Intent[] intents = (Intent[]) intentList.toArray(new Intent[intentList.size()]);
                    // Only the first intent is copied and given extra flags; the remaining intents
                    // in the stack are passed unchanged.
                    intents[0] = new Intent(intents[0]).addFlags(268484608);
                    PendingIntent pendingIntent = PendingIntent.getActivities(taskStack.context, requestCode, intents, 201326592, null);
                    NullChecks.checkNotNull(pendingIntent);
                    builder.notification.icon = R.drawable.ic_worker_gray;
                    builder.setContentTitle(notificationSetup.resources.getString(R.string.notification_marketing_special_offer_title));
                    // The text depends on the offer kind. A prolonged trial fills the day-count
                    // plural and the original and offered day placeholders. Any other priced
                    // subscription is cast to DiscountSubscription, which fills the standard
                    // price, discounted price, percent and duration placeholders.
                    if (priceableSubscription instanceof SubscriptionOffer.ProlongedTrialSubscription) {
                        SubscriptionOffer.ProlongedTrialSubscription prolongedTrialSubscription = (SubscriptionOffer.ProlongedTrialSubscription) priceableSubscription;
                        String quantityString = notificationSetup.resources.getQuantityString(R.plurals.plural_day, prolongedTrialSubscription.durationInDays);
                        builder.setContentText(String.format(Locale.getDefault(), notificationSetup.resources.getString(R.string.notification_marketing_special_offer_content_prolonged_trial), quantityString).replace("[trial_days_original]", String.format(Locale.getDefault(), "%d", Integer.valueOf(prolongedTrialSubscription.originalDurationInDays))).replace("[trial_days_offered]", String.format(Locale.getDefault(), "%d", Integer.valueOf(prolongedTrialSubscription.durationInDays))));
                    } else {
                        SubscriptionOffer.DiscountSubscription discountSubscription = (SubscriptionOffer.DiscountSubscription) priceableSubscription;
                        builder.setContentText(notificationSetup.resources.getString(R.string.notification_marketing_special_offer_content_discount).replace("[price_standard]", discountSubscription.originalPrice.display).replace("[price_discounted]", discountSubscription.price.display).replace("[discount_percent]", String.valueOf(discountSubscription.percent)).replace("[discount_duration_months]", String.valueOf(discountSubscription.discountBillingPeriods)));
                    }
                    builder.setFlag(8, true);
                    builder.contentIntent = pendingIntent;
                    builder.setFlag(16, true);
                    builder.priority = 0;
                    // The notification is posted under the fixed id 5, so a later post with that
                    // id replaces it.
                    notificationSetup.preferences.notify(5, builder.build());
                    // The date is stored only after posting, so the day-interval check above
                    // counts from the last successful post. An analytics event carrying the offer
                    // sku follows.
                    worker.freeTrialChecker.lastDaySpecialOfferNotificationShown.set(now);
                    Bundle bundle = new Bundle();
                    bundle.putString("sku", offer.sku);
                    worker.analytics.logEvent("special_offer_notification", bundle);
                    return;
                }
                return;
            // Diff result delivery for the construction list. The captured list becomes the
            // adapter's items before the updates are dispatched, so the notified positions refer
            // to the list the adapter now holds.
            default:
                ConstructionListAdapter adapter = (ConstructionListAdapter) this.firstArg;
                ArrayList oldValue = (ArrayList) this.secondArg;
                DiffUtil.DiffResult diffResult = (DiffUtil.DiffResult) p0;
                adapter.items = oldValue;
                Objects.requireNonNull(diffResult);
                diffResult.dispatchUpdatesTo(new androidx.recyclerview.widget.b_2(adapter));
                return;
        }
    }

    /**
     * Each case reads p0 as a different input: a database, a session token, a file, a remote file,
     * a material list, or a subscription. Each returns the result, or a Single that produces it.
     */
    @Override
    public final Object apply(Object p0) {
        int i = this.tag;
        // Starts at 1 and is cleared only by case 17 when a material matches. The other cases
        // never read it.
        int notReplaced = 1;
        switch (i) {
            // Loads one batch of stored events for a transport context, then merges their
            // metadata. If no context id exists for the item, the list stays empty.
            case 2:
                RetryQueue eventStore = (RetryQueue) this.firstArg;
                OperationResult item = (OperationResult) this.secondArg;
                SQLiteDatabase db = (SQLiteDatabase) p0;
                t2.b_2 logger = RetryQueue.t;
                Objects.requireNonNull(eventStore);
                ArrayList arrayList = new ArrayList<>();
                Long contextId = eventStore.getContextId(db, item);
                if (contextId != null) {
                    // The event query is limited to the configured batch size. The DispatchTask
                    // reads the cursor rows into arrayList.
                    RetryQueue.withCursor(db.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"}, "context_id = ?", new String[]{contextId.toString()}, null, null, null, String.valueOf(eventStore.config.loadBatchSize())), new DispatchTask(eventStore, arrayList, item));
                }
                HashMap hashMap = new HashMap<>();
                // Builds the id filter from the loaded events, comma-separated. Example: events 4
                // and 7 give "event_id IN (4,7)".
                StringBuilder sb = new StringBuilder("event_id IN (");
                for (int i4 = 0; i4 < arrayList.size(); i4++) {
                    sb.append(((PersistedEvent) arrayList.get(i4)).getId());
                    if (i4 < arrayList.size() - 1) {
                        sb.append(',');
                    }
                }
                sb.append(')');
                // The metadata step groups metadata rows by event id into hashMap.
                RetryQueue.withCursor(db.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null), new app.callbacks2.CallbackDispatcher(hashMap, 2));
                // Events without metadata rows are kept unchanged. Each event with metadata is
                // replaced in place by a StoredEvent whose payload has every name/value pair
                // added, so the list order is preserved.
                ListIterator listIterator = arrayList.listIterator();
                while (listIterator.hasNext()) {
                    PersistedEvent event = (PersistedEvent) listIterator.next();
                    if (!hashMap.containsKey(event.getId())) {
                        continue;
                    }
                    EventPayload.Builder builder = event.getEvent().toBuilder();
                    for (d3.s_2.c_2 metadata : (Set<d3.s_2.c_2>) hashMap.get(event.getId())) {
                        builder.addMetadata(metadata.a, metadata.b);
                    }
                    long eventId = event.getId();
                    OperationResult transportContext = event.getTransportContext();
                    EventPayload payload = builder.build();
                    listIterator.set(new StoredEvent(eventId, transportContext, payload));
                }
                return arrayList;
            // Returns a Single that runs the autocomplete lookup for the query and token through
            // DispatchTask. The work is subscribed on the IO thread pool, so it runs per
            // subscription rather than at this call.
            case 6:
                PlacesAutocompleteRepository repository = (PlacesAutocompleteRepository) this.firstArg;
                String query = (String) this.secondArg;
                AutocompleteSessionToken token = (AutocompleteSessionToken) p0;
                NullChecks.checkNotNullParameter(repository, "this$0");
                NullChecks.checkNotNullParameter(query, "$query");
                NullChecks.checkNotNullExpressionValue(token, "token");
                DispatchTask emitter = new DispatchTask(repository, query, token, 2);
                return new EmitterSingle<>(emitter).subscribeOn(ThreadPools.IO);
            // Builds a Single chain for an export. The subject receives the connector client's
            // result, which is mapped, passed through ResultCheck, then transformed together with
            // the given file. Errors are handed to a DispatchingCallback that has the URL, and
            // results are delivered on the main thread.
            case 12:
                ExportTaskFactory factory = (ExportTaskFactory) this.firstArg;
                String url = (String) this.secondArg;
                File value = (File) p0;
                ServiceHolder serviceHolder = factory.serviceHolder;
                ServiceConnector connector = serviceHolder.dependency;
                Objects.requireNonNull(connector);
                ResultSubject subject = new ResultSubject<>();
                connector.client.subscribe(subject);
                app.adapter.CallbackDispatcher mapper = app.adapter.CallbackDispatcher.newWebView;
                MappedSingle mapped = new MappedSingle<>(subject, mapper);
                ResultCheck check = ResultCheck.INSTANCE;
                FlatMappedSingle checked = new FlatMappedSingle<>(mapped, check);
                CallbackAdapter adapter = new CallbackAdapter(value, 13);
                TransformedSingle transformed = new TransformedSingle<>(checked, adapter);
                DispatchingCallback onError = new DispatchingCallback(serviceHolder, url, 4);
                return new ErrorHandledSingle<>(transformed, onError).observeOn(MainThreadScheduler.get());
            // Records that the local image path now has a remote copy by inserting a RemotePhoto
            // pairing the path with the drive file id. The insert's return value is passed through
            // as the result.
            case 14:
                SyncPhotosWorker worker = (SyncPhotosWorker) this.firstArg;
                String imagePath = (String) this.secondArg;
                RemoteFile driveImage = (RemoteFile) p0;
                SyncTarget syncTarget = worker.photoRepository;
                Uri uri = driveImage.id;
                return syncTarget.policy.insert(new RemotePhoto(imagePath, uri));
            // Replaces every material equal to materialToReplace with newMaterial and keeps the
            // order; if nothing matched, newMaterial is appended. Example: [A, B] with B replaced
            // by C gives [A, C], while replacing D gives [A, B, C].
            case 17:
                Material materialToReplace = (Material) this.firstArg;
                Material newMaterial = (Material) this.secondArg;
                List<Material> materials = (List) p0;
                ArrayList materialsList = new ArrayList<>();
                for (Material m : materials) {
                    if (m.equals(materialToReplace)) {
                        m = newMaterial;
                        notReplaced = 0;
                    }
                    materialsList.add(m);
                }
                if (notReplaced != 0) {
                    materialsList.add(newMaterial);
                }
                return materialsList;
            // Loads the special offer for the shop on the IO pool and maps it with the main
            // subscription. parsedOffer must be a ValidOffer here, or the cast throws.
            default:
                ShopViewModel viewModel = (ShopViewModel) this.firstArg;
                SpecialOffer parsedOffer = (SpecialOffer) this.secondArg;
                Subscription mainOffer = (Subscription) p0;
                NullChecks.checkNotNullParameter(viewModel, "this$0");
                NullChecks.checkNotNullParameter(parsedOffer, "$parsedOffer");
                OfferPipeline offerPipeline = viewModel.purchaseManager;
                SpecialOffer.ValidOffer validOffer = (SpecialOffer.ValidOffer) parsedOffer;
                NullChecks.checkNotNullExpressionValue(mainOffer, "mainOffer");
                Observables single = offerPipeline.loadSpecialOffer(validOffer, mainOffer).runOn(ThreadPools.IO);
                OfferMapper offerMapper = new OfferMapper(mainOffer, 9);
                return new MappedSingle<>(single, offerMapper);
        }
    }

    /**
     * Asks the sync manager's event store whether events are still pending for the captured
     * transport context. The tag is not consulted.
     */
    @Override
    public final Object execute() {
        SyncManager syncManager = (SyncManager) this.firstArg;
        OperationResult operationResult = (OperationResult) this.secondArg;
        return syncManager.eventStore.hasPendingEventsFor(operationResult);
    }

    /**
     * Opens an edit dialog for a company settings row; the CompanyModel argument is not used by
     * either branch.
     */
    @Override
    public final void call(Object data) {
        CompanySettingsFragment fragment = (CompanySettingsFragment) this.firstArg;
        Context context = (Context) this.secondArg;
        CompanyModel company = (CompanyModel) data;
        // Tag 3, the boss's phone row: the dialog is prefilled with the stored boss phone, under
        // the section's caption (thirdArg); saving stores the new number.
        if (this.tag == 3) {
            CompanySettingsViewModel viewModel = fragment.viewModel;
            EditFieldDialogs.createPhoneDialog(context, viewModel.bossPhone.getValue(), (String) this.thirdArg,
                    phone -> viewModel.settingsRepository.saveSettingJ(phone)).show();
            return;
        }
        // Every tag other than 3 edits the company email. The dialog is prefilled with the current
        // value and titled with the common company string, and the entered email is handled by an
        // EmailEnteredListener.
        EditFieldDialogs.createEmailDialog(context, fragment.viewModel.companyEmail.getValue(), fragment.getString(R.string.common_company), new EmailEnteredListener(fragment, 4)).show();
    }

    /**
     * Looks up the captured key in the received map and forwards the value to the captured
     * receiver. A missing key forwards null, and a null receiver drops the value.
     */
    @Override
    public final void receive(Object data) {
        FragmentArgs key = (FragmentArgs) this.firstArg;
        Receiver receiver = (Receiver) this.secondArg;
        String value = (String) ((HashMap) data).get(key);
        if (receiver != null) {
            receiver.receive(value);
        }
    }

    /**
     * Tag 4 updates a settings row, tags 18 and 19 update record details, and all other tags feed
     * the interval records list.
     */
    @Override
    public void onChanged(Object p0) {
        switch (this.tag) {
            case 4:
                SettingsFragment settingsFragment = (SettingsFragment) this.firstArg;
                CompanyModel unitItem = (CompanyModel) this.secondArg;
                SectionView section = (SectionView) this.thirdArg;
                UnitsSettings.TemperatureUnit unit = (UnitsSettings.TemperatureUnit) p0;
                // The row shows the chosen unit's name and is redrawn in its section.
                unitItem.title = settingsFragment.getString(unit == UnitsSettings.TemperatureUnit.FAHRENHEIT ? R.string.common_fahrenheit_name : R.string.common_celsius_name);
                section.updateItem(unitItem);
                return;
            // Shows the time-period bar with the formatted period. Each arrow gets visibility 4
            // when its neighbouring period value is 0 and visibility 0 otherwise. The click
            // listeners are attached in both cases.
            case 18:
                RecordDetailsFragment fragment = (RecordDetailsFragment) this.firstArg;
                BarTimePeriodSelectorBinding barTimePeriodSelectorBinding = (BarTimePeriodSelectorBinding) this.secondArg;
                TimePeriodState state = (TimePeriodState) p0;
                int defaultPosition = RecordDetailsFragment.DEFAULT_POSITION;
                Objects.requireNonNull(fragment);
                barTimePeriodSelectorBinding.rootView.setVisibility(0);
                barTimePeriodSelectorBinding.textTimePeriod.setText(DateFormatter.format(state.period.toLocalDate()));
                if (state.previous == 0L) {
                    barTimePeriodSelectorBinding.imageLeft.setVisibility(4);
                } else {
                    barTimePeriodSelectorBinding.imageLeft.setVisibility(0);
                }
                barTimePeriodSelectorBinding.imageLeft.setOnClickListener(new NavigationClickHandler(fragment, state, 5));
                if (state.next == 0L) {
                    barTimePeriodSelectorBinding.imageRight.setVisibility(4);
                } else {
                    barTimePeriodSelectorBinding.imageRight.setVisibility(0);
                }
                barTimePeriodSelectorBinding.imageRight.setOnClickListener(new ClickHandler(fragment, state, 4));
                return;
            // Rebuilds the descriptions card from scratch on each change. The photo container is
            // instead reconciled: existing views are reused by index.
            case 19:
                RecordDetailsFragment detailsFragment = (RecordDetailsFragment) this.firstArg;
                CardDescriptionsContainerBinding cardDescriptionsBinding = (CardDescriptionsContainerBinding) this.secondArg;
                RecordDetailsState recordDetails = (RecordDetailsState) p0;
                int position = RecordDetailsFragment.DEFAULT_POSITION;
                Objects.requireNonNull(detailsFragment);
                if (cardDescriptionsBinding.containerDescriptions.getChildCount() > 0) {
                    cardDescriptionsBinding.containerDescriptions.removeAllViews();
                }
                List<Description> descriptions = recordDetails.descriptions;
                ArrayList photoFileNames = new ArrayList<>();
                // One description view per entry, with a divider between neighbours only, so n
                // descriptions get n - 1 dividers. The photo file names of all descriptions are
                // collected in order.
                for (int i3 = 0; i3 < descriptions.size(); i3++) {
                    ItemRecordDetailDescriptionBinding.inflate(detailsFragment.getLayoutInflater(), cardDescriptionsBinding.containerDescriptions, true).textDescription.setText(descriptions.get(i3).getContent());
                    if (i3 < descriptions.size() - 1) {
                        DividerBinding.inflate(detailsFragment.getLayoutInflater(), cardDescriptionsBinding.containerDescriptions, true);
                    }
                    photoFileNames.addAll(descriptions.get(i3).getPhotos());
                }
                CardDescriptionsContainerBinding cardDescriptions = ((FragmentRecordDetailsBinding) detailsFragment.binding).cardDescriptions;
                // The photo divider, label and container get visibility 0 when at least one photo
                // exists and 8 when there are none.
                cardDescriptions.dividerPhotos.setVisibility(photoFileNames.size() != 0 ? 0 : 8);
                cardDescriptions.labelPhotos.setVisibility(photoFileNames.size() != 0 ? 0 : 8);
                cardDescriptions.containerPhotos.setVisibility(photoFileNames.size() != 0 ? 0 : 8);
                int imageSquareSideSize = (int) detailsFragment.getResources().getDimension(R.dimen.image_view_square_side_dp);
                for (int i4 = 0; i4 < photoFileNames.size(); i4++) {
                    ImageView view;
                    // Existing image views are reused by position, and a new one is inflated only
                    // when the container has fewer children than photos. Each photo is loaded from
                    // the view model's directory, resized to a square of the dimension resource
                    // and centre-cropped; a click opens that photo's URI.
                    if (cardDescriptions.containerPhotos.getChildCount() > i4) {
                        view = (ImageView) cardDescriptions.containerPhotos.getChildAt(i4);
                    } else {
                        view = ItemPhotoBinding.inflate(detailsFragment.getLayoutInflater(), cardDescriptions.containerPhotos, true).rootView;
                    }
                    RecordDetailsViewModel viewModel = detailsFragment.viewModel;
                    String photoFileName = (String) photoFileNames.get(i4);
                    Objects.requireNonNull(viewModel);
                    Uri fromFile = Uri.fromFile(new File(viewModel.file, photoFileName));
                    RequestCreator request = Picasso.get().load(fromFile);
                    request.placeholder(R.drawable.placeholder_photo);
                    request.resize(imageSquareSideSize, imageSquareSideSize);
                    request.centerCrop();
                    request.into(view, null);
                    view.setOnClickListener(new ActionClickListener(detailsFragment, fromFile, 2));
                }
                // Removes leftover image views from an earlier, longer photo list. Example: five
                // children and three photos remove two views starting at index 3.
                int childCount = cardDescriptions.containerPhotos.getChildCount() - photoFileNames.size();
                if (childCount > 0) {
                    cardDescriptions.containerPhotos.removeViews(photoFileNames.size(), childCount);
                    return;
                }
                return;
            // Submits the new list to the adapter, then swaps between the recycler and the
            // empty-state layout based on whether the list is empty.
            default:
                BaseFragment listFragment = (IntervalRecordsFragment) this.firstArg;
                ListAdapter adapter = (RecordsAdapter) this.secondArg;
                List list = (List) p0;
                int defaultIndex = IntervalRecordsFragment.DEFAULT_INDEX;
                Objects.requireNonNull(listFragment);
                adapter.submitList(list);
                if (list.size() == 0) {
                    ((FragmentShowRecordsListBinding) listFragment.binding).recyclerRecords.setVisibility(4);
                    ((FragmentShowRecordsListBinding) listFragment.binding).layoutEmptyState.rootView.setVisibility(0);
                    return;
                } else {
                    ((FragmentShowRecordsListBinding) listFragment.binding).recyclerRecords.setVisibility(0);
                    ((FragmentShowRecordsListBinding) listFragment.binding).layoutEmptyState.rootView.setVisibility(4);
                    return;
                }
        }
    }

    /**
     * Completes the captured task handler: an error sets it as the exception, otherwise the
     * captured payload becomes the result. The result is set with trySetResult, which does not
     * throw if a result is already present.
     */
    @Override
    public final void onSchedule(Exception error) {
        TaskResultHandler handler = (TaskResultHandler) this.firstArg;
        ReportPayload payload = (ReportPayload) this.secondArg;
        ReportEncoder encoder = ReportSender.ENCODER;
        if (error != null) {
            handler.setException(error);
        } else {
            handler.completion.trySetResult(payload);
        }
    }

    /**
     * Tag 5 geocodes an address query; any other tag queries the billing client.
     */
    @Override
    public final void subscribe(ResultEmitter emitter) {
        switch (this.tag) {
            case 5:
                AddressGeocoder source = (AddressGeocoder) this.firstArg;
                String query = (String) this.secondArg;
                NullChecks.checkNotNullParameter(source, "this$0");
                NullChecks.checkNotNullParameter(query, "$query");
                try {
                    // Blocking geocoder call, at most tag addresses. Only IOException is
                    // routed to the emitter.
                    List<Address> fromLocationName = source.geocoder.getFromLocationName(query, source.tag);
                    ((EmitterSingle.Emitter) emitter).succeed(fromLocationName);
                } catch (IOException e) {
                    if (!((EmitterSingle.Emitter) emitter).tryFail(e)) {
                        RxJavaPlugins.onError(e);
                    }
                }
                return;
            // Sends query parameters built from the product type to client.d, with a
            // PurchasesCallback that delivers the outcome to the emitter.
            default:
                com.android.billingclient.api.a_2 client = (com.android.billingclient.api.a_2) this.firstArg;
                ProductType input = (ProductType) this.secondArg;
                NullChecks.checkNotNullParameter(client, "$client");
                NullChecks.checkNotNullParameter(input, "$input");
                client.d(QueryParams.from(input), new PurchasesCallback(emitter));
                return;
        }
    }

    /**
     * Registers a table observer on the database's invalidation tracker for the given tables and
     * ties its lifetime to the emitter.
     */
    public final void observeTables(FlowEmitter emitter) {
        String[] tables = (String[]) this.firstArg;
        Database database = (Database) this.secondArg;
        TableObserver observer = new TableObserver(tables, emitter);
        database.getInvalidationTracker().addObserver(observer);
        // The disposable installed on the emitter runs an ObserverTask with the database and the
        // same observer, so disposing the emitter triggers that task.
        ObserverTask removal = new ObserverTask(database, observer);
        ActionDisposable disposable = new ActionDisposable(removal);
        FlowCreate.Emitter baseEmitter = (FlowCreate.Emitter) emitter;
        DisposableSlots.set(baseEmitter, disposable);
        // Offers one sentinel straight away unless the emitter is already cancelled. This gives
        // downstream an initial emission before any table changes.
        Object sentinel = RoomTaskFactory.sentinel;
        if (!baseEmitter.isCancelled()) {
            baseEmitter.buffer.offer(sentinel);
        }
    }

    /**
     * Tag 10 stores a custom logo; any other tag saves the boss name.
     */
    @Override
    public final void onSubscribe(CompletionEmitter emitter) throws IOException {
        switch (this.tag) {
            // Copies the stream into the data directory file custom_logo in 512-byte chunks, then
            // loads the custom logo and completes.
            case 10:
                LogoLoader logoLoader = (LogoLoader) this.firstArg;
                InputStream inputStream = (InputStream) this.secondArg;
                Objects.requireNonNull(logoLoader);
                File file = new File(logoLoader.dataDir, "custom_logo");
                FileOutputStream out = new FileOutputStream(file);
                boolean copied = false;
                try {
                    byte[] buff = new byte[512];
                    while (true) {
                        int count = inputStream.read(buff);
                        if (-1 == count) {
                            break;
                        }
                        out.write(buff, 0, count);
                    }
                    out.flush();
                    copied = true;
                } finally {
                    try {
                        out.close();
                    } finally {
                        inputStream.close();
                        if (!copied) {
                            file.delete();
                        }
                    }
                }
                logoLoader.loadCustomLogo();
                ((CompletionSource.Emitter) emitter).onComplete();
                return;
            default:
                SettingsRepository viewModel = (SettingsRepository) this.firstArg;
                String name = (String) this.secondArg;
                // The name goes to subjectE.f only when f_2.h returns true for the BOSS_NAME key
                // and this name. The emitter completes either way.
                if (f_2.h(viewModel.preferences, "BOSS_NAME", name)) {
                    viewModel.subjectE.f(name);
                }
                ((CompletionSource.Emitter) emitter).onComplete();
                return;
        }
    }
}
