/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor stores a
 * target and an action index, and onClick casts the target to the type that index expects, then
 * runs that screen's action. The actions navigate to the shop, records or worker editing, start
 * reactive work whose subscription joins the owner's disposables, update rating preferences, or
 * export a database file. Each index must be paired with a matching target type, because a
 * mismatch throws ClassCastException only when the view is clicked.
 */
package app.dispatch2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.callbacks4.CallbackDispatcher;

import construction.ConstructionItem;
import construction.list.ConstructionListCallback;
import construction.list.RecordsTabsArgs;

import app.callbacks3.DialogResultHandler;

import app.core.AppDirections;

import drive.DriveFileIds;
import drive.RemoteFile;

import app.construction2.ConstructionEntity;

import livedata.LiveEvent;

import java.io.File;
import java.util.UUID;

import app.members.ConstructionMemberState;

import net.valnetra.buildo.R;
import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;
import net.valnetra.buildo.special_offers.SpecialOfferRepository;
import net.valnetra.buildo.ui.activity.AppActivity;
import net.valnetra.buildo.ui.common.BaseFragment;
import net.valnetra.buildo.ui.scope.construction_list.ConstructionListFragment;
import net.valnetra.buildo.ui.scope.debug.DebugFragment;
import net.valnetra.buildo.ui.scope.debug.DebugViewModel;
import net.valnetra.buildo.ui.scope.debug.folder_explorer.FileExplorerFragment;
import net.valnetra.buildo.ui.scope.debug.folder_explorer.FileExplorerViewModel;
import net.valnetra.buildo.ui.scope.global.rating.RatingDialogFragment;
import net.valnetra.buildo.ui.scope.global.rating.RatingViewModel;
import net.valnetra.buildo.ui.scope.support.SupportFragment;
import net.valnetra.buildo.ui.scope.support.SupportViewModel;
import net.valnetra.buildo.ui.scope.workers.WorkersFragment;

import p8.p;

import app.ui.listener.ConsumerAdapter;

import tutorial.FirstStepFragment;

import w8.h_2;

