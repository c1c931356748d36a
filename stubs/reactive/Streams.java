// Stands in for RxJava's Single.zip under the made-up name reactive.Streams.zip.
package reactive;

import io.reactivex.rxjava3.core.SingleSource;

import p8.p;

public final class Streams {

    private Streams() {
    }

    public static <T1, T2, R> p<R> zip(SingleSource<? extends T1> source1, SingleSource<? extends T2> source2,
            Object zipper) {
        return Observables.t(source1, source2, zipper);
    }
}
