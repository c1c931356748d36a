package net.valnetra.buildo.ui.scope.edit_construction.viewmodel;

import androidx.lifecycle.s_2;

import app.construction2.ConstructionEntity;
import app.core.DisposableViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/**
 * Holds the construction being edited on the options page and writes every change back.
 */
public class ConstructionOptionsViewModel extends DisposableViewModel {
    public final EditConstructionRepository repository;

    /**
     * The loaded construction; events is the same LiveData under the name the callbacks use.
     */
    public final s_2<ConstructionEntity> construction = new s_2<>();
    public final s_2<ConstructionEntity> events = construction;

    /**
     * The subscription to the construction, replaced when the page is bound again.
     */
    public Disposable constructionDisposable = DisposableHelper.DISPOSED;

    public ConstructionOptionsViewModel(EditConstructionRepository repository) {
        this.repository = repository;
    }

    public void onConstructionLoaded(ConstructionEntity loaded) {
        construction.setValue(loaded);
    }

    /**
     * Stores the changed construction; the new value comes back through the subscription.
     */
    public void updateConstruction(ConstructionEntity changed) {
        repository.update(changed).o(l9.a_2.c).l();
    }
}
