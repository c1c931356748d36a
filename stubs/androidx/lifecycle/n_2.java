// Stands in for AndroidX lifecycle's LifecycleRegistry under its obfuscated name, wrapping a
// lifecycle (a fresh registry for an owner, or one a caller already has): a(observer) is
// addObserver, f(event) handleLifecycleEvent, a.g(observer) removeObserver; e(method) is the
// registry's main-thread check, which the real calls already make.
package androidx.lifecycle;

public class n_2 {
    public final Lifecycle lifecycle;

    public final Observers a = new Observers();

    public n_2(LifecycleOwner provider) {
        this(new LifecycleRegistry(provider));
    }

    public n_2(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void a(LifecycleObserver observer) {
        lifecycle.addObserver(observer);
    }

    public void e(String methodName) {
    }

    public void f(h_2.b_2 event) {
        ((LifecycleRegistry) lifecycle).handleLifecycleEvent(event.event());
    }

    public final class Observers {
        public void g(LifecycleObserver observer) {
            lifecycle.removeObserver(observer);
        }
    }
}
