/*
 * Routes calls from many callback interfaces (activity results, RxJava consumers and functions,
 * LiveData observers, stepper, checkbox, value and task listeners) to code that acts on one
 * captured object. Each instance pairs a target object with a caseId. The accept, apply and
 * onChanged methods switch on caseId and cast target to the type that branch expects. The other
 * interface methods ignore caseId and each casts target to one fixed type. The two final fields
 * are the only state, so the target/caseId pair chosen at construction fixes the behaviour for the
 * instance's whole life.
 */
package app.callbacks2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;

import androidx.activity.result.ActivityResultCallback;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;

import app.dialog2.FormDialogBuilder;

import app.timelog.AttendanceFragment;

import app.billing.BillingManager;

import com.android.billingclient.api.Purchase;
import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageActivityAccess;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

import app.settings.SettingsRepository;

import app.construction2.ConstructionEntity;
import app.construction2.Investor;

import app.members.ConstructionMemberState;

import app.construction.ConstructionOptionsFragment;

import d1.a0_2;

import d3.s_2;

import dates.DateRange;

import app.adapter.ReactiveHandler;

import app.records.adapter.EditRecordData;
import app.records.adapter.RecordInfoData;

import app.entitlement.Entitlement;

import model.JobDetails;
import model.Sample;

import app.sync2.BuildoFolderProvider;

import app.listeners.ItemCheckListener;
import callback.Callback;
import app.util.Pair2;
import functional.ValueListener;

import app.navigation.DispatchingCallback;

import selectors.TemperatureSelector;

import cf.CompanyModel;

import java.time.LocalDate;
import j$.util.Collection$_EL;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import tracing.Trace;

import materialfilter.MaterialFilter;

import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.CommonAttendanceBinding;
import net.valnetra.buildo.databinding.CommonCaptionHeaderListBinding;
import net.valnetra.buildo.databinding.FragmentConstructionMemberBinding;
import net.valnetra.buildo.databinding.FragmentConstructionOptionsBinding;
import net.valnetra.buildo.databinding.FragmentPickConstuctionEmailsBinding;
import net.valnetra.buildo.persistence.database.domain.entity.data.Material;
import net.valnetra.buildo.service.google_drive.entity.File;
import net.valnetra.buildo.statistics.PeriodicStatisticsWorker;
import net.valnetra.buildo.sync.worker.SyncPhotosWorker;
import net.valnetra.buildo.tasks.foreground.ForegroundTaskHandlerService;
import net.valnetra.buildo.ui.activity.AppActivity;
import net.valnetra.buildo.ui.common.BaseFragment;
import net.valnetra.buildo.ui.common.FragmentAction;
import net.valnetra.buildo.ui.common.FragmentArgs;
import net.valnetra.buildo.ui.scope.global.no_internet.NoInternetFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.EditRecordStepperFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.common.RecordTimeLogData;
import net.valnetra.buildo.ui.scope.records.edit_record.machines.EditMachinesAttendanceFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.record.EditRecordParamsFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.workers.EditWorkersAttendanceFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.workers.WorkersAttendanceViewModel;
import net.valnetra.buildo.ui.scope.records.pick_emails.EmailData;
import net.valnetra.buildo.ui.scope.records.pick_emails.PickConstructionEmailsFragment;
import net.valnetra.buildo.ui.scope.records.show_records.viewmodel.RecordsTabsFragmentViewModel;
import net.valnetra.buildo.ui.scope.settings_company.CompanySettingsFragment;
import net.valnetra.buildo.ui.widget.fragment_stepper.FragmentStepper;

import app.network.NetworkMonitor.ConnectionStatus;

import p8.p;

import photo.RemotePhoto;

import app.report.attendance.AttendeeMapper;

import photosync.FileNamePutter;
import photosync.MapMerger;
import app.sync.collect.SyncResult;
import app.sync.collect.SyncTarget;
import photosync.UriMapSupplier;
import photosync.UriPutter;

import lanvatro.CheckBoxChangeObserver;
import lanvatro.CheckChangeListener;

