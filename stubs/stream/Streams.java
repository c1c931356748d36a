// Stands in for RxJava's Consumer under the made-up name stream.Streams.ConsumerCallback (call is
// accept); callers name only that member type.
package stream;

public final class Streams {

    private Streams() {
    }

    public interface ConsumerCallback<T> {

        void call(T value);
    }
}
