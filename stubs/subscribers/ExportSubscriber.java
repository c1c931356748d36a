// Stands in for RxJava's ConsumerSingleObserver under the made-up name
// subscribers.ExportSubscriber; w8.h_2 is the same class under its obfuscated name.
package subscribers;

import w8.h_2;

public final class ExportSubscriber<T> extends h_2<T> {

    public ExportSubscriber(Object onSuccess, Object onError) {
        super(onSuccess, onError);
    }
}
