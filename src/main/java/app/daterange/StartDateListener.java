/*
 * Mirrors the end-date handler for the start date: stores the picked day, shows it, and pushes the
 * end date forward when needed so that end never lies before start.
 */
package app.daterange;

import com.google.android.material.datepicker.v_2;

import dates.DateFormatter;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;

import net.valnetra.buildo.ui.common.dialog.date_range.SelectDateRangeDialogFragment;

public final class StartDateListener implements v_2 {
    public final SelectDateRangeDialogFragment fragment;

    public StartDateListener(SelectDateRangeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void a(Object selection) {
        Long millis = (Long) selection;
        // Read in UTC, so the same millisecond value maps to the same calendar day on every
        // device, matching how the end date is read.
        LocalDate date = fragment.startDate = LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneOffset.UTC).toLocalDate();
        fragment.binding.textDateStart.setText(DateFormatter.formatDate(date));
        // keep the end date from falling before the start date
        if (fragment.endDate.compareTo(fragment.startDate) < 0) {
            LocalDate endDate = fragment.endDate = fragment.startDate;
            fragment.binding.textDateEnd.setText(DateFormatter.formatDate(endDate));
        }
    }
}
