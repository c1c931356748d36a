// Stands in for RxJava's Supplier under its obfuscated name.
package core.functional;

import io.reactivex.rxjava3.functions.Supplier;

public interface h_2<T> extends Supplier<T> {
}