/** Shared click listener; the action index selects which target handles the click. */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Values 0 to 8 each have a case, and every other value, negatives
     * included, runs the default WorkersFragment branch.
     */
    public final int action;
    /**
     * Untyped so one class can serve all screens. Each case casts it, so its runtime type must
     * match the action index.
     */
    public final Object target;

    public ActionClickListener(Object target, int action) {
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
                    // The drawer is closed before navigating, so the shop destination is not left
                    // behind an open drawer.
                    activity.binding.drawerLayout.close();
                    activity.getNavController().m(R.id.shopFragment, null, null);
                    return;
                }
            case 1:
                {
                    // The variable is typed as BaseFragment because observeAction is reached
                    // through that type, but the cast still requires a ConstructionListFragment.
                    BaseFragment fragment = (ConstructionListFragment) target;
                    fragment.observeAction(AppDirections.showShop());
                    return;
                }
            case 2:
                {
                    ConstructionItem item = (ConstructionItem) target;
                    ConstructionListCallback listener = item.construction;
                    // The callback is optional. With none attached, the click does nothing and the
                    // item's construction is never read.
                    if (listener != null) {
                        ConstructionEntity construction = item.item;
                        // The listener is expected to be the list fragment itself, so any other
                        // ConstructionListCallback implementation throws ClassCastException here.
                        BaseFragment fragment = (ConstructionListFragment) listener;
                        long constructionId = construction.constructionId;
                        // Opens the records for this item's construction id.
                        RecordsTabsArgs directions = new RecordsTabsArgs(constructionId);
                        fragment.getRouter().navigate(directions);
                    }
                    return;
                }
            case 3:
                {
                    DebugFragment fragment = (DebugFragment) target;
                    DebugViewModel model = fragment.debugViewModel;
                    // A new event is created on every click and observed below, so each click's
                    // result travels through its own event.
                    LiveEvent event = new LiveEvent<>();
                    SpecialOfferRepository offers = model.specialOffers;
                    // Each click reads the entitlement again and looks up the offer for it.
                    model.disposables.c(offers.store.getEntitlement()
                            .u(new CallbackDispatcher(offers, 13))
                            .r(new DialogResultHandler(model, event, 8), new ConsumerAdapter(event, 0), u8.a_2.c));
                    // The event is observed with the fragment's view lifecycle owner, together
                    // with the fragment handler selected by index 19.
                    event.f(fragment.getViewLifecycleOwner(), new CallbackDispatcher(fragment, 19));
                    return;
                }
            case 4:
                {
                    FileExplorerViewModel model = ((FileExplorerFragment) target).fileExplorerViewModel;
                    RemoteFile root = DriveFileIds.ROOT;
                    // New folders go into the currently opened folder, or the root when none is open.
                    RemoteFile parent = !model.pathStack.empty() ? model.pathStack.peek() : root;
                    // Folder creation is asynchronous. Its outcome reaches the view model through
                    // the observer built below, using handler 21 on success and handler 22 on
                    // error, and not through this method.
                    p created = model.fileRepository.createFolder("new fucking folder", parent.id)
                            .r(l9.a_2.c)
                            .m(o8.b_2.a());
                    CallbackDispatcher onSuccess = new CallbackDispatcher(model, 21);
                    app.dispatch.CallbackDispatcher onError = new app.dispatch.CallbackDispatcher(model, 22);
                    h_2 observer = new h_2<>(onSuccess, onError);
                    created.b(observer);
                    // Registering the observer in the model's disposables lets the pending
                    // creation be disposed along with the model's other subscriptions.
                    model.disposables.c(observer);
                    return;
                }
            case 5:
                {
                    ConstructionMemberState state = (ConstructionMemberState) target;
                    // The member state handles the whole action, and this listener adds no checks
                    // of its own.
                    state.onAddClicked();
                    return;
                }
            case 6:
                {
                    RatingDialogFragment dialog = (RatingDialogFragment) target;
                    RatingViewModel model = dialog.getViewModel();
                    // The rated flag is stored before the link opens, so it stays set even if no
                    // app can open the link and the catch below swallows the failure.
                    model.preferences.appAlreadyRated.set(Boolean.TRUE);
                    model.analytics.a("negative_rating_clicked", null);
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Uri.parse(dialog.getString(R.string.about_feedback_link)));
                    // Any failure to start the viewer is caught, so dismiss below still runs.
                    try {
                        dialog.startActivity(intent);
                    } catch (Throwable ignored) {}
                    dialog.dismiss();
                    return;
                }
            case 7:
                {
                    SupportViewModel model = ((SupportFragment) target).viewModel;
                    // databaseList may return null, hence the guard. Only a file named exactly
                    // buildo.db is considered.
                    String[] databases = model.appContext.databaseList();
                    // Stays true unless a matching, readable file was passed to createDocument.
                    // For example, a listed but unreadable buildo.db still produces the error
                    // message.
                    boolean notFound = true;
                    if (databases != null) {
                        for (String name : databases) {
                            if ("buildo.db".equals(name)) {
                                File databasePath = model.appContext.getDatabasePath("buildo.db");
                                if (databasePath != null && databasePath.canRead()) {
                                    model.createDocument(databasePath, name);
                                    notFound = false;
                                }
                            }
                        }
                    }
                    if (notFound) {
                        model.fileExportResult.f("Error: buildo.db database not found");
                    }
                    return;
                }
            case 8:
                {
                    // The skip is logged first, and then the tutorial screen is popped off the
                    // back stack.
                    BaseFragment fragment = (FirstStepFragment) target;
                    fragment.analytics.a("tutorial_skipped", null);
                    fragment.getRouter().popBackStack();
                    return;
                }
            default:
                {
                    // Any unmatched index lands here, so the target must be a WorkersFragment. The
                    // editor receives a new WorkerEntity built from 0L, a fresh random UUID and
                    // three empty strings.
                    BaseFragment fragment = (WorkersFragment) target;
                    fragment.observeAction(AppDirections.editWorker(
                            new WorkerEntity(0L, UUID.randomUUID(), "", "", "")));
                    return;
                }
        }
    }
}
