// Stands in for the transport runtime's SynchronizationGuard under its obfuscated name; a_2 is its
// CriticalSection, whose g() runs under the guard and gives its result.
package e3;

public interface b_2 {

    interface a_2<T> {
        T g();
    }
}
