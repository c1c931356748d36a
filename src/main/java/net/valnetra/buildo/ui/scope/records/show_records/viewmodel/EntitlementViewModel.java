package net.valnetra.buildo.ui.scope.records.show_records.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.core.ScopedViewModel;
import app.entitlement.EntitlementRepository;
import app.rx.ExportResult;
import app.util2.RxUtils;

/**
 * ViewModel подписки. Наблюдает EntitlementRepository напрямую.
 */
public class EntitlementViewModel extends ScopedViewModel {

    public final MutableLiveData<Boolean> entitledState = new MutableLiveData<>(false);

    public EntitlementViewModel(EntitlementRepository entitlementRepository) {
        // The subscription goes into disposables, so it is released with that container and does
        // not outlive this ViewModel.
        ExportResult entitlementSubscription = entitlementRepository.getEntitlement()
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
