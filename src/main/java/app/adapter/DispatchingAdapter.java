/*
 * Routes callbacks from several listener, observer and reactive interfaces to one target object,
 * using the integer kind fixed at construction to pick which cast and handler run. Most interface
 * methods switch on kind and cast both target and argument to the types that branch expects, so
 * pairing a kind with a target of another type throws ClassCastException only when the callback
 * fires. The handlers push values into view-model holders, update views, start reactive work or
 * return derived objects such as a query or a remote-file description. The instance keeps no state
 * besides kind and target.
 */
package app.adapter;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;

import com.android.billingclient.api.Purchase;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;

import java.time.LocalDateTime;
import java.util.function.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Callable;

import n3.r0_2;

import app.sync2.AuthErrorHandler;
import app.billing.queries.PurchaseTokenQuery;
import app.callbacks.ResultDispatcher;
import app.combine.RowsCombiner;
import app.construction.ConstructionOptionsCallbacks;
import app.construction.ConstructionOptionsFragment;
import app.construction2.ConstructionEntity;
import app.contract.Converter;
import app.core.AppDirections;
import dates.DateRange;
import app.dialog2.FieldValueCallback;
import app.dialog2.FormDialogBuilder;
import app.entitlement.Entitlement;
import exporter.ExportTaskFactory;
import cf.CompanyModel;
import app.listeners.ItemCheckListener;
import function.Callback;
import tracing.Trace;
import app.notification.NotificationChannelProvider;
import app.picker.UriPickHandler;
import app.places.PlacesAutocompleteRepository;
import app.progress.ExportProgress;
import tf.ActivityResultData;
import app.settings.SettingsRepository;
import app.ui.listener.ValueClickListener;
import billing.BillingManager;
import construction.list.ConstructionDiffCallback;
import drive.DriveFileIds;
import drive.RemoteFile;
import entity.Usage;
import lanvatro.CheckBoxLiveDataObserver;
import lanvatro.EmailRowCheckListener;
import prediction.PredictionAdapter;
import printing.PrintAdapterProxy;
import session.BundleProvider;

import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.FragmentDebugBinding;
import net.valnetra.buildo.databinding.FragmentPickConstuctionEmailsBinding;
import net.valnetra.buildo.service.google_drive.entity.File;
import net.valnetra.buildo.statistics.PeriodicStatisticsWorker;
import net.valnetra.buildo.sync.worker.UploadXlsxReportsWorker;
import net.valnetra.buildo.ui.activity.AppActivity;
import net.valnetra.buildo.ui.common.FragmentArgs;
import net.valnetra.buildo.ui.common.dialog.ConstructionData;
import net.valnetra.buildo.ui.scope.about.AboutFragment;
import net.valnetra.buildo.ui.scope.debug.DebugFragment;
import net.valnetra.buildo.ui.scope.debug.folder_explorer.FileExplorerViewModel;
import net.valnetra.buildo.ui.scope.edit_construction.viewmodel.ConstructionOptionsViewModel;
import net.valnetra.buildo.ui.scope.global.progress.DeterminateProgressFragment;
import net.valnetra.buildo.ui.scope.machines.MachinesFragment;
import net.valnetra.buildo.ui.scope.machines.MachinesViewModel;
import net.valnetra.buildo.ui.scope.records.edit_record.common.RecordTimeLogData;
import net.valnetra.buildo.ui.scope.records.edit_record.machines.EditMachinesAttendanceFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.machines.MachineListViewModel;
import net.valnetra.buildo.ui.scope.records.pick_emails.EmailData;
import net.valnetra.buildo.ui.scope.records.pick_emails.PickConstructionEmailsFragment;
import net.valnetra.buildo.ui.scope.records.show_records.RecordsTabsFragment;

import org.json.JSONObject;

