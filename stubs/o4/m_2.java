// Stands in for Play services' TaskCompletionSource under its obfuscated name: b completes its
// task with a result, a with a failure.
package o4;

public class m_2<T> {
    private final b0_2<T> task = new b0_2<>();

    public void b(T result) {
        task.s(result);
    }

    public void a(Exception exception) {
        task.r(exception);
    }
}
