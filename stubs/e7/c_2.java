// Stands in for Firebase encoders' EncodingException under its obfuscated name: a value could not
// be encoded.
package e7;

public class c_2 extends RuntimeException {
    public c_2(String message) {
        super(message);
    }
}
