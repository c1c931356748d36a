// Stands in for AndroidX lifecycle's ViewModelProvider under its obfuscated name: a(Class) is
// get(Class).
package androidx.lifecycle;

public class e0_2 extends ViewModelProvider {
    public e0_2(ViewModelStoreOwner owner) {
        super(owner);
    }

    public <T extends ViewModel> T a(Class<T> modelClass) {
        return get(modelClass);
    }
}
