// Part of the RxJava stand-ins (no library class of its own): the first-commit callbacks implement
// the restored names of RxJava's functional interfaces (core.functional.ThrowingFunction for
// Function, ThrowingConsumer for Consumer, ThrowingRunnable for Action, ValuePredicate for
// Predicate, PairFunction for BiFunction, ThrowingSupplier for Supplier). The stream stand-ins take
// such a callback as an Object and turn it into the library's interface here.
package reactive;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.functions.Supplier;

import java.util.concurrent.Callable;

import core.functional.PairFunction;
import core.functional.ThrowingConsumer;
import core.functional.ThrowingFunction;
import core.functional.ThrowingRunnable;
import core.functional.ThrowingSupplier;
import core.functional.ValuePredicate;

public final class Lambdas {

    private Lambdas() {
    }

    public static <T, R> Function<T, R> function(Object f) {
        if (f instanceof Function) {
            return (Function<T, R>) f;
        }
        if (f instanceof ThrowingFunction) {
            return ((ThrowingFunction<T, R>) f)::apply;
        }
        return ((functions.Mapper<T, R>) f)::apply;
    }

    public static <T> Consumer<T> consumer(Object c) {
        if (c instanceof Consumer) {
            return (Consumer<T>) c;
        }
        return ((ThrowingConsumer<T>) c)::accept;
    }

    public static Action action(Object a) {
        if (a instanceof Action) {
            return (Action) a;
        }
        if (a instanceof ThrowingRunnable) {
            return ((ThrowingRunnable) a)::run;
        }
        return ((Runnable) a)::run;
    }

    public static <T> Predicate<T> predicate(Object p) {
        if (p instanceof Predicate) {
            return (Predicate<T>) p;
        }
        return ((ValuePredicate<T>) p)::test;
    }

    public static <T1, T2, R> BiFunction<T1, T2, R> biFunction(Object f) {
        if (f instanceof BiFunction) {
            return (BiFunction<T1, T2, R>) f;
        }
        return ((PairFunction<T1, T2, R>) f)::combine;
    }

    public static <T> Supplier<T> supplier(Object s) {
        if (s instanceof Supplier) {
            return (Supplier<T>) s;
        }
        if (s instanceof ThrowingSupplier) {
            return ((ThrowingSupplier<T>) s)::get;
        }
        return ((Callable<T>) s)::call;
    }
}
