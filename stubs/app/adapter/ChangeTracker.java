// Stands in for the library tracker that CrashMarker's (Context, ChangeTracker) constructor hands
// to its TrackerObserver; nothing reads or calls it.
package app.adapter;

public class ChangeTracker {
}
