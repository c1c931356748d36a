// Stands in for Play services' OnFailureListener under its obfuscated name: g gets the failure.
package o4;

public interface g_2 {
    void g(Exception exception);
}
