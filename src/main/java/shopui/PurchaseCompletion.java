package shopui;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Success of starting a purchase flow. Nothing is left to do here: the purchase's outcome reaches
 * the app through the billing connection's purchases listener.
 */
public final class PurchaseCompletion implements Consumer<Object> {
    public static final PurchaseCompletion INSTANCE = new PurchaseCompletion();

    @Override
    public void accept(Object result) {
    }
}
