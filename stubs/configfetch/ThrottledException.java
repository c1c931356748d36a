// Stands in for Firebase Remote Config's fetch-throttled exception under a made-up name: a fetch
// asked for too soon. The local config source here never throttles.
package configfetch;

public class ThrottledException extends Exception {
    public ThrottledException(String message) {
        super(message);
    }
}
