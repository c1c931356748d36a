package billing;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Announces how purchases made in the app end. The construction list waits for FINISHED to refresh
 * itself once the user is back.
 */
public final class BillingRepository {

    public enum PurchaseState {
        FINISHED
    }

    public final PublishSubject<PurchaseState> purchases = PublishSubject.create();
}
