// Stands in for the Firebase encoders' DataEncoder (com.google.firebase.encoders.DataEncoder): a
// crash or event report encoded as JSON text.
package json;

public interface ReportEncoder {
    String encode(Object value);
}
