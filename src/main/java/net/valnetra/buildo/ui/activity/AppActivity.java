/*
 * Hosts the app's navigation shell. It wires a toolbar and drawer to the controller from
 * getNavController, adds a shop entry point, and attaches observers to settings, entitlement,
 * loading, status, sync and progress state. onCreate binds the layout, sets up navigation,
 * registers those observers, starts ImportService when the activity is opened with a data URI, and
 * schedules a review-prompt check. onResume queries subscription products and adds today to the
 * visit log. Back presses are handled only while backEnabled is true.
 */
package net.valnetra.buildo.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ActionMenuView;
import androidx.lifecycle.e0_2;

import app.adapter.ActionDispatcher;
import app.adapter.CallbackAdapter;
import app.adapter.DispatchingAdapter;
import handlers.ErrorHandlers;
import app.billing.BillingManager;
import app.billing.queries.SkuRequestQuery;
import app.billing2.ProductType;
import billingclient.BillingClientHolder;
import app.callbacks.ResultDispatcher;
import app.callbacks2.CallbackDispatcher;
import app.dispatch2.ActionClickListener;
import app.dispatch2.BaseInjectedActivity;
import app.dispatch2.SecondaryClickListener;
import handlers.ErrorHandlers;
import livedata.LiveEvent;
import app.importer.ImportDependencies;
import app.rating.RatingCheckTask;
import app.rating.RatingManager;
import app.settings.SettingsStore;
import app.visits.VisitLog;
import app.visits.VisitTracker;

import com.google.android.material.navigation.NavigationView;

import d1.a0_2;
import d1.i_2;
import d1.s_2;

import app.navigation.e;

import java.time.LocalDate;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.ActivityAppBinding;
import net.valnetra.buildo.module.backup.ImportService;
import net.valnetra.buildo.ui.scope.global.progress.DeterminateProgressViewModel;
import net.valnetra.buildo.ui.scope.records.show_records.viewmodel.EntitlementViewModel;

import w8.h_2;

public class AppActivity extends BaseInjectedActivity {

    public static final int DEFAULT_FLAGS = 0;

    public ActivityAppBinding binding;
    /**
     * onBackPressed reads this flag, and when it is false the press is dropped; its only
     * assignment in this class is this initializer.
     */
    public boolean backEnabled = true;
    public AppActivityViewModel viewModel;

    @Inject
    public VisitTracker visitedDays;
    @Inject
    public SettingsStore settingsStore;
    @Inject
    public BillingManager subscriptionChecker;

    /**
     * Looked up afresh on every call from the R.id.fragment_container host; onCreate fetches it
     * once and reuses that reference.
     */
    public final i_2 getNavController() {
        return a0_2.a(this, R.id.fragment_container);
    }

    /**
     * Changes only the first toolbar child of type ActionMenuView and does nothing if there is none.
     * INVISIBLE keeps the child's layout space, unlike GONE.
     */
    public final void setMenuVisible(boolean visible) {
        int visibility = View.VISIBLE;

        for (int i = 0; i < binding.toolbar.getChildCount(); i++) {
            View view = binding.toolbar.getChildAt(i);

            if (!(view instanceof ActionMenuView)) {
                continue;
            }

            if (!visible) {
                visibility = View.INVISIBLE;
            }

            view.setVisibility(visibility);
            break;
        }
    }

    @Override
    public void onBackPressed() {
        // A false flag skips the superclass handling entirely rather than doing part of it.
        if (backEnabled) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // binding is assigned first because the toolbar, drawer, shop views and setMenuVisible all
        // read through it.
        binding = ActivityAppBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());

        i_2 navController = getNavController();
        Set<Integer> topLevelDestinations = new HashSet<>();
        // One id goes into the top-level set. Together with the drawer layout it forms the
        // configuration that both the toolbar listener and the navigation click handler use.
        topLevelDestinations.add(s_2.w(navController.i()).v);
        app.navigation.AppBarConfiguration mAppBarConfiguration = new app.navigation.AppBarConfiguration(
            topLevelDestinations,
            r0.c_2.of(binding.drawerLayout),
            null,
            null
        );
        setSupportActionBar(binding.toolbar);
        Toolbar toolbar = binding.toolbar;
        navController.b(new e(toolbar, mAppBarConfiguration));

