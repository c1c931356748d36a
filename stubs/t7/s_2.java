// Gson's JsonSyntaxException under its obfuscated name; json.MalformedJsonError is the same
// exception under the name the remote-config parsing catches.
package t7;

public class s_2 extends json.MalformedJsonError {
    public s_2(String message) {
        super(message);
    }

    public s_2(Throwable cause) {
        super(cause);
    }
}
