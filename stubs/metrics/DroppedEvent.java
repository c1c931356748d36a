// Stands in for the transport runtime's LogEventDropped under a made-up name; Reason is why events
// were dropped (the one the callers use).
package metrics;

public final class DroppedEvent {

    public enum Reason {
        MAX_RETRIES_REACHED
    }
}
