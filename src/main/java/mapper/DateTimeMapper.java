package mapper;

import converter.DateConverter;

import model.DateTimeWrapper;

/**
 * Room type converter that reads a stored record date (epoch milliseconds, see DateConverter)
 * into a DateTimeWrapper.
 */
public class DateTimeMapper {

    public static DateTimeWrapper fromMillis(long millis) {
        return new DateTimeWrapper(DateConverter.fromMillis(millis));
    }
}
