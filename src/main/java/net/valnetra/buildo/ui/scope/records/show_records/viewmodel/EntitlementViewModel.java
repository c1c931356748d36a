package net.valnetra.buildo.ui.scope.records.show_records.viewmodel;

import androidx.lifecycle.s_2;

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
        // not outlive this ViewModel.
        Disposable entitlementSubscription = entitlementRepository.getEntitlement()
                .subscribe(entitledState::setValue, RxUtils.onError, RxUtils.emptyAction);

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
