package encoding;

import app.billing2.Subscription;

import io.reactivex.rxjava3.functions.Function;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Mapper for a billing product query: keeps only the subscriptions among the products, in their
 * order.
 */
public final class ByteStrings implements Function<Set<?>, Set<Subscription>> {
    public static final ByteStrings INSTANCE = new ByteStrings();

    private ByteStrings() {
    }

    @Override
    public Set<Subscription> apply(Set<?> products) {
        Set<Subscription> subscriptions = new LinkedHashSet<>();
        for (Object product : products) {
            if (product instanceof Subscription) {
                subscriptions.add((Subscription) product);
            }
        }
        return subscriptions;
    }
}
