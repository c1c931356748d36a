// Stands in for the transport runtime's Uploader under its obfuscated name: i is the event store
// it records dropped events in and resets metrics on.
package app.callbacks;

public class l_2 {
    public final d3.s_2 i;

    public l_2(d3.s_2 store) {
        this.i = store;
    }
}
