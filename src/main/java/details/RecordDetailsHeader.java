package details;

import java.time.LocalDateTime;

import recorddetails.TimePeriodState;

/**
 * The header of a record's details screen: its TimePeriodState under the name the view model
 * holds it by.
 */
public class RecordDetailsHeader extends TimePeriodState {
    public RecordDetailsHeader(Long previous, Long next, LocalDateTime period) {
        super(previous, next, period);
    }
}
