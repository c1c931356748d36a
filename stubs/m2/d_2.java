// Stands in for Play Billing's result of a call (BillingResult) under its obfuscated name: a is the
// response code (0 is OK), b the debug message.
package m2;

public final class d_2 {
    public final int a;
    public final String b;

    public d_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
