// Stands in for AndroidX lifecycle's MutableLiveData under its obfuscated name: f(owner, observer)
// is observe, d() getValue, l(value) setValue.
package androidx.lifecycle;

public class s_2<T> extends MutableLiveData<T> {
    public s_2() {
    }

    public s_2(T value) {
        super(value);
    }

    public void f(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public T d() {
        return getValue();
    }

    public void l(T value) {
        setValue(value);
    }
}
