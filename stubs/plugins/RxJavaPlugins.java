// Stands in for RxJava's RxJavaPlugins under a made-up package, with its obfuscated member: a is
// onError.
package plugins;

public final class RxJavaPlugins {

    public static void a(Throwable error) {
        io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(error);
    }

    private RxJavaPlugins() {
    }
}
