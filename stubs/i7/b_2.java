// Stands in for Firebase's pub/sub EventHandler under its obfuscated name: a handles one event.
package i7;

public interface b_2 {
    void a(a_2 event);
}
