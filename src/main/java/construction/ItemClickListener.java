/*
 * A single click listener serves several screens. The actionId fixed at construction picks a
 * branch in onClick, and action is cast to the type that branch expects, so a mismatched pair
 * throws ClassCastException on click. Branches open the construction options dialog, close the
 * file explorer, reload or query interval records, call subscribe on the two settings screens, and
 * start Google sign-in through AppAuth. Others export the old.db database, count taps on a
 * tutorial step, or move a stepper back one page. Any actionId outside 0 to 7 falls to the stepper
 * branch.
 */
package construction;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.auth.AuthTokenProvider;
import app.auth.TokenExchanger;
import app.callbacks.CallbackAdapter;
import app.callbacks.ResultDispatcher;
import app.construction2.ConstructionEntity;
import app.welvavel.DatabaseMigrationTask;
import app.errors.ErrorConsumer;

import c9.i_2;
import c9.j_2;
import c9.l_2;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import net.openid.appauth.AuthorizationManagementActivity;
import net.valnetra.buildo.R;
import net.valnetra.buildo.ui.common.BaseFragment;
import net.valnetra.buildo.ui.scope.construction_list.ConstructionListFragment;
import net.valnetra.buildo.ui.scope.debug.folder_explorer.FileExplorerFragment;
import net.valnetra.buildo.ui.scope.records.show_records.RecordsTabsFragment;
import net.valnetra.buildo.ui.scope.settings_company.CompanySettingsFragment;
import net.valnetra.buildo.ui.scope.settings_global.SettingsFragment;
import net.valnetra.buildo.ui.scope.settings_global.sync.SyncLogInViewModel;
import net.valnetra.buildo.ui.scope.settings_global.sync.IxreLixFragment;
import net.valnetra.buildo.ui.scope.support.SupportFragment;
import net.valnetra.buildo.ui.scope.support.SupportViewModel;
import net.valnetra.buildo.ui.widget.fragment_stepper.FragmentStepper;
import net.valnetra.widgets.stepper_bar.StepperBar;

import p8.p;

import stats.StatsCallable;

import tutorial.StepFragment;

import ui.records.IntervalRecordsFragment;

import w2.ByteStrings;

import construction.list.ConfirmDialogListener;
import construction.list.ConstructionListCallback;

