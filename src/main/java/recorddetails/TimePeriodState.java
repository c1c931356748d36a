package recorddetails;

import java.time.LocalDateTime;

/**
 * The bar above a record's details: the record's time (period) and the ids of the records before
 * and after it in its construction, 0 where there is none.
 */
public class TimePeriodState {
    public final long previous;
    public final long next;
    public final LocalDateTime period;

    public TimePeriodState(Long previous, Long next, LocalDateTime period) {
        this.previous = previous;
        this.next = next;
        this.period = period;
    }
}
