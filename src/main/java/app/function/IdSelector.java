package app.function;

import function.Selector;

/**
 * A Selector that picks an item's id.
 */
public interface IdSelector<T, R> extends Selector<T, R> {
}
