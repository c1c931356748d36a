package converter;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;

/**
 * Room type converter for the record date: a LocalDateTime is stored as epoch milliseconds of
 * that wall-clock time read as UTC, so the stored value never depends on the device's zone. The
 * record table writes through toTimestamp and the attendance queries compare with toMillis; both
 * are the same conversion, as are fromTimestamp and fromMillis.
 */
public class DateConverter {

    public static long toTimestamp(LocalDateTime dateTime) {
        return dateTime.toInstant(ZoneOffset.UTC).toEpochMilli();
    }

    public static LocalDateTime fromTimestamp(long millis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneOffset.UTC);
    }

    public static long toMillis(LocalDateTime dateTime) {
        return toTimestamp(dateTime);
    }

    public static LocalDateTime fromMillis(long millis) {
        return fromTimestamp(millis);
    }
}