// Multi-interface adapter with a kind discriminator.
public final class DispatchingAdapter
        implements androidx.arch.core.util.Function, p8.s_2, k7.a_2.a_3, Observer, io.reactivex.rxjava3.functions.Function, io.reactivex.rxjava3.functions.Consumer, Callback, ItemCheckListener {

    /**
     * Selects the branch inside whichever interface method is invoked; a value that method does
     * not list falls into its default branch, which always casts target to one fixed type.
     */
    public final int kind;

    /**
     * Receiver of every dispatched call; its runtime type must match the type the selected branch
     * casts it to.
     */
    public final Object target;

    /**
     * Nothing checks here that kind and target belong together, so a mismatched pair is only
     * detected by the cast inside the branch that later runs.
     */
    public DispatchingAdapter(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Consumer entry point; several branches use only the target and read the argument just to
     * cast it.
     */
    @Override
    public void accept(Object arg0) {
        switch (kind) {
            // Forwards the emitted entitlement unchanged to the wrapped observer's onNext.
            case 6:
                ((io.reactivex.rxjava3.core.Observer) this.target).onNext((Entitlement) arg0);
                return;
            // Reads the stored boss phone and pushes it into subjectG; the subscription argument
            // is cast but not otherwise used.
            case 9: {

                SettingsRepository settingsRepository = (SettingsRepository) target;
                q8.c_2 disposable = (q8.c_2) arg0;

                Objects.requireNonNull(settingsRepository);

                Trace.trace("getBossPhone()");
                // An empty string is the fallback when the preference was never written, so
                // subscribers always receive a String, never null.
                String bossPhone = settingsRepository.preferences.getString("BOSS_PHONE", "");

                //load actual phone
                settingsRepository.subjectG.f(bossPhone);
                return;
            }
            // Only shows the rendering-template progress message with an empty detail; the
            // argument does not affect it.
            case 11: {
                ExportTaskFactory exportTaskFactory = (ExportTaskFactory) target;
                q8.c_2 disposable = (q8.c_2) arg0;

                exportTaskFactory.progress.setMessage(R.string.progress_message_rendering_template, "");
                return;
            }
            // Unboxing signInNeeded throws NullPointerException on null; false does nothing.
            case 14: {

                AuthErrorHandler target = (AuthErrorHandler) this.target;
                Boolean signInNeeded = (Boolean) arg0;

                Objects.requireNonNull(target);

                // Builds a notification on the provider's channel with the sign-in-needed title
                // and text and posts it through channelConfigurator.
                if (signInNeeded) {
                    NotificationChannelProvider notificationChannelProvider = target.messageBus;
                    b0.l_2 builder = notificationChannelProvider.textResolver.createBuilder(notificationChannelProvider.getChannelId());
                    builder.s.icon = R.drawable.ic_worker_gray;
                    builder.d(notificationChannelProvider.resources.getString(R.string.notification_sync_sign_in_needed_title));
                    builder.c(notificationChannelProvider.resources.getString(R.string.notification_sync_sign_in_needed_content));
                    builder.e(8, true);
                    builder.e(16, true);
                    builder.i = 1;
                    notificationChannelProvider.channelConfigurator.post(4, builder.a());
                }
                return;
            }
            // Stores the current local time as the report generator's last sync moment; the Uri
            // itself is not read.
            case 15: {

                UploadXlsxReportsWorker target = (UploadXlsxReportsWorker) this.target;
                Uri uri = (Uri) arg0;
                target.reportGenerator.lastSyncEpoch.set(LocalDateTime.now());
                return;
            }
            // The pick may return no intent or an intent without data, and in both cases the
            // consumer is not called at all.
            case 18: {
                Consumer<? super Object> consumer = (Consumer) this.target;
                Intent intent = ((ActivityResultData) arg0).intent;

                if (intent != null) {
                    Uri data = intent.getData();
                    if (data != null) {
                        consumer.accept(data);
                    }
                }

                return;
            }
            // Clears the loading flag and then publishes the fetched Drive file list to items.
            case 21: {
                FileExplorerViewModel fileExplorerViewModel = (FileExplorerViewModel) this.target;
                List<File> list = (List<net.valnetra.buildo.service.google_drive.entity.File>) arg0;

                fileExplorerViewModel.loading.l(false);
                fileExplorerViewModel.items.l((List) list);
                return;
            }
            // Republishes the loaded construction entity as an event for the view model's
            // observers.
            case 23:
                ConstructionOptionsViewModel constructionOptionsViewModel = (ConstructionOptionsViewModel) this.target;
                ConstructionEntity constructionEntity = (ConstructionEntity) arg0;
                constructionOptionsViewModel.events.l(constructionEntity);
                return;
            // Any kind not listed lands here and treats the argument as an error whose content is
            // ignored; the user sees the fixed warning text instead.
            default:
                MachinesFragment machinesFragment = (MachinesFragment) this.target;
                Throwable th = (Throwable) arg0;

                machinesFragment.observeAction(AppDirections.showWarningMessage("there are no records"));
                return;
        }
    }

    /**
     * Function entry point shared by the arch and reactive interfaces; each branch turns arg0 into
     * a return value or, for kind 0, a side effect with null result.
     */
    @Override
    public Object apply(Object arg0) {

        switch (this.kind) {
            // The target holds the SQL text and arg0 is the object it is run on; the branch
            // returns null.
            case 0: {
                String sql = (String) this.target;
                ((n1.b_2) arg0).m(sql);
                return null;
            }
            // hasSub is cast but plays no part in the result; the query is built only from the
            // purchase token and the billing client.
            case 5: {
                Purchase purchase = (Purchase) this.target;
                Boolean hasSub = (Boolean) arg0;
                BillingManager instance = BillingManager.getInstance();

                // Prefers the "token" key and falls back to "purchaseToken", so JSON
                // {"purchaseToken":"x1"} yields "x1", and JSON holding neither key yields an empty
                // string.
                JSONObject jSONObject = purchase.c;
                String optString = jSONObject.optString("token", jSONObject.optString("purchaseToken"));

                Objects.requireNonNull(instance);
                r0_2.j(optString, "purchaseToken");

                PurchaseTokenQuery query = new PurchaseTokenQuery(
                        optString,
                        instance.client
                );
                return new x8.h_2<>(query);
            }
            // Collects every Uri the picker returned and hands the list to the handler; a null
            // intent gives an empty list.
            case 7: {
                UriPickHandler handler = (UriPickHandler) this.target;
                ActivityResultData result = (ActivityResultData) arg0;

                Objects.requireNonNull(handler);

                Intent intent = result.intent;
                // ClipData items come first in pick order and getData is appended last; nothing
                // removes duplicates, so a Uri present in both places appears twice.
                ArrayList<Uri> uris = new ArrayList<>();
                if (intent != null) {
                    ClipData clipData = intent.getClipData();
                    if (clipData != null && clipData.getItemCount() > 0) {
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            if (item != null && item.getUri() != null) {
                                uris.add(item.getUri());
                            }
                        }
                    }
                    if (intent.getData() != null) {
                        uris.add(intent.getData());
                    }
                }

                return handler.handleUris(uris);
            }
            // Starts a system print job that pulls its pages from the proxy and returns the
            // PrintJob that PrintManager.print creates.
            case 8: {
                PrintAdapterProxy proxy = (PrintAdapterProxy) this.target;
                PrintManager printManager = (PrintManager) arg0;
                String sys_print_title = "Buildo PDF export";
                // Builder defaults leave media size, resolution and margins to the print dialog.
                PrintAttributes attrs = new PrintAttributes.Builder().build();
                return printManager.print(sys_print_title, proxy, attrs);
            }
            // Maps a Drive file into a RemoteFile under the Uri held as target.
            case 10: {
                Uri uri = (Uri) this.target;
                File file = (File) arg0;

                Uri ROOT = DriveFileIds.ROOT.id;

                // Only the first listed parent counts: parents [p1, p2] give the Drive Uri of p1,
                // while a null or empty list gives ROOT.
                final Uri parent =
                        file.getParents() != null && !file.getParents().isEmpty() ?
                                DriveFileIds.buildDriveUri((String) file.getParents().get(0)) :
                                ROOT;
                // The Drive folder MIME type maps to type 2 and every other MIME type maps to 1.
                final int type = "application/vnd.google-apps.folder".equals(file.getMimeType()) ?
                        2 :
                        1;

                return new RemoteFile(
                        uri,
                        file.getName(),
                        parent,
                        type
                );
            }
            // Applies the converter to the list and returns its result as an Integer.
            case 12: {
                Converter converter = (Converter) this.target;
                List list = (List) arg0;
                r0_2.j(converter, "$tmp0");

                Object i = converter.apply(list);
                // A converter result that is not an Integer makes this cast throw
                // ClassCastException.
                return (Integer) i; // map and cast
            }
            // The worker is only null-checked; the returned value comes entirely from the
            // provider's bundle load.
            case 13: {
                PeriodicStatisticsWorker worker = (PeriodicStatisticsWorker) this.target;
                BundleProvider provider = (BundleProvider) arg0;

                Objects.requireNonNull(worker);
                // The loaded bundle result gets one more operator r applied before being returned.
                return provider.loadBundle()
                        .r(l9.a_2.c);
            }

            // Loads machines and workers for the same construction id, maps each through its row
            // mapper and merges both through RowsCombiner.
            default: {
                MachinesViewModel machinesViewModel = (MachinesViewModel) this.target;
                ConstructionData constructionData = (ConstructionData) arg0;

                Objects.requireNonNull(machinesViewModel);

                // Both repository loads below use this one id, so the merged rows always belong to
                // a single construction.
                long id = constructionData.getId();
                p8.p machines = machinesViewModel.workerRepository
                        .loadMachines(id);

                MachineRowsMapper machineMapper = MachineRowsMapper.INSTANCE;
                Objects.requireNonNull(machines);

                // Machines are paired with their mapper before the worker load starts, and the two
                // mapped results are only joined in the return expression.
                c9.l_2 mappedMachines = new c9.l_2<>(machines, machineMapper);
                p8.p workers = machinesViewModel.workerRepository
                        .loadWorkers(id);

                WorkerRowsMapper workerMapper = WorkerRowsMapper.INSTANCE;

                Objects.requireNonNull(workers);
                c9.l_2 mappedWorkers = new c9.l_2<>(workers, workerMapper);

                // merge streams
                return p8.p
                        .t(mappedMachines, mappedWorkers, RowsCombiner.INSTANCE)
                        .o(DateRange.DEFAULT);

            }
        }
    }

    /**
     * Runs when the requested component becomes available and stores it in cVar's reference so
     * later readers see it.
     */
    @Override
    public void b(k7.b_2 bVar) {
        q6.c_2 cVar = (q6.c_2) this.target;
        Objects.requireNonNull(cVar);
        // The debug line is written only when debug logging is enabled for that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        cVar.b.set((q6.a_2) bVar.get());
    }

    /**
     * Emitter entry point; each branch completes the emitter once with a value or an error.
     */
    @Override
    public void c(p8.q_2 emitter) throws Exception {
        switch (this.kind) {
            // Runs the callable and emits its result.
            case 1: {
                Callable<?> callable = (Callable<?>) this.target;
                Object nothing = k1.f_2.a;
                // Only k1.a_2 is turned into an error on the emitter; any other exception escapes
                // c through its throws clause.
                try {
                    Object call = callable.call();
                    ((c9.a_2.a_3) emitter).a(call);
                } catch (k1.a_2 emptyResult) {
                    ((c9.a_2.a_3) emitter).b(emptyResult);
                }
                return;
            }
            // Emits the repository's current autocomplete session token or fails when none has
            // been set.
            case 4: {
                PlacesAutocompleteRepository targetSessionRepository = (PlacesAutocompleteRepository) this.target;
                final c9.a_2.a_3 singleEmitter = (c9.a_2.a_3) emitter;

                r0_2.j(targetSessionRepository, "this$0");
                AutocompleteSessionToken sessionToken = targetSessionRepository.sessionToken;
                // A missing token becomes an error "token is missing" instead of a null emission.
                if (sessionToken == null) {
                    Throwable th = new Throwable("token is missing");
                    // When the emitter does not accept the error, it is passed on to k9.a_2.a
                    // rather than dropped.
                    if (!singleEmitter.b(th)) {
                        k9.a_2.a(th);
                    }
                } else {
                    singleEmitter.a(sessionToken);
                }
                return;
            }
            // Computes the list diff with move detection enabled and emits the result once.
            default: {
                final ConstructionDiffCallback constructionDiffCallback = (ConstructionDiffCallback) this.target;

                final DiffUtil.DiffResult calculateDiff = DiffUtil.calculateDiff(constructionDiffCallback, true);
                ((c9.a_2.a_3) emitter).a(calculateDiff);
                return;
            }

        }
    }

    /**
     * Check toggles on the machine attendance screen add or remove the machine's usage link to the
     * current record.
     */
    @Override
    public void onItemChecked(Object obj, boolean checked) {
        EditMachinesAttendanceFragment editMachinesAttendanceFragment = (EditMachinesAttendanceFragment) this.target;
        RecordTimeLogData recordTimeLogEntry = (RecordTimeLogData) obj;

        // Unchecking deletes the link between args.recordId and the machine id.
        if (!checked) {
            MachineListViewModel viewModel = editMachinesAttendanceFragment.viewModel;
            long id = recordTimeLogEntry.getId();
            q8.c_2 execute = viewModel.machineRepository
                    .deleteLink(viewModel.args.recordId, id)
                    .o(l9.a_2.c)
                    .l();
            // Each started operation's handle goes into the view model's disposables, for both the
            // delete and the insert path.
            viewModel.disposables.c(execute);
        } else {
            MachineListViewModel viewModel = editMachinesAttendanceFragment.viewModel;
            long machineId = recordTimeLogEntry.getId();

            Objects.requireNonNull(viewModel);
            // Checking inserts a new Usage for this machine and record with its amount starting at
            // 0.0.
            Usage reading = new Usage();
            reading.machineId = machineId;
            reading.recordId = viewModel.args.recordId;
            reading.amount = 0.0;

            q8.c_2 execute = viewModel.machineRepository.insert(reading)
                    .o(l9.a_2.c)
                    .l();
            viewModel.disposables.c(execute);
        }
    }

    /**
     * Callback entry point used for the about screen and for the construction options dialog.
     */
    @Override
    public void call(Object obj) {
        Context context;
        switch (this.kind) {
            // Opens the privacy policy link from resources; the CompanyModel argument is not read.
            case 17: { // AboutFragment
                AboutFragment aboutFragment = (AboutFragment) this.target;
                CompanyModel companyModel = (CompanyModel) obj;

                Objects.requireNonNull(aboutFragment);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                        aboutFragment.getString(R.string.about_privacy_policy_link)
                ));
                // Any failure to start the view activity, for example when no app can handle the
                // link, is swallowed and the screen stays put.
                try {
                    aboutFragment.startActivity(intent);
                } catch (Throwable ignored) {
                }
                return;
            }
            // Opens a one-field form dialog for renaming the current construction.
            default: {
                ConstructionOptionsFragment target = (ConstructionOptionsFragment) this.target;
                CompanyModel companyModel1 = (CompanyModel) obj;
                // With no construction loaded nothing is shown, which also keeps the later name
                // read from a null.
                if (target.getConstruction() == null) {
                    return;
                }

                context = target.requireContext();
                String str = target.getConstruction().name;

                ConstructionOptionsCallbacks constructionOptionsCallback = new ConstructionOptionsCallbacks(target);

                // The single field has page index 1, the common title, the current construction
                // name as subtitle and a 96-character limit.
                final FragmentArgs fragmentArgs = new FragmentArgs(null);

                fragmentArgs.pageIndex = 1;
                fragmentArgs.title = context.getString(R.string.common_title);
                fragmentArgs.subtitle = str;
                fragmentArgs.maxLength = 96;

                // build dialog
                FormDialogBuilder builder = new FormDialogBuilder(context);
                builder.setTitle(context.getString(R.string.common_construction));
                builder.fields.add(fragmentArgs);
                builder.saveButtonText = context.getString(R.string.common_save);
                // Saving passes this same field to FieldValueCallback, which reports the entered
                // value to onTitleChanged.
                builder.onSave = new FieldValueCallback(fragmentArgs, constructionOptionsCallback::onTitleChanged, 1);
                builder.build().show();
                return;
            }
        }
    }

    /**
     * Observer entry point; every branch reacts to one LiveData emission.
     */
    @Override
    public void onChanged(Object obj) {
        switch (this.kind) {
            // Hands the new prediction list to the adapter, which applies it through submitList.
            case 3:
                ((PredictionAdapter) this.target).submitList((List) obj);
                return;
            // Lets the emitted event act on the activity through its d method.
            case 16:

                AppActivity appActivity = (AppActivity) this.target;
                p8.r_2 event = (p8.r_2) obj;
                Objects.requireNonNull(appActivity);
                event.d(appActivity);
                return;
            // Updates the progress screen for each export stage: ERROR and FINISHED stop the
            // loading flag and show an outcome, every other stage shows the file name and keeps
            // loading on.
            case 24:

                DeterminateProgressFragment progressFragment = (DeterminateProgressFragment) this.target;
                ExportProgress.Stage stage = (ExportProgress.Stage) obj;
                Objects.requireNonNull(progressFragment);

                // On error the description shows the view model's stored error message and the bar
                // stops being indeterminate.
                if (ExportProgress.Stage.ERROR.equals(stage)) {

                    progressFragment.activityViewModel.loading.l(false);
                    String errorMessage = progressFragment.viewModel.state.errorMessage;
                    progressFragment.binding.textTitle.setText(R.string.progress_screen_error);
                    progressFragment.binding.textDescription.setText(errorMessage);
                    progressFragment.binding.imageProgressState.setImageDrawable(c0.a_2.c_2.b(
                            progressFragment.requireContext(),
                            R.drawable.ic_outline_error_outline_13
                    ));
                    progressFragment.binding.progress.setIndeterminate(false);
                } else if (ExportProgress.Stage.FINISHED.equals(stage)) {
                    // On finish the stored result path is shown and the bar is fixed at 100.
                    progressFragment.activityViewModel.loading.l(false);
                    String resultPath = progressFragment.viewModel.state.resultPath;
                    progressFragment.binding.textTitle.setText(R.string.progress_screen_done);
                    progressFragment.binding.textDescription.setText(resultPath);
                    progressFragment.binding.imageProgressState.setImageDrawable(
                            c0.a_2.c_2.b(
                                    progressFragment.requireContext(),
                                    R.drawable.ic_done_black_24dp
                            )
                    );

                    progressFragment.binding.textPercent.setText("100%");
                    progressFragment.binding.progress.setIndeterminate(false);
                    progressFragment.binding.progress.setProgress(100);

                    // A fresh LiveData observed by ResultDispatcher through the view lifecycle
                    // owner, so the observer is removed when the fragment's view is destroyed.
                    final LiveData st = new MutableLiveData<>();
                    st.observe(progressFragment.getViewLifecycleOwner(), new ResultDispatcher(progressFragment, 18));

                    // LiveDataTask gets that LiveData and runs one second later on the root view's
                    // message queue.
                    progressFragment.binding.rootView.postDelayed(
                            new LiveDataTask(st, 2),
                            1000L
                    );

                } else {
                    // Stages other than ERROR and FINISHED show the file currently being
                    // processed.
                    progressFragment.binding.textDescription.setText(progressFragment.viewModel.state.fileName);
                    progressFragment.activityViewModel.loading.l(true);
                }
                return;
            // Button text follows the premium flag, and each emission installs a new click
            // listener that replaces the previous one and carries the current value.
            case 20: // DebugFragment
                DebugFragment debugFragment = (DebugFragment) this.target;
                Boolean isPremium = (Boolean) obj;
                ((FragmentDebugBinding) debugFragment.binding).buttonEnablePremium
                        .setText(isPremium ? "disable premium" : "enable premium");

                ((FragmentDebugBinding) debugFragment.binding).buttonEnablePremium.setOnClickListener(
                        new ValueClickListener(debugFragment, isPremium, 0));
                return;

            // Fills the worker email section with one checkbox row per address.
            case 28:

                PickConstructionEmailsFragment fragment = (PickConstructionEmailsFragment) this.target;
                List emails = (List) obj;
                Objects.requireNonNull(fragment);

                // A null or empty list hides the whole section.
                if (emails != null && !emails.isEmpty()) {

                    // Rows are built only while the section has no items, so later non-empty
                    // emissions keep the first set of rows and their check states.
                    if (!((FragmentPickConstuctionEmailsBinding) fragment.binding).sectionWorkers.hasChildItems()) {

                        ArrayList<CompanyModel> rows = new ArrayList<>();

                        List<EmailData> all = emails;
                        for (EmailData data : all) {

                            // The checkbox starts in the address's selected state and serves as
                            // the row's action view.
                            CheckBox checkBox = new CheckBox(fragment.requireContext());
                            checkBox.setChecked(data.selected);

                            CompanyModel emailRow = new CompanyModel(null);
                            emailRow.title = data.name;
                            emailRow.subtitle = data.email;
                            emailRow.actionView = checkBox;

                            emailRow.action = new CheckBoxLiveDataObserver(checkBox);
                            // Each row gets a new random id on every build.
                            emailRow.id = UUID.randomUUID();

                            // The listener receives the fragment and this row's EmailData, so
                            // toggling a box updates that one address.
                            checkBox.setOnCheckedChangeListener(new EmailRowCheckListener(
                                    fragment,
                                    data
                            ));

                            rows.add(emailRow);
                        }

                        ((FragmentPickConstuctionEmailsBinding) fragment.binding).sectionWorkers.setItems(rows);
                        ((FragmentPickConstuctionEmailsBinding) fragment.binding).sectionWorkers.setCaption(fragment.getString(R.string.common_workers));
                        ((FragmentPickConstuctionEmailsBinding) fragment.binding).sectionWorkers.setVisibility(View.VISIBLE);
                    }


                } else {
                    ((FragmentPickConstuctionEmailsBinding) fragment.binding).sectionWorkers.setVisibility(View.GONE);
                }

                return;
            // Any unlisted kind treats the value as a flag; unboxing throws NullPointerException
            // on null.
            default:
                RecordsTabsFragment recordsTabsFragment = (RecordsTabsFragment) this.target;
                Boolean bool = (Boolean) obj;
                Objects.requireNonNull(recordsTabsFragment);
                // Only true triggers the records tab action; false does nothing.
                if (bool) {
                    recordsTabsFragment.subscribe(RecordsTabAction.INSTANCE);
                }
                return;
        }
    }
}
