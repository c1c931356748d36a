package timespan;

import java.time.LocalDateTime;

import details.RecordDetailsHeader;

/**
 * A record's place among its construction's records, built from the ids of the records before
 * and after it and its own time: the details screen's header.
 */
public class RecordTimeSpan extends RecordDetailsHeader {
    public RecordTimeSpan(Long previous, Long next, LocalDateTime period) {
        super(previous, next, period);
    }
}
