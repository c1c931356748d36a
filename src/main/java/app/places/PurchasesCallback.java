/*
 * Forwards two kinds of result to the emitter it wraps. handlePurchases emits the purchase list
 * when the response code is 0 and otherwise fails with a BillingConnectionException built from the
 * code and b. The d method emits the predictions taken from a FindAutocompletePredictionsResponse.
 */
package app.places;

import billing.BillingConnectionException;

import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;

import java.util.List;

import m2.d_2;

import o4.h_2;

import p8.q_2;

public final class PurchasesCallback implements h_2 {

    public final q_2 callback;

    public PurchasesCallback(final q_2 callback) {
        this.callback = callback;
    }

    public void handlePurchases(
            final d_2 result,
            final List purchases) {
        if (result.a == 0) {
            ((c9.a_2.a_3) callback).a(purchases);
        } else {
            BillingConnectionException e = new BillingConnectionException(
                    result.a, result.b);
            // If the emitter's b returns false, the error goes to k9.a_2.a.
            if (!((c9.a_2.a_3) callback).b(e)) {
                k9.a_2.a(e);
            }
        }
    }

    @Override
    public void d(final Object result) {
        ((c9.a_2.a_3) callback).a(((FindAutocompletePredictionsResponse) result).getAutocompletePredictions());
    }
}
