/*
 * Joins Invocable and the Kotlin Function type under one interface, declaring nothing new.
 */
package app.contract;

import kotlin.Function;

public interface Producer<R> extends Invocable<R>,
        Function<R> {
}
