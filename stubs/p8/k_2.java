// Stands in for RxJava's Observable under its obfuscated name p8.k_2. It extends the made-up names
// of the same class, p8.ObservableStream and reactive.ObservableStream, so values of this type go
// where they are asked for; the members its callers call are in reactive.ObservableStream.
package p8;

public abstract class k_2<T> extends ObservableStream<T> {
}
