// Stands in for Kotlin's kotlin.reflect.KProperty: a property whose value is of type V.
package app.contract;

public interface Property<V> extends kotlin.reflect.KProperty<V> {
}
