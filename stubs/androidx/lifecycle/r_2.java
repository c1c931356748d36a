// Stands in for AndroidX lifecycle's MediatorLiveData under its obfuscated name: l(value) is
// setValue.
package androidx.lifecycle;

public class r_2<T> extends MediatorLiveData<T> {
    public void l(T value) {
        setValue(value);
    }
}
