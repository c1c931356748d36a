// Stands in for Kotlin's Unit under its obfuscated name: a is the one instance (Unit.INSTANCE).
package o9;

public final class i_2 {
    public static final i_2 a = new i_2();

    private i_2() {
    }
}
