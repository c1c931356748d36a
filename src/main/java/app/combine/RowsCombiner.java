package app.combine;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.BiFunction;

/**
 * Joins two row lists into one: the first list's rows, then the second's (machines, then workers).
 */
public final class RowsCombiner implements BiFunction<List<Object>, List<Object>, List<Object>> {
    public static final RowsCombiner INSTANCE = new RowsCombiner();

    private RowsCombiner() {
    }

    @Override
    public List<Object> apply(List<Object> first, List<Object> second) {
        List<Object> rows = new ArrayList<>(first);
        rows.addAll(second);
        return rows;
    }
}
