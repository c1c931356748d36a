// Stands in for Play services' Continuation under its obfuscated name: then gets the finished
// task; its result (a value, or a task to wait for) completes the next task.
package o4;

public interface c_2<T, R> {
    R then(l_2<T> task) throws Exception;
}
