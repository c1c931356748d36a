package qe;

/** The same Consumer as df.b_2 (a Kotlin function as an RxJava Consumer) under another name. */
public final class j_2 extends df.b_2 {
    public j_2(Object target, int kind) {
        super(target, kind);
    }
}
