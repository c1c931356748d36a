// Stands in for AndroidX lifecycle's SavedStateHandle under its obfuscated name, wrapping the real
// handle: b(key, value) is set, a.containsKey(key) contains.
package androidx.lifecycle;

public final class y {
    public final SavedStateHandle handle;

    public final Values a = new Values();

    public y(SavedStateHandle handle) {
        this.handle = handle;
    }

    public <T> void b(String key, T value) {
        handle.set(key, value);
    }

    public final class Values {
        public boolean containsKey(String key) {
            return handle.contains(key);
        }
    }
}
