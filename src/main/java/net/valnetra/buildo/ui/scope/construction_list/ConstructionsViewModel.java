package net.valnetra.buildo.ui.scope.construction_list;

import app.adapter.CallbackAdapter;

import androidx.lifecycle.s_2;

import billing.BillingRepository;

import callbacks.EventCallback;

import app.construction2.ConstructionEntity;

import construction.list.LiveDataSetter;

import app.core.ScopedViewModel;

import app.data.dao.ConstructionDao;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.storage.PreferencesStore;

/**
 * Holds the construction list and sync status for the list screen, plus a refresh flag the
 * fragment consumes on resume.
 */
public class ConstructionsViewModel extends ScopedViewModel {

    public final ConstructionDao constructionRepository;
    public final PreferencesStore purchaseManager;

    public final s_2<List<ConstructionEntity>> constructions = new s_2<>();
    public s_2<PreferencesStore.Settings> syncStatus = new s_2<>();

    /**
     * Cleared by the fragment after it has refreshed on resume.
     */
    public boolean pendingRefresh = false;

    public ConstructionsViewModel(
            ConstructionDao constructionRepository,
            BillingRepository billingRepository,
            PreferencesStore purchaseManager) {
        super();

        this.constructionRepository = constructionRepository;
        this.purchaseManager = purchaseManager;

        // Mirrors every settings emission into syncStatus. The subscription lives in disposables,
        // together with the view model.
        q8.c_2 syncDisposable = this.purchaseManager.settingsSubject.r(
                new LiveDataSetter(syncStatus, 0),
                u8.a_2.e,
                u8.a_2.c);
        this.disposables.c(syncDisposable);

        // Only purchases that reached the finished state are passed on
        q8.c_2 disposable = new b9.m_2<>(billingRepository.purchases,
                new CallbackAdapter(BillingRepository.PurchaseState.FINISHED, 20))
                .r(new EventCallback(this, 18), u8.a_2.e, u8.a_2.c);
        // Both subscriptions share the same disposables container, so they end together.
        this.disposables.c(disposable);
        // Loads the constructions, sorted by state, into constructions (kept in disposables too).
        new app.callbacks4.CallbackDispatcher(this, 18).accept(null);
    }

    /**
     * Active constructions (state 1) first, then the finished ones, each group in the order given
     * (newest first from the DAO), so the list shows one active and one finished section.
     */
    public List<ConstructionEntity> sortByState(List<ConstructionEntity> constructions) {
        List<ConstructionEntity> sorted = new ArrayList<>(constructions);
        sorted.sort(Comparator.comparing(construction -> !s.g_2.c(1, construction.constructionState)));
        return sorted;
    }
}
