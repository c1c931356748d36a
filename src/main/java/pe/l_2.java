package pe;

/** The same Consumer as df.b_2 (a Kotlin function as an RxJava Consumer) under another name. */
public final class l_2 extends df.b_2 {
    public l_2(Object target, int kind) {
        super(target, kind);
    }
}
