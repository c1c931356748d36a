/*
 * A second action-indexed click listener with the same shape as ActionClickListener: the
 * constructor stores a target and an index, and onClick casts the target and runs that screen's
 * action. The actions cover navigation, the entitlement check before creating a construction,
 * stepping up in the folder browser, app rating, picking and cropping a company logo, and
 * exporting a database. Reactive cases subscribe an observer with success and error callbacks and
 * add it to the owner's disposables, so the work is released along with that owner.
 */
package app.dispatch2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.s_2;

import c9.l_2;

import app.callbacks4.CallbackDispatcher;

import construction.AddConstructionItem;
import construction.list.ConstructionListAdapter;
import construction.list.ScopedViewModel;

import app.core.AppDirections;

import errors.ErrorLambdas;

import handlers.IndexedHandler;

import java.io.File;
import java.util.Collections;
import java.util.Objects;

import lambdas.CommonLambdas;

import app.logo.LogoLoader;

import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.FragmentLogoCropperBinding;
import net.valnetra.buildo.persistence.database.domain.entity.data.Material;
import net.valnetra.buildo.ui.activity.AppActivity;
import net.valnetra.buildo.ui.common.BaseFragment;
import net.valnetra.buildo.ui.common.LogoViewModel;
import net.valnetra.buildo.ui.scope.construction_list.ConstructionListFragment;
import net.valnetra.buildo.ui.scope.debug.folder_explorer.FileExplorerFragment;
import net.valnetra.buildo.ui.scope.debug.folder_explorer.FileExplorerViewModel;
import net.valnetra.buildo.ui.scope.global.rating.RatingDialogFragment;
import net.valnetra.buildo.ui.scope.global.rating.RatingViewModel;
import net.valnetra.buildo.ui.scope.records.edit_record.materials.EditMaterialsFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.record.EditRecordParamsFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.workers.EditWorkersAttendanceFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.workers.WorkersAttendanceViewModel;
import net.valnetra.buildo.ui.scope.records.show_records.record_details.RecordDetailsFragment;
import net.valnetra.buildo.ui.scope.settings_company.CompanySettingsFragment;
import net.valnetra.buildo.ui.scope.settings_company.LogoCropperFragment;
import net.valnetra.buildo.ui.scope.support.SupportFragment;
import net.valnetra.buildo.ui.scope.support.SupportViewModel;

import p8.p;
import p8.t_2;

import records.EditRecordDirections;

import cf.CompanyModel;

import app.callbacks.CallbackAdapter;

import w8.h_2;

/** Second shared click listener; the action index selects which target handles the click. */
public final class SecondaryClickListener implements View.OnClickListener {
    /**
     * Values 0 to 11 select a case. Any other value runs the default branch, which requires the
     * target to be a CompanyModel.
     */
    public final int action;
    /**
     * Each case casts this to a specific type, so a target that does not match its index throws
     * ClassCastException on click.
     */
    public final Object target;