public final class ItemClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 to 7 are specific cases, and any other value is handled as
     * a stepper bar back click.
     */
    public final int actionId;
    /**
     * Target of the click; its runtime type must match what the branch for actionId casts it to.
     */
    public final Object action;

    public ItemClickListener(Object action, int actionId) {
        this.actionId = actionId;
        this.action = action;
    }

    @Override
    public final void onClick(final View view) {
        SupportViewModel viewModel;
        BaseFragment fragment;
        switch (actionId) {

            case 0:
                ConstructionItem constructionItem = (ConstructionItem) action;
                ConstructionListCallback listener = constructionItem.construction;
                // Without a list callback the click does nothing. The callback is assumed to be
                // the ConstructionListFragment itself and is cast to it.
                if (listener != null) {
                    ConstructionEntity item = constructionItem.item;
                    ConstructionListFragment fragment2 =
                        (ConstructionListFragment) listener;

                    boolean isActive = s.g_2.c(1, item.constructionState);
                    // Active constructions get one option array and all others get the finished
                    // array, using the same state check as ConstructionItem's label.
                    int intValue = isActive ?
                            R.array.options_construction_dialog_construction_active :
                            R.array.options_construction_dialog_construction_finished;
                    b5.b_2 alertDialog =
                        new b5.b_2(fragment2.requireContext());
                    alertDialog.a.d = item.name;
                    // A picked option is handed to ConfirmDialogListener with the fragment, this
                    // entity and code 0; cancel has no handler.
                    alertDialog.c(intValue,
                        new ConfirmDialogListener(fragment2, item, 0));
                    alertDialog.g(R.string.common_cancel, null);
                    alertDialog.b();
                    return;

                }
                return;

            case 1:
                Fragment explorerFragment = (FileExplorerFragment) action;
                int i2 = FileExplorerFragment.DEFAULT_INDEX;
                // Finishing the hosting activity is the whole action, which closes the explorer
                // screen.
                explorerFragment.requireActivity().finish();
                return;

            case 2:
                IntervalRecordsFragment fragment3 =
                    (IntervalRecordsFragment) action;
                int i3 = IntervalRecordsFragment.DEFAULT_INDEX;
                RecordsTabsFragment recordsTabsFragment =
                    (RecordsTabsFragment) fragment3.getParentFragment();
                // The branch runs only when this fragment is nested in a RecordsTabsFragment;
                // otherwise the click is ignored.
                if (recordsTabsFragment != null) {
                    // Entitled users reload records at once. Others first run a StatsCallable on
                    // the records repository, and its result goes to CallbackAdapter with code 11
                    // along with both fragments.
                    if (fragment3.entitlementViewModel.isEntitled()) {
                        recordsTabsFragment.loadRecords();
                        return;
                    }
                    p stats = new j_2<>(new StatsCallable(fragment3.intervalViewModel.recordsRepository, 1))
                        .r(l9.a_2.c)
                        .m(o8.b_2.a());
                    w8.h_2 observer = new w8.h_2<>(new CallbackAdapter(
                        fragment3,
                        recordsTabsFragment,
                        11
                    ), u8.a_2.e);
                    stats.b(observer);
                    // Adding the observer to the fragment's disposables lets it be released with
                    // the fragment rather than calling back after the view is gone.
                    fragment3.autoDisposable.disposables.c(observer);
                    return;
                }
                return;

            case 3:
                fragment = (CompanySettingsFragment) action;
                int i4 = CompanySettingsFragment.DEFAULT_INT;
                // Passes a constant from ByteStrings to the company settings screen's subscribe;
                // the settings branch below does the same with a different constant.
                fragment.subscribe(ByteStrings.J);
                return;

            case 4:
                fragment = (SettingsFragment) action;
                int i5 = SettingsFragment.DEFAULT_INT;

                fragment.subscribe(ByteStrings.L);
                return;

            case 5:
                SyncLogInViewModel viewModel1 =
                    ((IxreLixFragment) action).logInViewModel;
                AuthTokenProvider sessionManager = viewModel1.session;

                net.openid.appauth.d_2 authorizationService =
                    sessionManager.authService;

                // The redirect URI uses the app's own scheme so the authorization response can
                // come back to the app.
                Uri redirectUri = Uri.parse("net.valnetra.buildo:/oauth2callback");

                // The request uses the Google configuration, a client id, response type "code" and
                // the redirect URI above, which makes it an authorization code flow.
                la.c_2.b_2 builder =
                    new la.c_2.b_2(
                        AuthTokenProvider.GOOGLE_CONFIGURATION,
                        "YOUR_CLIENT_ID.apps.googleusercontent.com",
                        "code",
                        redirectUri
                    );

                // Scopes ask for OpenID identity, the email address, and Drive access limited to
                // files the app creates or opens.
                builder.h = androidx.appcompat.widget.p.t(Arrays
                    .asList(
                        "openid",
                        "email",
                        "https://www.googleapis.com/auth/drive.file"
                    ));

                la.c_2 build = builder.a();

                // Wait briefly for the custom tabs browser connection
                ma.e tabManager = authorizationService.c;
                // Waits at most one second for the browser connection latch. If interrupted, the
                // code logs and counts the latch down so later waits on it do not block.
                try {
                    tabManager.c.await(1L, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    oa.a_2.c().d(4, null, "Interrupted while waiting for browser connection", new Object[0]);
                    tabManager.c.countDown();
                }

                // With no connected client the session stays null, and the intent is built without
                // a session binder.
                o.b_2 client = tabManager.b.get();
                y6.f_2 session;
                if (client != null) {
                    o.a_2 sessionCallback = new o.a_2(client);
                    boolean sessionCreated;
                    try {
                        // A RemoteException while creating the session counts as failure, so
                        // sign-in continues with a plain intent instead of aborting.
                        sessionCreated = client.a.N(sessionCallback);
                    } catch (RemoteException e) {
                        sessionCreated = false;
                    }
                    session = sessionCreated
                        ? new y6.f_2(client.a, sessionCallback, client.b, null)
                        : null;
                    if (session == null) {
                        oa.a_2.e("Failed to create custom tabs session through custom tabs client");
                    }
                } else {
                    session = null;
                }

                Intent authIntent = new Intent("android.intent.action.VIEW");
                if (session != null) {
                    authIntent.setPackage(((ComponentName) session.d).getPackageName());
                    a.a_2.a_3 sessionBinder = (a.a_2.a_3) (a.a_2) session.c;
                    PendingIntent sessionId = (PendingIntent) session.e;
                    Bundle bundle = new Bundle();
                    bundle.putBinder("android.support.customtabs.extra.SESSION", sessionBinder);
                    if (sessionId != null) {
                        bundle.putParcelable("android.support.customtabs.extra.SESSION_ID", sessionId);
                    }
                    authIntent.putExtras(bundle);
                }
                // The SESSION extra is always present, holding a null binder when there is no
                // session, because browsers treat its presence as a custom tab request.
                if (!authIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle bundle = new Bundle();
                    bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                    authIntent.putExtras(bundle);
                }
                authIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                authIntent.putExtras(new Bundle());
                authIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);

                // When the service's d field is null, ActivityNotFoundException is thrown out of
                // onClick and sign-in never starts.
                if (authorizationService.d == null) {
                    throw new ActivityNotFoundException();
                }
                Uri requestUri = build.p();
                // When the flag logged below as "custom tab" is false, all custom tab extras are
                // dropped and a bare VIEW intent is used. The package and request URI are set
                // either way.
                if (!authorizationService.d.d) {
                    authIntent = new Intent("android.intent.action.VIEW");
                }
                authIntent.setPackage(authorizationService.d.a);
                authIntent.setData(requestUri);
                oa.a_2.a("Using %s as browser for auth, custom tab = %s", authIntent.getPackage(),
                    authorizationService.d.d.toString());

                Context serviceContext = authorizationService.a;
                // The browser intent and the request from h() go inside an
                // AuthorizationManagementActivity intent. Completion and cancel intents are null,
                // so the outcome comes back only through the result launcher.
                Intent managementIntent = new Intent(serviceContext, AuthorizationManagementActivity.class);
                managementIntent.putExtra("authIntent", authIntent);
                managementIntent.putExtra("authRequest", build.h());
                managementIntent.putExtra("completeIntent", (Parcelable) null);
                managementIntent.putExtra("cancelIntent", (Parcelable) null);

                // The launcher result is mapped by ResultDispatcher with code 9 and then passed
                // through TokenExchanger. Success reaches DatabaseMigrationTask with code 3, and
                // any error reaches ErrorConsumer with code 8.
                p authResult = sessionManager.resultLauncher.startForResult(managementIntent);
                l_2 mappedResult = new l_2<>(authResult, new ResultDispatcher(sessionManager, 9));
                q8.c_2 disposable = new i_2<>(mappedResult, new TokenExchanger(sessionManager))
                    .m(new DatabaseMigrationTask(viewModel1, 3), new ErrorConsumer(viewModel1, 8));
                // Registering the subscription with the view model's disposables ties the sign-in
                // chain to the view model's lifetime.
                viewModel1.disposables.c(disposable);
                return;

            case 6:
                // Stays true unless a readable old.db is found and passed to createDocument.
                boolean notFound = true;
                viewModel = ((SupportFragment) action).viewModel;
                String[] databaseList = viewModel.appContext.databaseList();
                // Listing the databases first means a missing old.db is detected before any path
                // is built; databaseList may be null, which is treated like an empty list.
                if (databaseList != null) {
                    for (String str : databaseList) {
                        if ("old.db".equals(str)) {
                            File databasePath = viewModel.appContext.getDatabasePath("old.db");
                            if (databasePath != null && databasePath.canRead()) {
                                viewModel.createDocument(databasePath, str);
                                notFound = false;
                            }
                        }
                    }
                }
                // When no readable old.db exists, an error message is posted to fileExportResult
                // instead of an export.
                if (notFound) {
                    viewModel.fileExportResult.f("Error: old.db database not found");
                    return;
                }
                return;

            case 7:
                StepFragment fragment5 = (StepFragment) action;
                // Each click counts up, and reaching 10 resets the counter and opens the support
                // screen. For example, from 9 a click gives 10, which resets to 0 and navigates,
                // so the next nine clicks do nothing visible.
                fragment5.navigationIndex++;
                if (fragment5.navigationIndex >= 10) {
                    fragment5.navigationIndex = 0;
                    fragment5.getRouter().navigate(
                        new d1.a_2(R.id.showSupportFragment)
                    );

                }
                return;

            default:

                // Any other actionId treats action as a StepperBar; with no step listener set, the
                // click does nothing.
                StepperBar.StepListener listener2 = ((StepperBar) action).stepListener;
                if (listener2 != null) {
                    // The cast assumes the step listener is FragmentStepper's own callback, which
                    // reaches the stepper through outer.
                    FragmentStepper.StepperBarCallback stepperCallback =
                        (FragmentStepper.StepperBarCallback) listener2;
                    FragmentStepper fragmentStepper = stepperCallback.outer;

                    // Moves back one page and never below page 0. For example, page 2 becomes 1:
                    // the pager scrolls there with animation and the page change listener, if set,
                    // is told page 1. On page 0 the click does nothing.
                    if (fragmentStepper.currentPage > 0) {
                        int page = fragmentStepper.currentPage - 1;
                        fragmentStepper.currentPage = page;
                        fragmentStepper.binding.viewPager.setCurrentItem(page, true);
                        FragmentStepper.OnPageChangeListener onPageChangeListener =
                            stepperCallback.outer.pageChangeListener;
                        if (onPageChangeListener != null) {
                            onPageChangeListener.onPageSelected(fragmentStepper.currentPage);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;

        }
    }
}
