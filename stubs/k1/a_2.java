// Stands in for room-rxjava3's EmptyResultSetException under its obfuscated name (room-rxjava3 is
// not served).
package k1;

public class a_2 extends RuntimeException {
    public a_2(String message) {
        super(message);
    }
}
