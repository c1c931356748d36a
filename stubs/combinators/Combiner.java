// Stands in for RxJava's BiFunction under the made-up name combinators.Combiner: combine is apply.
package combinators;

public interface Combiner<T1, T2, R> {

    R combine(T1 t1, T2 t2);
}
