/*
 * Lists one week whose first day follows the default locale's WeekFields. onDateSelected snaps the
 * date to the week's first and seventh day, titles the bar with the week number and week-based
 * year, and loads that range unless one is held. The arrows shift both ends by seven days and
 * always reload.
 */
package ui.records;

import java.time.LocalDate;
import java.time.temporal.TemporalField;
import java.time.temporal.WeekFields;

import java.util.Locale;

import net.valnetra.buildo.R;

import dates.DateRange;

public class WeekRecordsFragment extends WeekRecordsHiltBase {
    public final WeekFields weekFields = WeekFields.of(Locale.getDefault());
    public LocalDate weekStart;
    public LocalDate weekEnd;

    @Override // ui.records.IntervalRecordsFragment
    public void onDateSelected(LocalDate localDate) {
        // A kept interval keeps its week, so the title and the arrows go on from the week listed.
        if (isIntervalLoaded()) {
            localDate = this.intervalViewModel.dateRange.start;
        }
        TemporalField temporalFieldDayOfWeek = this.weekFields.dayOfWeek();
        // Day-of-week values 1 and 7 count from the locale's first day, so where weeks begin on
        // Monday, a Wednesday yields the Monday before and the Sunday after.
        this.weekStart = localDate.with(temporalFieldDayOfWeek, 1L);
        this.weekEnd = localDate.with(temporalFieldDayOfWeek, 7L);
        int i = this.weekStart.get(this.weekFields.weekOfWeekBasedYear());
        // The week-based year, not the calendar year, keeps the title consistent for weeks that
        // straddle the turn of the year, where the week number belongs to the neighbouring year.
        int year = this.weekStart.get(this.weekFields.weekBasedYear());
        setTitle(i + ". " + getString(R.string.common_week) + " (" + year + ")");
        if (isIntervalLoaded()) {
            return;
        }
        loadInterval(new DateRange(this.weekStart, this.weekEnd));
    }

    @Override // ui.records.IntervalRecordsFragment
    public void movePrevious() {
        this.weekStart = this.weekStart.minusDays(7L);
        this.weekEnd = this.weekEnd.minusDays(7L);
        refreshWeek();
    }

    @Override // ui.records.IntervalRecordsFragment
    public void moveNext() {
        this.weekStart = this.weekStart.plusDays(7L);
        this.weekEnd = this.weekEnd.plusDays(7L);
        refreshWeek();
    }

    public final void refreshWeek() {
        int i = this.weekStart.get(this.weekFields.weekOfWeekBasedYear());
        int year = this.weekStart.get(this.weekFields.weekBasedYear());
        setTitle(i + ". " + getString(R.string.common_week) + " (" + year + ")");
        loadInterval(new DateRange(this.weekStart, this.weekEnd));
    }
}
