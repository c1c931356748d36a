// Stands in for RxJava's Function under its obfuscated name.
package core.functional;

import io.reactivex.rxjava3.functions.Function;

public interface f_2<T, R> extends Function<T, R> {
}
