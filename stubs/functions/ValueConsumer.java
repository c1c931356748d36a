// Stands in for RxJava's Consumer under a made-up name.
package functions;

import io.reactivex.rxjava3.functions.Consumer;

public interface ValueConsumer<T> extends Consumer<T> {
}
