// Stands in for the transport runtime's Encoding under its obfuscated name: a is the name of the
// encoding an event's payload is in.
package t2;

public final class b_2 {
    public final String a;

    public b_2(String name) {
        this.a = name;
    }
}
