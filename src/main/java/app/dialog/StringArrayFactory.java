/*
 * Supplies new String arrays of a requested size. Both kinds allocate the same String[value], so
 * the two constants differ only in their kind; for example, apply(3) gives a String[3] of nulls.
 */
package app.dialog;

import java.util.function.IntFunction;

public final class StringArrayFactory implements IntFunction {

    public static final StringArrayFactory CONSTRUCTIONS_ARRAY = new StringArrayFactory(0);
    public static final StringArrayFactory WORKERS_ARRAY = new StringArrayFactory(1);

    public final int kind;

    public StringArrayFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(int value) {
        switch (kind) {
            case 0:
                return new String[value];
            default:
                return new String[value];
        }
    }
}
