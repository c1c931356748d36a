// Stands in for AndroidX lifecycle's Lifecycle under its obfuscated name; only its Event enum
// (b_2) is named by callers, mapped onto Lifecycle.Event by name.
package androidx.lifecycle;

public abstract class h_2 extends Lifecycle {
    public enum b_2 {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY;

        public Lifecycle.Event event() {
            return Lifecycle.Event.valueOf(name());
        }
    }
}
