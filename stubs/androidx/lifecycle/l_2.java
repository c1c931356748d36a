// Stands in for AndroidX lifecycle's LifecycleObserver under its obfuscated name.
package androidx.lifecycle;

public interface l_2 extends LifecycleObserver {
}