        // The same mAppBarConfiguration instance goes here and into the listener added on the
        // controller just above.
        toolbar.setNavigationOnClickListener(
            new app.navigation.NavigationClickHandler(navController, mAppBarConfiguration, DEFAULT_FLAGS)
        );
        NavigationView navigationView = binding.navigationView;
        navigationView.setNavigationItemSelectedListener(new g1.c_2(navController, navigationView, DEFAULT_FLAGS));
        // The sync listener reaches the drawer view only through a WeakReference, so registering
        // it on the controller does not by itself keep the view reachable.
        WeakReference<NavigationView> navigationViewReference = new WeakReference<>(navigationView);
        navController.b(new app.navigation.NavigationMenuSync(navigationViewReference, navController));

        settingsStore.state.f(this, new DispatchingAdapter(this, 16));

        viewModel = (AppActivityViewModel) new e0_2(this).a(AppActivityViewModel.class);
        ((EntitlementViewModel) new e0_2(this).a(EntitlementViewModel.class)).entitledState.f(this, new ResultDispatcher(this, 13));

        viewModel.loading.f(this, new CallbackDispatcher(this, 14));
        viewModel.status.f(this, new ActionDispatcher(this, 20));
        viewModel.syncing.f(this, new CallbackAdapter(this, 18));

        ((DeterminateProgressViewModel) new e0_2(this).a(DeterminateProgressViewModel.class)).progressState.f(this, new app.callbacks4.CallbackDispatcher(navController, 15));

        Intent intent = getIntent();
        // Requiring savedInstanceState == null limits the import to the first creation. A rotation
        // that recreates the activity with the same intent therefore does not start a second
        // import.
        if (intent != null && savedInstanceState == null) {
            Uri data = intent.getData();
            if (data != null) {
                // Track analytics
                Bundle bundle = new Bundle();
                bundle.putString("source", "external");
                viewModel.analytics.logEvent("backup_load", bundle);

                // Import the opened backup in a foreground service
                ImportDependencies importer = viewModel.importer;
                // The service is started from importer.context, not from the activity, and the
                // opened URI travels as the intent's data.
                Intent importIntent = new Intent(importer.context, ImportService.class);
                importIntent.setData(data);
                c0.a_2.e(importer.context, importIntent);
            }
        }

        binding.layoutShop.rootView.setOnClickListener(new SecondaryClickListener(this, DEFAULT_FLAGS));
        binding.layoutShop.shopButtonImage.setOnClickListener(new ActionClickListener(this, DEFAULT_FLAGS));

        // Check whether a review should be suggested now that the app has been opened
        LiveEvent<Boolean> reviewPrompt = new LiveEvent<>();
        // APP_OPENED is the trigger for this check. Its boolean result is delivered into the local
        // reviewPrompt through promptCallback, and errors go to ErrorHandlers.DEFAULT.
        RatingCheckTask ratingCheck = new RatingCheckTask(viewModel.eventTracker, RatingManager.RatingTrigger.APP_OPENED, 0);
        p8.p ratingSingle = new c9.j_2<>(ratingCheck).r(l9.a_2.c).m(o8.b_2.a());
        CallbackAdapter promptCallback = new CallbackAdapter(reviewPrompt, 19);
        ErrorHandlers errorCallback = ErrorHandlers.DEFAULT;
        h_2 ratingObserver = new h_2<>(promptCallback, errorCallback);
        ratingSingle.b(ratingObserver);
        // The observer is registered with viewModel.disposables, the same holder the view model
        // uses for its own subscriptions, not with anything owned by the activity.
        viewModel.disposables.c(ratingObserver);
        // reviewPrompt is local, so this is its only observer and the only path by which the
        // check's result reaches the activity.
        reviewPrompt.f(this, new app.dispatch.CallbackDispatcher(this, 15));
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so both the subscription query and the visit update repeat
        // each time the activity returns to the foreground.
        BillingManager subscriptionChecker = this.subscriptionChecker;
        BillingClientHolder defaultConnection = BillingClientHolder.INSTANCE;
        BillingClientHolder connection = BillingClientHolder.getInstance();
        // The SUBSCRIPTION query uses the billing client from BillingClientHolder.getInstance().
        // Results go to a dispatcher bound to subscriptionChecker, and errors go to
        // ErrorHandlers.DEFAULT.
        new SkuRequestQuery(ProductType.SUBSCRIPTION, connection.billingClient)
            .p(new CallbackDispatcher(subscriptionChecker, 7), ErrorHandlers.DEFAULT);

        Set<LocalDate> visitedDates = visitedDays.toDateSet(
            visitedDays.log.get().dates
        );
        // Dates are held in a Set, so several resumes on one day add today only once. For example,
        // {Mon} becomes {Mon, Tue} after two resumes on Tuesday.
        visitedDates.add(LocalDate.now());
        // The whole updated set is written back as a new VisitLog through log.set.
        visitedDays.log.set(new VisitLog(visitedDates));
    }
}
