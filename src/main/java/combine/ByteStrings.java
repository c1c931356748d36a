package combine;

import dates.DateRange;

import io.reactivex.rxjava3.functions.BiFunction;

import java.time.LocalDateTime;

/**
 * ZIP_FUNCTION joins the first and the last record's date into the range the workers' export
 * offers.
 */
public final class ByteStrings implements BiFunction<LocalDateTime, LocalDateTime, DateRange> {
    public static final ByteStrings ZIP_FUNCTION = new ByteStrings();

    @Override
    public DateRange apply(LocalDateTime first, LocalDateTime last) {
        return new DateRange(first.toLocalDate(), last.toLocalDate());
    }
}
