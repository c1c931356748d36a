/*
 * Receives one text line per billing connection event, such as a connect request.
 */
package billing;

public interface Logger {
    void log(String message);
}
