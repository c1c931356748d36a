/*
 * Checked exception with a fixed message for an elapsed wait on the billing connection.
 */
package billing;

public final class ServiceTimeoutException extends Exception {

    public ServiceTimeoutException() {
        super("waiting for billing service connection timeout has elapsed");
    }
}
