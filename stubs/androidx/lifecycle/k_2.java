// Stands in for AndroidX lifecycle's LifecycleEventObserver under its obfuscated name.
package androidx.lifecycle;

public interface k_2 extends LifecycleEventObserver {
}
