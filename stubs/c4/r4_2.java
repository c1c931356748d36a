// Stands in for the Crashlytics origin analytics event logger under its obfuscated name: it logs
// through the analytics connector a.
package c4;

public class r4_2 {
    public final m6.a_2 a;

    public r4_2(m6.a_2 connector) {
        this.a = connector;
    }
}
