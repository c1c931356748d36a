/*
 * Receives a picked epoch-millisecond value, stores it on the fragment as the end date and shows
 * it, then pulls the start date back when needed so that start never lies after end.
 */
package app.daterange;

import com.google.android.material.datepicker.v_2;

import dates.DateFormatter;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;

import net.valnetra.buildo.ui.common.dialog.date_range.SelectDateRangeDialogFragment;

public final class EndDateListener implements v_2 {
    public final SelectDateRangeDialogFragment fragment;

    public EndDateListener(SelectDateRangeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void a(Object selection) {
        Long millis = (Long) selection;
        // The instant is read in UTC, so 86,400,000 ms gives epoch day 1 whatever the device's
        // time zone is.
        LocalDate date = fragment.endDate = LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneOffset.UTC).toLocalDate();
        fragment.binding.textDateEnd.setText(DateFormatter.formatDate(date));
        // keep the start date from falling after the end date
        if (fragment.startDate.compareTo(fragment.endDate) > 0) {
            // Example: with start on day 10 and a new end on day 8, start becomes day 8 too and
            // its text is redrawn.
            LocalDate startDate = fragment.startDate = fragment.endDate;
            fragment.binding.textDateStart.setText(DateFormatter.formatDate(startDate));
        }
    }
}
