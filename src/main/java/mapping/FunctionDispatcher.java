package mapping;

import billing.BillingQuery;

import io.reactivex.rxjava3.functions.Function;

/**
 * Function over a billing query. Kind 6: runs the query's call (createFlow) on its input with the
 * connected client it is handed.
 */
public final class FunctionDispatcher implements Function<Object, Object> {
    public final Object target;
    public final int kind;

    public FunctionDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object client) {
        BillingQuery query = (BillingQuery) target;
        return query.createFlow(query.input, (com.android.billingclient.api.a_2) client);
    }
}
