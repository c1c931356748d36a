package net.valnetra.buildo.ui.scope.records.show_records.viewmodel;

import androidx.lifecycle.s_2;

import app.callbacks.ResultDispatcher;
import app.core.ScopedViewModel;
import app.entitlement.EntitlementRepository;
import io.reactivex.rxjava3.disposables.Disposable;
import app.util2.RxUtils;

/**
 * ViewModel подписки. Наблюдает EntitlementRepository напрямую.
 */
public class EntitlementViewModel extends ScopedViewModel {

    public final s_2<Boolean> entitledState = new s_2<>(false);

    public EntitlementViewModel(EntitlementRepository entitlementRepository) {
        // The subscription goes into disposables, so it is released with that container and does
        // not outlive this ViewModel. ResultDispatcher's entitlement branch (any kind without a
        // case of its own, 14 here) sets entitledState to whether the entitlement is not FREE.
        Disposable entitlementSubscription = entitlementRepository.getEntitlement()
                .subscribe(new ResultDispatcher(this, 14), RxUtils.onError, RxUtils.emptyAction);

        disposables.add(entitlementSubscription);
    }

    /**
     * Returns false while no value is set. It also returns false for a null pushed by setValue, so
     * callers never unbox null.
     */
    public boolean isEntitled() {
        Boolean value = entitledState.getValue();
        return value != null && value;
    }
}
