// Stands in for AndroidX lifecycle's ViewModel under its obfuscated name.
package androidx.lifecycle;

public abstract class c0_2 extends ViewModel {
}
