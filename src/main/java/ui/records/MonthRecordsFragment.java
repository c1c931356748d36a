/*
 * Lists one calendar month. onDateSelected sets monthStart to the 1st and monthEnd to the last
 * day, titles the bar with the locale's short month name and the year, and loads that range only
 * if no interval is held. The arrows move a month and always reload.
 */
package ui.records;

import java.time.LocalDate;
import java.time.format.TextStyle;

import java.util.Locale;

import dates.DateRange;

public class MonthRecordsFragment extends MonthRecordsHiltBase {
    public LocalDate monthStart;
    public LocalDate monthEnd;

    @Override // ui.records.IntervalRecordsFragment
    public void onDateSelected(LocalDate localDate) {
        // A kept interval keeps its month, so the title and the arrows go on from the month listed.
        if (isIntervalLoaded()) {
            localDate = this.intervalViewModel.dateRange.start;
        }
        // length follows the leap-year rule, so a February day in a leap year gives 29 and
        // monthEnd falls on the 29th.
        int length = localDate.getMonth().length(localDate.isLeapYear());
        this.monthStart = localDate.withDayOfMonth(1);
        this.monthEnd = localDate.withDayOfMonth(length);
        setTitle(this.monthStart.getMonth().getDisplayName(TextStyle.SHORT, Locale.getDefault()) + " (" + this.monthStart.getYear() + ")");
        if (isIntervalLoaded()) {
            return;
        }
        loadInterval(new DateRange(this.monthStart, this.monthEnd));
    }

    @Override // ui.records.IntervalRecordsFragment
    public void movePrevious() {
        // monthStart stays on day 1 through minusMonths, and monthEnd is recomputed from the new
        // month, so going back from March gives a February end of 28 or 29.
        this.monthStart = this.monthStart.minusMonths(1L);
        this.monthEnd = this.monthStart.withDayOfMonth(this.monthStart.lengthOfMonth());
        refreshMonth();
    }

    @Override // ui.records.IntervalRecordsFragment
    public void moveNext() {
        this.monthStart = this.monthStart.plusMonths(1L);
        this.monthEnd = this.monthStart.withDayOfMonth(this.monthStart.lengthOfMonth());
        refreshMonth();
    }

    public final void refreshMonth() {
        setTitle(this.monthStart.getMonth().getDisplayName(TextStyle.SHORT, Locale.getDefault()) + " (" + this.monthStart.getYear() + ")");
        loadInterval(new DateRange(this.monthStart, this.monthEnd));
    }
}
