// Stands in for RxJava's SingleOnSubscribe under its obfuscated name p8.s_2: c is subscribe.
package p8;

public interface s_2<T> {

    void c(q_2<T> emitter) throws Throwable;
}
