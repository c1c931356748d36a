// Stands in for RxJava's Disposable under its obfuscated name: e() is dispose().
package q8;

import io.reactivex.rxjava3.disposables.Disposable;

public interface c_2 extends Disposable {

    default void e() {
        dispose();
    }

    // Gives a library Disposable this name; the same object when it already has it.
    static c_2 of(Disposable disposable) {
        if (disposable instanceof c_2) {
            return (c_2) disposable;
        }
        return new c_2() {
            @Override
            public void dispose() {
                disposable.dispose();
            }

            @Override
            public boolean isDisposed() {
                return disposable.isDisposed();
            }
        };
    }
}
