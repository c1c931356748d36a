// Stands in for RxJava's CompositeDisposable under its obfuscated name: c(d) is add(d), e() is
// dispose() and the field p is its disposed flag. Wraps the library's CompositeDisposable.
package q8;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public class b_2 implements c_2 {
    public volatile boolean p;
    private final CompositeDisposable composite = new CompositeDisposable();

    public boolean c(Disposable disposable) {
        return add(disposable);
    }

    public boolean add(Disposable disposable) {
        return composite.add(disposable);
    }

    @Override
    public void dispose() {
        p = true;
        composite.dispose();
    }

    @Override
    public boolean isDisposed() {
        return composite.isDisposed();
    }
}
