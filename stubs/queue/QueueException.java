// Stands in for Firebase datatransport's SynchronizationException under a made-up name: the guard
// could not be entered.
package queue;

public final class QueueException extends RuntimeException {

    public QueueException(String message, Throwable cause) {
        super(message, cause);
    }
}
