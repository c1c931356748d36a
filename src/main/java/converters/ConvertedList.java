package converters;

import java.util.List;

/**
 * A list that the record table stores as one JSON column (materials, descriptions). Callers read
 * it as items or as value: both are the same list.
 */
public class ConvertedList<T> {
    public final List<T> items;
    public final List<T> value;

    public ConvertedList(List<T> list) {
        this.items = list;
        this.value = list;
    }
}
