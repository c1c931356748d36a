// Stands in for the observer that CrashMarker's (Context, ChangeTracker) constructor keeps as its
// source; nothing in the app reads it or calls it, so it only holds the two references.
package observers;

public final class TrackerObserver {
    private final Object marker;
    private final Object tracker;

    public TrackerObserver(Object marker, Object tracker) {
        this.marker = marker;
        this.tracker = tracker;
    }
}
