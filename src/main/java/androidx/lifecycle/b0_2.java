package androidx.lifecycle;

/**
 * Observer that maps each received value and sets the result on the target.
 */
public class b0_2 implements t_2<Object> {
    public final r_2 o;
    public final n.a_2 p;

    public b0_2(r_2 target, n.a_2 mapper) {
        this.o = target;
        this.p = mapper;
    }

    @Override
    public void onChanged(Object value) {
        // Every value, repeats included, is mapped and set on the target.
        o.l(p.apply(value));
    }
}
