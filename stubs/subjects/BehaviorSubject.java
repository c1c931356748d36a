// Stands in for RxJava's BehaviorSubject under a made-up name (the same subject as m9.a_2 and
// subjects.ValueSubject): create() is create(), emit(v) is onNext(v).
package subjects;

public class BehaviorSubject<T> extends ValueSubject<T> {

    public static <T> BehaviorSubject<T> create() {
        return new BehaviorSubject<>();
    }

    public void emit(T value) {
        onNext(value);
    }
}
