// Stands in for Firebase's AnalyticsConnector under its obfuscated name: d registers a listener
// for events of one origin ("clx", "crash") and gives its handle, or null when one is already
// registered; a_3 is that handle.
package m6;

public interface a_2 {

    a_3 d(String origin, p6.b_2 listener);

    interface a_3 {
    }
}
