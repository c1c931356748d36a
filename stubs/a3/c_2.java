// Stands in for the transport runtime's LogEventDropped under its obfuscated name; a_2 is why
// events were dropped (the names the callers use, INVALID_PAYLOD spelt as they spell it; the
// cursor callback's MAX_RETRIES_REACHED, which metrics.DroppedEvent.Reason also names).
package a3;

public final class c_2 {

    public enum a_2 {
        MESSAGE_TOO_OLD,
        INVALID_PAYLOD,
        MAX_RETRIES_REACHED
    }
}
