// Stands in for Play services' CancellationTokenSource under its obfuscated name: a cancels.
package o4;

public class b_2 {
    public volatile boolean b;

    public void a() {
        b = true;
    }
}
