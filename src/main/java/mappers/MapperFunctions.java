package mappers;

import io.reactivex.rxjava3.functions.Function;

import java.time.LocalDateTime;

import model.DateTimeWrapper;

/**
 * CONSTRUCTIONS_MAPPER takes a record date out of its wrapper.
 */
public final class MapperFunctions implements Function<DateTimeWrapper, LocalDateTime> {
    public static final MapperFunctions CONSTRUCTIONS_MAPPER = new MapperFunctions();

    @Override
    public LocalDateTime apply(DateTimeWrapper wrapper) {
        return wrapper.dateTime;
    }
}
