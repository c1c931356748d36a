// Stands in for AndroidX lifecycle's LifecycleOwner under its obfuscated name.
package androidx.lifecycle;

public interface m_2 extends LifecycleOwner {
}
