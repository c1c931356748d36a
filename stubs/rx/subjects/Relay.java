// Stands in for RxJava's PublishSubject under the made-up name rx.subjects.Relay (m9.c_2 is the
// same class under its obfuscated name).
package rx.subjects;

public class Relay<T> extends m9.c_2<T> {
}
