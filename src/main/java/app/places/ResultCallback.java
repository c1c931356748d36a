/*
 * Routes asynchronous results to the one emitter it wraps: an authorization response or exception
 * through a, a task failure through g, and SKU details through handleSkuDetails. Each error path
 * offers the throwable to the emitter's b first and passes it to k9.a_2.a only when b returns
 * false. handleSkuDetails converts each SkuDetails with ProductConverter and emits the results as
 * a set, and a nonzero response code becomes a BillingConnectionException.
 */
package app.places;

import billing.BillingConnectionException;

import app.billing2.ProductConverter;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import m2.d_2;

import o4.g_2;

import p8.q_2;

import p9.h_2;
import p9.k_2;
import p9.o_2;

import app.period.PeriodParseException;

public final class ResultCallback
        implements g_2, net.openid.appauth.d_2.b_2 {

    public final q_2 callback;

    public ResultCallback(final q_2 callback) {
        this.callback = callback;
    }

    @Override
    public void a(final net.openid.appauth.f_2 response, final net.openid.appauth.c_2 exception) {
        net.openid.appauth.AuthorizationServiceConfiguration instance = lc.f_2.e;
        // A non-null exception takes precedence, so the response is not emitted even when one is
        // also present.
        if (exception != null) {
            if (!((c9.a_2.a_3) callback).b(exception)) {
                k9.a_2.a(exception);
            }
        } else {
            ((c9.a_2.a_3) callback).a(response);
        }
    }

    @Override
    public void g(
            final Exception exception) {
        if (!((c9.a_2.a_3) callback).b(exception)) {
            k9.a_2.a(exception);
        }
    }

    public void handleSkuDetails(
            final d_2 result,
            final List<SkuDetails> skuDetails) {
        if (result.a == 0) {
            // A null list with an OK response code is emitted as an empty set
            if (skuDetails != null) {
                // The set is only emitted after every item has converted. A PeriodParseException
                // or any other throwable raised while converting or emitting fails the emitter
                // instead, so no partial set is emitted.
                try {
                    int capacity = h_2.Y(skuDetails, 10);
                    ArrayList converted = new ArrayList<>(capacity);
                    for (SkuDetails details : skuDetails) {
                        converted.add(ProductConverter.convert(details));
                    }
                    Set set = k_2.p0(converted);
                    ((c9.a_2.a_3) callback).a(set);
                } catch (PeriodParseException e) {
                    if (!((c9.a_2.a_3) callback).b(e)) {
                        k9.a_2.a(e);
                    }
                } catch (Throwable t) {
                    if (!((c9.a_2.a_3) callback).b(t)) {
                        k9.a_2.a(t);
                    }
                }
            } else {
                ((c9.a_2.a_3) callback).a(o_2.o);
            }
        } else {
            BillingConnectionException e = new BillingConnectionException(
                    result.a, result.b);
            if (!((c9.a_2.a_3) callback).b(e)) {
                k9.a_2.a(e);
            }
        }
    }
}