    public SecondaryClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Every case returns directly, so one click runs exactly one action.
        switch (action) {
            case 0:
                {
                    AppActivity activity = (AppActivity) target;
                    activity.binding.drawerLayout.close();
                    activity.getNavController().m(R.id.shopFragment, null, null);
                    return;
                }
            case 1:
                {
                    BaseFragment fragment = (ConstructionListFragment) target;
                    fragment.observeAction(AppDirections.showShop());
                    return;
                }
            case 2:
                {
                    // The item's callback is optional, and when it is unset the click is ignored.
                    AddConstructionItem.ClickCallback listener = ((AddConstructionItem) target).callback;
                    if (listener != null) {
                        // Assumes the callback is an IndexedHandler whose target is the list
                        // adapter, and that the adapter's listener is the fragment. Each hop is a
                        // cast, so any other wiring throws ClassCastException.
                        ScopedViewModel adapterListener =
                                ((ConstructionListAdapter) ((IndexedHandler) listener).target).listener;
                        if (adapterListener != null) {
                            ConstructionListFragment fragment = (ConstructionListFragment) adapterListener;
                            // With an entitlement there is no limit: only the create dialog is
                            // shown, and nothing is loaded.
                            if (fragment.entitlementViewModel.isEntitled()) {
                                fragment.showCreateDialog();
                            } else {
                                p constructions = fragment.constructionsViewModel.constructionRepository.observeAll().j();
                                app.adapter.CallbackDispatcher mapper = app.adapter.CallbackDispatcher.listSize;
                                // The loaded constructions are mapped to their count by listSize
                                // before they reach the fragment's callback.
                                p mapped = new l_2<>(constructions, mapper)
                                        .n(ErrorLambdas.ERROR_FALLBACK)
                                        .r(l9.a_2.c)
                                        .m(o8.b_2.a());
                                // Index 17 selects the fragment handler that receives the
                                // construction count.
                                CallbackDispatcher onSuccess = new CallbackDispatcher(fragment, 17);
                                io.reactivex.rxjava3.functions.Consumer onError = u8.a_2.e;
                                h_2 observer = new h_2<>(onSuccess, onError);
                                mapped.b(observer);
                                // The observer joins the fragment's auto-dispose set, so the
                                // pending load is disposed along with the fragment's other
                                // subscriptions.
                                fragment.autoDisposable.disposables.c(observer);
                            }
                        }
                    }
                    return;
                }
            case 3:
                {
                    FileExplorerViewModel model = ((FileExplorerFragment) target).fileExplorerViewModel;
                    // A folder is popped only when one is open. At the root the stack stays empty
                    // and loadFolder still runs.
                    if (!model.pathStack.empty()) {
                        model.pathStack.pop();
                    }
                    model.loadFolder();
                    return;
                }
            case 4:
                {
                    RatingDialogFragment dialog = (RatingDialogFragment) target;
                    RatingViewModel model = dialog.getViewModel();
                    // The rated flag is stored before any store page opens, so it stays set even
                    // if both launches below fail.
                    model.preferences.appAlreadyRated.set(Boolean.TRUE);
                    model.analytics.a("positive_rating_clicked", null);
                    String packageName = dialog.requireContext().getPackageName();
                    // Built from the running app's package name, so the link targets this app's
                    // own store listing.
                    Uri uri = Uri.parse("market://details?id=" + packageName);
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    // Restricting the intent to the store package makes startActivity throw
                    // ActivityNotFoundException when that app is absent, and that exception
                    // triggers the web fallback.
                    intent.setPackage("com.android.vending");
                    intent.addFlags(1208483840);
                    try {
                        dialog.startActivity(intent);
                    } catch (ActivityNotFoundException e1) {
                        p6.e.a().c(e1);
                        // Fall back to the web store page when the store app is missing.
                        try {
                            dialog.startActivity(new Intent("android.intent.action.VIEW",
                                    Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
                        } catch (ActivityNotFoundException e2) {
                            p6.e.a().c(e2);
                        }
                    }
                    // Both launch failures are caught, so the dialog is dismissed in every
                    // outcome.
                    dialog.dismiss();
                    return;
                }
            case 5:
                {
                    EditMaterialsFragment fragment = (EditMaterialsFragment) target;
                    long recordId = fragment.recordId;
                    // A blank material made of empty strings, two 0.0 values and an empty list is
                    // passed, so the edit screen starts from an empty entry for this record.
                    Material material = new Material("", "", 0.0, "", 0.0, Collections.emptyList());
                    AppDirections.ShowEditMaterialAction directions = new AppDirections.ShowEditMaterialAction(recordId, material);
                    fragment.getRouter().navigate(directions);
                    return;
                }
            case 6:
                {
                    BaseFragment fragment = (EditRecordParamsFragment) target;
                    fragment.observeAction(AppDirections.showShop());
                    return;
                }
            case 7:
                {
                    EditWorkersAttendanceFragment fragment = (EditWorkersAttendanceFragment) target;
                    WorkersAttendanceViewModel model = fragment.workersViewModel;
                    // Both loads run, all workers and the workers of this record's construction,
                    // and ATTENDANCE_ZIPPER combines their results for the fragment's callback.
                    p combined = p.t(model.recordRepository.observeWorkers().j(),
                                    model.attendanceRepository.observeMachine(model.params.id).j(),
                                    CommonLambdas.ATTENDANCE_ZIPPER)
                            .r(l9.a_2.c)
                            .m(o8.b_2.a());
                    // Index 29 selects the fragment handler for the combined result.
                    CallbackDispatcher onSuccess = new CallbackDispatcher(fragment, 29);
                    io.reactivex.rxjava3.functions.Consumer onError = u8.a_2.e;
                    h_2 observer = new h_2<>(onSuccess, onError);
                    combined.b(observer);
                    // Adding the observer to the fragment's disposables releases both loads along
                    // with the fragment's other subscriptions.
                    fragment.autoDisposable.disposables.c(observer);
                    return;
                }
            case 8:
                {
                    RecordDetailsFragment fragment = (RecordDetailsFragment) target;
                    // The construction id comes from the view model's arguments and the record id
                    // from the fragment, and both are required by EditRecordDirections.
                    long constructionId = fragment.viewModel.args.constructionId;
                    long recordId = fragment.recordId;
                    EditRecordDirections directions = new EditRecordDirections(constructionId, recordId, null);
                    fragment.getRouter().navigate(directions);
                    return;
                }
            case 9:
                {
                    LogoViewModel model = ((CompanySettingsFragment) target).logoViewModel;
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.setType("image/*");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.putExtra("android.intent.extra.LOCAL_ONLY", true);
                    // The launch result is subscribed below. RESULT_URI_MAPPER turns it into the
                    // Uri that kind 1 of LiveDataSetUriConsumer writes into logoUri.
                    t_2 result = model.resultLauncher.launch(intent);
                    CommonLambdas mapper = CommonLambdas.RESULT_URI_MAPPER;
                    s_2<Uri> logoUri = model.logoUri;
                    LiveDataSetUriConsumer onSuccess = new LiveDataSetUriConsumer(logoUri, 1);
                    ErrorLambdas onError = ErrorLambdas.ERROR_LOGGER;
                    h_2 observer = new h_2<>(onSuccess, onError);
                    // A NullPointerException from subscribing is rethrown as it is. Any other
                    // Throwable is passed to u3.a_2.M and then wrapped, as the cause, in a new
                    // NullPointerException.
                    Objects.requireNonNull(observer, "observer is null");
                    try {
                        result.b(new c9.h_2.a_2<>(observer, mapper));
                    } catch (NullPointerException e1) {
                        throw e1;
                    } catch (Throwable e1) {
                        u3.a_2.M(e1);
                        NullPointerException e2 = new NullPointerException("subscribeActual failed");
                        e2.initCause(e1);
                        throw e2;
                    }
                    // The observer is added only after subscribing succeeds, so if subscribing
                    // throws it is never registered.
                    model.disposables.c(observer);
                    return;
                }
            case 10:
                {
                    LogoCropperFragment fragment = (LogoCropperFragment) target;
                    Bitmap croppedImage = ((FragmentLogoCropperBinding) fragment.binding).cropImageView.getCroppedImage();
                    // A null crop is reported rather than saved, and the cropper stays open.
                    if (croppedImage != null) {
                        LogoLoader logoLoader = fragment.logoViewModel.logoRepository;
                        // The save starts with no success or error callback attached, and the
                        // router pops back right after without waiting for the save's outcome.
                        CallbackAdapter saveTask = new CallbackAdapter(logoLoader, croppedImage, 2);
                        new x8.b_2(saveTask).o(l9.a_2.c).l();
                        fragment.getRouter().popBackStack();
                    } else {
                        p6.e.a().c(new Throwable("error cropping image"));
                    }
                    return;
                }
            case 11:
                {
                    SupportViewModel model = ((SupportFragment) target).viewModel;
                    // Same export flow as action 7 of ActionClickListener but for buildo_domain.
                    // Its error message does not name the file.
                    String[] databases = model.appContext.databaseList();
                    boolean notFound = true;
                    if (databases != null) {
                        for (String name : databases) {
                            if ("buildo_domain".equals(name)) {
                                File databasePath = model.appContext.getDatabasePath("buildo_domain");
                                if (databasePath != null && databasePath.canRead()) {
                                    model.createDocument(databasePath, name);
                                    notFound = false;
                                }
                            }
                        }
                    }
                    if (notFound) {
                        model.fileExportResult.f("Error: database not found");
                    }
                    return;
                }
            default:
                {
                    // The section's action must be non-null; it receives the section itself.
                    CompanyModel section = (CompanyModel) target;
                    ((function.Callback) section.action).call(section);
                    return;
                }
        }
    }
}
