// Stands in for RxJava's CompletableEmitter under its obfuscated name p8.b_2; callers cast it to
// x8.b_2.a_2 to signal.
package p8;

public interface b_2 {
}
