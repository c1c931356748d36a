// Stands in for Kotlin's kotlin.jvm.functions.Function0: a function of no arguments.
package app.contract;

public interface Invocable<R> extends kotlin.jvm.functions.Function0<R> {
}
