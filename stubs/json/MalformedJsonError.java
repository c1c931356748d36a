// Stands in for Gson's JsonSyntaxException (com.google.gson.JsonSyntaxException): JSON that can't
// be read into the asked type.
package json;

public class MalformedJsonError extends RuntimeException {
    public MalformedJsonError(String message) {
        super(message);
    }

    public MalformedJsonError(Throwable cause) {
        super(cause);
    }
}
