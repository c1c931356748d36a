/*
 * Combines Property and Mapper into one interface that declares nothing of its own.
 */
package app.contract;

import functions.Mapper;

public interface Converter<T, V> extends Property<V>,
        Mapper<T, V> {
}
