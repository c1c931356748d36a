package df;

import functions.Mapper;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Hands each value to a Kotlin function (target, a functions.Mapper) as an RxJava Consumer,
 * dropping what it returns. kind tells the subscriptions apart (0 an onNext, 1 an onError); the
 * call is the same for both.
 */
public class b_2 implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        ((Mapper) target).apply(value);
    }
}
