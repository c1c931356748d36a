// Stands in for Play services' SuccessContinuation under its obfuscated name: then gets a
// successful task's result and returns the task the chain goes on with.
package o4;

public interface k_2<T, R> {
    l_2<R> then(T result) throws Exception;
}
