// Stands in for kotlinx.coroutines' hexAddress: the object's identity hash code in hex.
package diagnostics;

public final class DateConverter {
    private DateConverter() {
    }

    public static String hexAddress(Object object) {
        return Integer.toHexString(System.identityHashCode(object));
    }
}
