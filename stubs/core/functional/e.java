// Stands in for RxJava's Consumer under its obfuscated name.
package core.functional;

import io.reactivex.rxjava3.functions.Consumer;

public interface e<T> extends Consumer<T> {
}
