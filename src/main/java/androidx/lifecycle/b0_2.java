package androidx.lifecycle;

/**
 * Observer that maps each received value and sets the result on the target.
 */
public class b0_2 implements t_2<Object> {
    public final r_2 o;
    public final androidx.arch.core.util.Function p;

    public b0_2(r_2 target, androidx.arch.core.util.Function mapper) {
        this.o = target;
        this.p = mapper;
    }

    @Override
    public void onChanged(Object value) {
        // Every value, repeats included, is mapped and set on the target.
        o.l(p.apply(value));
    }
}