import app.prediction.Prediction;

import addresssearch.AddressSearchViewModel;

import billing.BillingQuery;

import recordmapping.RecordMappers;

import app.database.DaoComponents;

import drive.DriveFileIds;
import drive.RemoteFile;

import backup.importer.ResultMapper;

import app.callbacks3.DialogResultHandler;

/**
 * Each instance serves exactly one callback role. A caseId that does not match a listed case falls
 * into that method's default branch. A target of the wrong runtime type fails with
 * ClassCastException at the branch's cast.
 */
@SuppressWarnings("all")
public final class CallbackDispatcher implements
        ActivityResultCallback,
        s_2.d_2,
        s_2.b_2,
        o4.c_2,
        io.reactivex.rxjava3.functions.Consumer,
        io.reactivex.rxjava3.functions.Function,
        Observer,
        s8.c_2,
        FragmentStepper.OnFinishListener,
        ItemCheckListener,
        ValueListener,
        Callback {

    // Selects which of the merged callback bodies runs for the captured target.
    public final int caseId;
    /**
     * Captured object the chosen branch works on. It is not always a component: case 2 expects a
     * Map, case 9 a Uri and case 23 a Material, so the caller must pass whatever that branch casts
     * to.
     */
    public final Object target;

    /**
     * No validation happens here. A mismatched pair only shows up when a callback method runs and
     * its cast fails.
     */
    public CallbackDispatcher(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Runs when the record stepper finishes and leaves the stepper screen by popping the router's
     * back stack. caseId is not consulted.
     */
    @Override
    public void onFinish() {
        BaseFragment target = (EditRecordStepperFragment) this.target;
        target.getRouter()
                .popBackStack();
    }

    /**
     * Consumer entry point. Cases 4, 7, 8, 10 and 13 are handled explicitly, and every other
     * caseId treats target as a FragmentAction and the value as the AppActivity.
     */
    @Override
    public void accept(Object o) {
        switch (caseId) {
            case 4: {
                AddressSearchViewModel target = (AddressSearchViewModel) this.target;
                List predlist = (List) o;
                // The received prediction list is handed unchanged to target.predictions.
                target.predictions
                        .l(predlist);
                return;
            }
            case 7: {
                BillingManager target = (BillingManager) this.target;
                List<Purchase> purchases = (List<Purchase>) o;
                // An empty purchase list is the only case that records the FREE entitlement. A
                // non-empty list leaves the stored entitlement to processPurchase, which is called
                // once per non-null element, and null elements are skipped.
                if (purchases.isEmpty()) {
                    target.entitlementStore.saveEntitlement(Entitlement.FREE);
                } else {
                    purchases.forEach(purchase -> {
                        if (purchase != null) {
                            target.processPurchase(
                                    purchase);
                        }
                    });
                }
                return;
            }
            case 8: {
                SettingsRepository target = (SettingsRepository) this.target;
                // The incoming value is ignored here. The current COMPANY_PHONE preference is
                // read, with the given default used when the key is missing, and emitted through
                // subjectD.
                Trace.trace("getCompanyPhone()");
                String companyPhone = target.preferences.getString(
                        "COMPANY_PHONE",
                        "");
                target.subjectD.f(companyPhone);
                return;
            }
            case 10: {
                PeriodicStatisticsWorker target = (PeriodicStatisticsWorker) this.target;
                Bundle stats = (Bundle) o;
                // The bundle is forwarded as-is under the event name periodic_statistics.
                target.analytics.a("periodic_statistics",
                                   stats);
                return;
            }
            case 13: {
                ForegroundTaskHandlerService target = (ForegroundTaskHandlerService) this.target;
                Throwable throwable = (Throwable) o;
                // The message is shown before the error is reported and the service is stopped.
                // getMessage may return null for a throwable built without a message, and that
                // null is what showError receives.
                target.notifier.showError(
                        throwable.getMessage());
                p6.e.a().c(throwable);
                // Stopping the service is the last step, so the notification and the report are
                // issued while the service is still running.
                target.stopSelf();
                return;
            }
            default: {
                FragmentAction target = (FragmentAction) this.target;
                AppActivity activity = (AppActivity) o;
                // The activity is combined with the fragment_container id through a0_2.a, and the
                // result is passed to the action's apply2.
                target.apply2(
                        a0_2.a(
                                activity,
                                R.id.fragment_container));
                return;
            }
        }
    }

    /**
     * Function entry point. Each case returns the mapped value, except case 2, which returns null
     * and delivers its result by filling the captured map.
     */
    @Override
    public Object apply(Object o) {
        switch (caseId) {
            case 2: {
                // Groups cursor rows by the long in column 0, adding an entry built from columns 1
                // and 2 to that id's set. For example, rows (5,a,b), (5,c,d), (7,e,f) leave the
                // map with key 5 holding two entries and key 7 holding one.
                Map<Long, Set<s_2.c_2>> map = (Map<Long, Set<s_2.c_2>>) this.target;
                Cursor cursor = (Cursor) o;
                Set<s_2.c_2> set;
                // moveToNext walks forward from the cursor's current position, so rows before that
                // position are not read.
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    set = map.get(Long.valueOf(id));
                    // A set is created only the first time an id appears. Later rows with the same
                    // id add to the existing set.
                    if (set == null) {
                        set = new HashSet<>();
                        map.put(id, set);
                    }
                    set.add(new s_2.c_2(cursor.getString(1),
                                        cursor.getString(2),
                                        null));
                }
                return null;
            }
            case 5: {
                List<AutocompletePrediction> predictions = (List<AutocompletePrediction>) o;
                // Output order follows the input order. An empty input gives an empty list.
                ArrayList<Prediction> transform = new ArrayList<>(p9.h_2.Y(predictions, 10));
                for (AutocompletePrediction prediction : predictions) {
                    String id = prediction.getPlaceId();
                    // getFullText(null) asks the Places prediction for its full text with no
                    // character styling, which is then flattened to a plain String.
                    String description = prediction
                            .getFullText(null)
                            .toString();
                    transform.add(new Prediction(
                            id,
                            description,
                            "google_places"));
                }
                return transform;
            }
            case 6: {
                BillingQuery target = (BillingQuery) this.target;
                com.android.billingclient.api.a_2 result = (com.android.billingclient.api.a_2) o;
                // The query's stored input is combined with the incoming billing result by
                // createFlow.
                return target.createFlow(
                        target.input,
                        result);
            }
            case 9: {
                Uri uri = (Uri) this.target;
                File file = (File) o;
                // The Drive file's id is turned into a URI with DriveFileIds.buildDriveUri. The
                // file's name, the Uri captured as target and the constant 1 complete the
                // RemoteFile.
                return new RemoteFile(
                        DriveFileIds.buildDriveUri(
                                file.getId()),
                        file.getName(),
                        uri,
                        1);
            }
            case 11: {
                BuildoFolderProvider target = (BuildoFolderProvider) this.target;
                RemoteFile aFile = (RemoteFile) o;
                p observable;
                // The EMPTY sentinel is checked first, so it is replaced by the fetchRootFolder()
                // result and is never passed on as a real file. Any other null value fails the
                // requireNonNull check with "item is null".
                if (RemoteFile.EMPTY.equals(aFile)) {
                    observable = target.fetchRootFolder();
                } else {
                    Objects.requireNonNull(aFile, "item is null");
                    // A real file is wrapped in c9.k_2 so that both branches return the same p
                    // type.
                    observable = new c9.k_2<>(aFile);
                }
                return observable;
            }
            case 12: {
                // Reconciles the local photo directory, the stored photo rows and the incoming
                // remote list into a SyncResult of names to upload and Uris to remove. For
                // example, with local files a.jpg and b.jpg, stored rows a.jpg/u1 and c.jpg/u3,
                // and incoming u1: the c.jpg row is deleted because its file is missing, b.jpg is
                // queued for upload because it has no row, and a.jpg stays because u1 is still
                // present.
                SyncPhotosWorker syncPhotosWorker = (SyncPhotosWorker) this.target;
                List listData = (List) o;
                SyncTarget photoRepository = syncPhotosWorker.photoRepository;
                List remoteIds = (List) Collection$_EL.stream(listData)
                        .map(AttendeeMapper.RECORD_VALUE)
                        .collect(Collectors.toList());
                String[] localPhotosArray;
                HashSet<String> localPhotos = new HashSet<>();
                // File.list returns null when the path is not a readable directory. localPhotos
                // then stays empty, and the next step deletes every stored row.
                if ((localPhotosArray = photoRepository.file
                        .list()) != null) {
                    for (int i = 0, j = localPhotosArray.length; i < j; i++) {
                        String filename = localPhotosArray[i];
                        if (filename != null) {
                            localPhotos.add(filename);
                        }
                    }
                }
                // Records whose local file no longer exists are removed.
                List existingRemotePhotos = photoRepository.policy
                        .getAll();
                ArrayList<RemotePhoto> photosToDelete = new ArrayList<>();
                for (RemotePhoto element : (List<RemotePhoto>) existingRemotePhotos) {
                    if (!localPhotos.contains(element.localFileName)) {
                        photosToDelete.add(element);
                    }
                }
                photoRepository.policy.deleteAll(
                        photosToDelete);
                HashSet<String> photosToUpload = new HashSet<>();
                // The name map is built from the list read before deleteAll, so it still contains
                // the deleted rows. Their names are not among the local files, so they cannot stop
                // an upload.
                Map result = (Map) Collection$_EL.stream((List<RemotePhoto>) existingRemotePhotos)
                        .collect(HashMap::new, FileNamePutter.INSTANCE, HashMap::putAll);
                // A local file with no row keyed by its name is added to photosToUpload.
                for (String item : localPhotos) {
                    if ((RemotePhoto) result.get(item) == null) {
                        photosToUpload.add(item);
                    }
                }
                Set result2 = (Set) Collection$_EL.stream(remoteIds)
                        .collect(Collectors.toSet());
                // The rows are read again so that rows removed by deleteAll above are not checked
                // a second time.
                List storedPhotos = photoRepository.policy
                        .getAll();
                for (RemotePhoto element : (List<RemotePhoto>) storedPhotos) {
                    // A row whose remoteId is not among the incoming ids is deleted, and its local
                    // file name is added to photosToUpload.
                    if (!result2.contains(element.remoteId)) {
                        // The file name is queued before its row is deleted, so the photo is
                        // uploaded again in this sync.
                        photosToUpload.add(element.localFileName);
                        photoRepository.policy.delete(
                                element);
                    }
                }
                ArrayList<Uri> photosToRemove = new ArrayList<>();
                // Built from the list read before the deletions in the loop above, so rows deleted
                // there still count as matches here.
                Map result3 = (Map) Collection$_EL.stream(storedPhotos)
                        .collect(UriMapSupplier.INSTANCE, UriPutter.INSTANCE, MapMerger.INSTANCE);
                // The incoming ids are used as Uris here. Each one with no matching stored row is
                // queued for removal.
                for (Uri element : (List<Uri>) remoteIds) {
                    if ((RemotePhoto) result3.get(element) == null) {
                        photosToRemove.add(element);
                    }
                }
                // Both collections are sets or lists built fresh in this call. An upload name can
                // appear only once because photosToUpload is a HashSet.
                return new SyncResult(photosToUpload,
                                      photosToRemove);
            }
            case 23: {
                // Returns a new list holding only the elements the MaterialFilter, built from the
                // captured Material, accepts. The incoming list is not changed.
                Material NULL_MATERIAL = (Material) this.target;
                return (List) Collection$_EL.stream((List) o)
                        .filter(new MaterialFilter(NULL_MATERIAL, 1))
                        .collect(Collectors.toList());
            }
            case 27: {
                DaoComponents target = (DaoComponents) this.target;
                Long recordId = (Long) o;
                // Maps a record id to the DAO's observable for that record, and applies
                // t(l9.a_2.c) to it before returning.
                return target.recordDao.observeRecord(
                        recordId)
                        .t(l9.a_2.c);
            }
            default: {
                RecordsTabsFragmentViewModel target = (RecordsTabsFragmentViewModel) this.target;
                Pair2 pair = (Pair2) o;
                // Only pair.first is inserted as the JobDetails. The whole pair, together with the
                // view model, goes to the ReactiveHandler that c9.f_2 chains after the insert.
                p records = target.recordsRepository.insertRecordAsync((JobDetails) pair.first);
                ReactiveHandler mapper = new ReactiveHandler(target, pair, 12);
                return new c9.f_2<>(records, mapper);
            }
        }
    }

    /**
     * Forwards the picked image Uri to the crop activity through CropImageActivityAccess, since
     * the activity itself is the captured target.
     */
    @Override
    public void onActivityResult(Object uri) {
        CropImageActivity target = (CropImageActivity) this.target;
        Uri myUri = (Uri) uri;
        CropImageActivityAccess.onPickImageResult(target,
                myUri);
    }

    /**
     * Unchecking a worker removes its link to the record. Checking it builds a Sample and passes
     * it, with the observed record, to the view model's DispatchingCallback. Both subscriptions
     * are added to viewModel.disposables, so they are tied to that container.
     */
    @Override
    public void onItemChecked(Object itemData, boolean isChecked) {
        EditWorkersAttendanceFragment target = (EditWorkersAttendanceFragment) this.target;
        RecordTimeLogData timeLog = (RecordTimeLogData) itemData;
        if (!isChecked) {
            WorkersAttendanceViewModel viewModel = target.workersViewModel;
            long id = timeLog.getId();
            q8.c_2 disposable = viewModel.workerCatalog.deleteLink(viewModel.params.recordId, id)
                    .o(l9.a_2.c)
                    .l();
            viewModel.disposables.c(disposable);
        } else {
            WorkersAttendanceViewModel viewModel = target.workersViewModel;
            long id = timeLog.getId();
            Sample attendance = new Sample();
            // startTime receives the time-log id and endTime the record id. The downstream
            // DispatchingCallback reads the fields as set here.
            attendance.startTime = id;
            long recordId = attendance.endTime = viewModel.params.recordId;
            // The record is observed, mapped with RecordMappers.TO_RECORD and then handed to the
            // callback case 15, which receives the prepared attendance.
            q8.c_2 disposable = viewModel.sessionStore.observeRecord(recordId).j()
                    .l(RecordMappers.TO_RECORD)
                    .j(new DispatchingCallback(viewModel, attendance, 15))
                    .o(l9.a_2.c)
                    .l();
            viewModel.disposables.c(disposable);
        }
    }

    /**
     * The input is ignored. The dialog is always seeded from the record info in the edit view
     * model's current state.
     */
    @Override
    public void onItem(Object input) {
        EditRecordParamsFragment target = (EditRecordParamsFragment) this.target;
        RecordInfoData recordInfo = ((EditRecordData) target.editRecordViewModel.stateRelay.d()).recordInfo;
        Context context = target.requireContext();
        double temperature = recordInfo.weather.temperature;
        // The DispatchingCallback receives the edited value together with this recordInfo.
        DispatchingCallback callback = new DispatchingCallback(target, recordInfo, 14);
        FragmentArgs input2 = new FragmentArgs(null);
        input2.pageIndex = 1;
        // The current temperature is shown as text, so 21.5 becomes "21.5".
        input2.subtitle = Double.toString(temperature);
        input2.validator = new TemperatureSelector(context);
        // The value stored in maxLength is the InputType bit set for a signed decimal number
        // field, not a character count.
        input2.maxLength = InputType.TYPE_NUMBER_FLAG_DECIMAL
                | InputType.TYPE_NUMBER_FLAG_SIGNED
                | InputType.TYPE_CLASS_NUMBER;
        FormDialogBuilder builder = new FormDialogBuilder(context);
        builder.setTitle(context.getString(R.string.common_temperature));
        builder.fields.add(input2);
        builder.saveButtonText = context.getString(R.string.common_save);
        // The same input2 instance is both placed in the field list and given to the save handler,
        // so the handler works on the object the dialog was built with.
        builder.onSave = new DialogResultHandler(input2,
                                                 callback,
                                                 6);
        // build runs after every setting above, so the title, the field and the save handler are
        // all in place before show.
        builder.build()
                .show();
    }

    /**
     * Saves the received string directly through the settings repository with saveSettingK,
     * without validation here.
     */
    @Override
    public void onValue(Object string) {
        CompanySettingsFragment target = (CompanySettingsFragment) this.target;
        String s = (String) string;
        target.viewModel.settingsRepository.saveSettingK(s);
    }

    /**
     * Combines two date ranges into one that covers both. For example, days 1–10 and 5–20 give
     * 1–20, and days 3–8 and 4–6 give 3–8. On a tie the second range's date is taken, which has
     * the same value. A null start or end throws NullPointerException at compareTo.
     */
    @Override
    public Object j(Object o, Object o2) {
        DateRange date = (DateRange) o;
        DateRange date2 = (DateRange) o2;
        LocalDate a;
        LocalDate a2;
        LocalDate b;
        LocalDate b2;
        // Merges two ranges into the earliest start and the latest end.
        return new DateRange(
                (a = date.start)
                        .compareTo(a2 = date2.start) >= 0 ? a2 : a,
                (b = date.end)
                        .compareTo(b2 = date2.end) <= 0 ? b2 : b);
    }

    /**
     * Observer entry point. Cases 14, 16, 17, 18, 19 and 22 are handled explicitly, and every
     * other caseId is treated as the email-picking screen.
     */
    @Override
    public void onChanged(Object o) {
        switch (caseId) {
            case 14: {
                AppActivity target = (AppActivity) this.target;
                // Unboxing a null value here throws NullPointerException, so the observed data
                // must emit a non-null Boolean.
                boolean hasAttendance = (boolean) o;
                if (hasAttendance) {
                    // While attendance is active the drawer is locked closed, the menu is hidden
                    // and back is disabled. The other branch restores all three.
                    target.binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    target.setMenuVisible(false);
                    target.backEnabled = false;
                } else {
                    target.binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    target.setMenuVisible(true);
                    target.backEnabled = true;
                }
            } break;
            case 16: {
                AttendanceFragment target = (AttendanceFragment) this.target;
                List attendances = (List) o;
                ((CommonAttendanceBinding) target.binding)
                        .progress
                        .setVisibility(View.INVISIBLE);
                ((CommonAttendanceBinding) target.binding)
                        .emptyState
                        .rootView
                        .setVisibility(attendances.size() != 0 ? View.GONE : View.VISIBLE);
                target.adapter.submitList(attendances);
            } break;
            case 17: {
                ConstructionOptionsFragment target = (ConstructionOptionsFragment) this.target;
                ConstructionEntity construction = (ConstructionEntity) o;
                // The option models' titles are changed before updateItem is called, so each
                // refreshed row shows the new construction and investor values.
                CompanyModel title = target.titleOption;
                title.title = construction.name;
                target.localityOption.title = construction.locality.address;
                ((FragmentConstructionOptionsBinding) target.binding)
                        .sectionConstruction
                        .updateItem(title);
                ((FragmentConstructionOptionsBinding) target.binding)
                        .sectionConstruction
                        .updateItem(target.localityOption);
                Investor investor = construction.investor;
                CompanyModel investorName = target.firstInvestorOption;
                investorName.title = investor.name;
                target.secondInvestorOption.title = investor.email;
                target.thirdInvestorOption.title = investor.phoneNumber;
                ((FragmentConstructionOptionsBinding) target.binding)
                        .sectionInvestor
                        .updateItem(investorName);
                ((FragmentConstructionOptionsBinding) target.binding)
                        .sectionInvestor
                        .updateItem(target.secondInvestorOption);
                ((FragmentConstructionOptionsBinding) target.binding)
                        .sectionInvestor
                        .updateItem(target.thirdInvestorOption);
            } break;
            case 18: {
                ConstructionMemberState target = (ConstructionMemberState) this.target;
                List members = (List) o;
                // The empty state shows only when there are no members. The list is then shown
                // together with the current value of the selected-members data.
                boolean isEmpty = members.size() == 0;
                ((FragmentConstructionMemberBinding) target.binding)
                        .layoutEmptyState
                        .rootView
                        .setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                target.showMembers(
                        members,
                        (List) target.getSelectedMembers()
                                .getValue());
            } break;
            case 19: {
                BaseFragment target = (NoInternetFragment) this.target;
                ConnectionStatus status = (ConnectionStatus) o;
                // Only the ONLINE status leaves the screen. Any other status keeps the user on it.
                if (ConnectionStatus.ONLINE == status) {
                    target.getRouter().popBackStack();
                }
            } break;
            case 22: {
                EditMachinesAttendanceFragment target = (EditMachinesAttendanceFragment) this.target;
                List attendance = (List) o;
                // The empty state is hidden when the list has items. Each entry is then mapped
                // with ResultMapper.TIME_LOG_MAPPER before being handed to the adapter.
                boolean isEmptyAttendance = attendance.size() != 0;
                ((CommonCaptionHeaderListBinding) target.binding)
                        .layoutEmptyState
                        .rootView
                        .setVisibility(isEmptyAttendance ? View.GONE : View.VISIBLE);
                List timeLogs = (List) Collection$_EL.stream(attendance)
                        .map(ResultMapper.TIME_LOG_MAPPER)
                        .collect(Collectors.toList());
                target.attendanceAdapter.submitList(timeLogs);
            } break;
            default: {
                PickConstructionEmailsFragment target = (PickConstructionEmailsFragment) this.target;
                EmailData email = (EmailData) o;
                // The EMPTY sentinel hides the investor section. Any other value builds the
                // investor row, but only while the section has no child items, so later emissions
                // do not replace a row that already exists.
                if (email != EmailData.EMPTY) {
                    if (!((FragmentPickConstuctionEmailsBinding) target.binding)
                            .sectionInvestor
                            .hasChildItems()) {
                        CheckBox checkBox = new CheckBox(target.requireContext());
                        // The initial checked state is set before the change listener is attached,
                        // so this setup does not fire CheckChangeListener.
                        checkBox.setChecked(email.selected);
                        CompanyModel item = new CompanyModel(null);
                        item.title = email.name;
                        item.subtitle = email.email;
                        item.actionView = checkBox;
                        item.action = new CheckBoxChangeObserver(checkBox, 0);
                        // A fresh random UUID is assigned each time the row is built.
                        item.id = UUID.randomUUID();
                        checkBox.setOnCheckedChangeListener(new CheckChangeListener(target, 0));
                        ((FragmentPickConstuctionEmailsBinding) target.binding)
                                .sectionInvestor
                                .setItems(Collections.singletonList(item));
                        ((FragmentPickConstuctionEmailsBinding) target.binding)
                                .sectionInvestor
                                .setCaption(target.getString(R.string.common_investor));
                        ((FragmentPickConstuctionEmailsBinding) target.binding)
                                .sectionInvestor
                                .setVisibility(View.VISIBLE);
                    }
                } else {
                    ((FragmentPickConstuctionEmailsBinding) target.binding)
                            .sectionInvestor
                            .setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * When task.o() is true, task.l() is forwarded to target.b. Otherwise task.k() is passed to
     * target.a, and a null there throws NullPointerException. The method always returns null.
     */
    @Override
    public Object then(o4.l_2 task) {
        o4.m_2 target = (o4.m_2) this.target;
        if (task.o()) {
            target.b(task.l());
        } else {
            Exception exception = task.k();
            Objects.requireNonNull(exception);
            target.a(exception);
        }
        return null;
    }
}
