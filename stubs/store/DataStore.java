// Stands in for the transport runtime's EventStore under another made-up name: load is its
// cleanUp (drops the stored events past their age limit and returns how many it dropped).
package store;

public interface DataStore {
    int load();
}
