// Stands in for RxJava's BiFunction under its obfuscated name: j(a, b) is apply(a, b).
package s8;

import io.reactivex.rxjava3.functions.BiFunction;

public interface c_2<T1, T2, R> extends BiFunction<T1, T2, R> {

    R j(T1 first, T2 second);

    @Override
    default R apply(T1 first, T2 second) {
        return j(first, second);
    }
}
