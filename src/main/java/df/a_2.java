package df;

import io.reactivex.rxjava3.functions.Function;

/**
 * a: the key the application compares successive special offers by, so that an unchanged offer
 * is not handled again: the offer itself (offers compare by value).
 */
public final class a_2 implements Function<Object, Object> {
    public static final a_2 a = new a_2();

    @Override
    public Object apply(Object offer) {
        return offer;
    }
}
