// Stands in for RxJava's CompletableOnSubscribe under its obfuscated name p8.d_2: f is subscribe.
package p8;

public interface d_2 {

    void f(b_2 emitter) throws Throwable;
}
