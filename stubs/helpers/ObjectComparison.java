// Stands in for RxJava's ObjectHelper.equalsPredicate() under a made-up name: the BiPredicate
// distinctUntilChanged uses by default, Objects.equals of the two values.
package helpers;

import io.reactivex.rxjava3.functions.BiPredicate;

import java.util.Objects;

public final class ObjectComparison {

    public static final BiPredicate<Object, Object> equalsPredicate = Objects::equals;

    private ObjectComparison() {
    }
}
