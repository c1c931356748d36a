// Stands in for RxJava's CompositeDisposable under a made-up name in its obfuscated package: the
// same container as q8.b_2, with its disposed flag under the name disposed.
package q8;

public class DisposableBag extends b_2 {
    public volatile boolean disposed;

    @Override
    public void dispose() {
        disposed = true;
        super.dispose();
    }
}
