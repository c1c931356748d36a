/*
 * Builds attendance report data for a list of constructions over a date range. Subclasses supply
 * who attends (loadAttendees), how much each attendee logged per record (loadHours) and how
 * amounts print (formatHours). fetchData first gathers every attendee, then sums each record's
 * amounts into a per-day, per-attendee table and sorts the days. It then splits the attendees into
 * batches of up to five columns, each with per-column totals. Both maps are fields that fetchData
 * fills and never clears, so sums from an earlier call on the same instance remain.
 */
package app.report.attendance;

import app.data.dao.RecordDao;
import app.entitlement.EntitlementRepository;
import app.settings.SettingsPreferences;
import app.settings.SettingsRepository;

import android.content.res.Resources;

import dates.DateFormatter;
import dates.DateRange;

import java.time.LocalDate;
import java.time.LocalTime;
import j$.util.Collection$_EL;
import j$.util.Map$_EL;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import model.JobDetails;

import net.valnetra.buildo.persistence.database.domain.BuildoDatabase;
import net.valnetra.buildo.render.data.DataRenderer;
import net.valnetra.buildo.render.data.attendance.AttendanceData;
import net.valnetra.buildo.render.data.attendance.AttendanceOfDay;
import net.valnetra.buildo.render.data.attendance.Attendee;
import net.valnetra.buildo.render.data.attendance.BatchData;
import net.valnetra.buildo.render.data.attendance.RecordData;
import net.valnetra.buildo.ui.common.dialog.ConstructionData;

import pair.PairedValue;

import sorting.DayComparator;

public abstract class AttendanceReportBuilder extends DataRenderer {
    public final List<ConstructionData> constructions;
    /**
     * Keyed by attendee id. When several constructions list the same id, the first attendee seen
     * wins.
     */
    public final Map<Long, Attendee> attendeesById = new HashMap<>();
    /**
     * Maps day to attendee id to summed amount across all constructions. Each day's map starts
     * with every known attendee at 0.0, so later lookups for any attendee return a value.
     */
    public final Map<LocalDate, Map<Long, Double>> dailyHoursByAttendee = new HashMap<>();
    public final LocalDate startDate;
    public final LocalDate endDate;
    public final RecordDao attendanceDao;
    /**
     * recordsOrderAsc picks both the DAO query and the sort order of the days.
     */
    public final SettingsPreferences useFlagSource;

    public abstract String formatHours(double hours, String unit);

    public AttendanceReportBuilder(BuildoDatabase database, SettingsRepository settingsRepository, Resources resources, SettingsPreferences useFlagSource, DateRange dateRange, List<ConstructionData> constructions, EntitlementRepository entitlementRepository) {
        super(database, settingsRepository, resources, entitlementRepository);
        this.attendanceDao = database.getTagDao();
        this.useFlagSource = useFlagSource;
        this.startDate = dateRange.start;
        this.endDate = dateRange.end;
        this.constructions = constructions;
    }

    @Override
    public Object fetchData() {
        // All attendees are loaded before any hours, so the zero-filled day maps below include the
        // attendees of every construction.
        for (ConstructionData construction : this.constructions) {
            for (Attendee attendee : this.loadAttendees(construction.getId())) {
                this.attendeesById.putIfAbsent(attendee.getId(), attendee);
            }
        }
        for (ConstructionData construction : this.constructions) {
            long id = construction.getId();
            LocalDate start = this.startDate;
            LocalDate end = this.endDate;
            // Both queries run from the start of startDate to LocalTime.MAX on endDate, so the
            // whole last day is included.
            List<JobDetails> list = this.useFlagSource.recordsOrderAsc.get() ?
                    this.attendanceDao.getRecordsBetween(id, start.atStartOfDay(), end.atTime(LocalTime.MAX)) :
                    this.attendanceDao.getRecordsInRange(id, start.atStartOfDay(), end.atTime(LocalTime.MAX));
            // Holds this construction's daily sums, which are merged into the shared table once
            // its records are read.
            HashMap<LocalDate, AttendanceOfDay> attendanceOfDayMap = new HashMap<>();
            for (JobDetails jobDetails : list) {
                if (!attendanceOfDayMap.containsKey(jobDetails.scheduledAt.toLocalDate())) {
                    LocalDate date = jobDetails.scheduledAt.toLocalDate();
                    LocalDate dayDate = jobDetails.scheduledAt.toLocalDate();
                    HashMap<Long, Double> firstDefault = new HashMap<>();
                    attendanceOfDayMap.put(date, new AttendanceOfDay(dayDate, firstDefault));
                }
                AttendanceOfDay attendanceOfDay = attendanceOfDayMap.get(jobDetails.scheduledAt.toLocalDate());
                Map<Long, Double> hours = loadHours(jobDetails);
                Map<Long, Double> hoursOfAttendees = attendanceOfDay.getHoursOfAttendees();
                // Several records on one day add up: amounts of 2.0 and 3.5 for attendee 7 give
                // 5.5.
                for (Map.Entry<Long, Double> entry : hours.entrySet()) {
                    if (hoursOfAttendees.containsKey(entry.getKey())) {
                        Double d = hoursOfAttendees.get(entry.getKey());
                        Long key = entry.getKey();
                        double doubleValue = d;
                        Map$_EL.replace(hoursOfAttendees, key, entry.getValue().doubleValue() + doubleValue);
                    } else {
                        hoursOfAttendees.put(entry.getKey(), entry.getValue());
                    }
                }
            }
            for (AttendanceOfDay dayAttendance : attendanceOfDayMap.values()) {
                // Days with no records never enter the table, so they get no row in the report.
                if (!this.dailyHoursByAttendee.containsKey(dayAttendance.getDate())) {
                    LocalDate date = dayAttendance.getDate();
                    HashMap<Long, Double> secondDefault = new HashMap<>();
                    for (Attendee attendee : this.attendeesById.values()) {
                        secondDefault.put(attendee.getId(), 0.0);
                    }
                    this.dailyHoursByAttendee.put(date, secondDefault);
                }
                Map<Long, Double> hoursOfDay = this.dailyHoursByAttendee.get(dayAttendance.getDate());
                for (Map.Entry<Long, Double> entry : dayAttendance.getHoursOfAttendees().entrySet()) {
                    // Ids from loadHours that are not in attendeesById are skipped, because only
                    // known attendees were zero-filled.
                    if (hoursOfDay.get(entry.getKey()) != null) {
                        double doubleValue = hoursOfDay.get(entry.getKey());
                        Double sum = entry.getValue().doubleValue() + doubleValue;
                        Map$_EL.replace(hoursOfDay, entry.getKey(), sum);
                    }
                }
            }
        }
        String startLabel = DateFormatter.formatDate(this.startDate);
        String endLabel = DateFormatter.formatDate(this.endDate);
        int size = this.dailyHoursByAttendee.size();
        ArrayList days = new ArrayList(size);
        for (Map.Entry<LocalDate, Map<Long, Double>> dayEntry : this.dailyHoursByAttendee.entrySet()) {
            LocalDate dayKey = dayEntry.getKey();
            Map dayHours = dayEntry.getValue();
            days.add(new PairedValue(dayKey, dayHours));
        }
        // Sorts ascending when recordsOrderAsc is set. Otherwise BY_DATE compares the second
        // pair's date to the first, which puts the newest day first.
        if (this.useFlagSource.recordsOrderAsc.get()) {
            Collections.sort(days, DayComparator.ASCENDING);
        } else {
            Collections.sort(days, SortComparator.BY_DATE);
        }
        ArrayList batches = new ArrayList();
        ArrayList attendeeGroups = new ArrayList();
        List currentGroup = new ArrayList();
        // HashMap iteration order decides which attendees share a batch, not the order in which
        // they were loaded.
        Iterator<Attendee> attendeeIterator = this.attendeesById.values().iterator();
        // Split the attendees into groups of at most five
        int i = 0;
        while (attendeeIterator.hasNext()) {
            i++;
            currentGroup.add(attendeeIterator.next());
            if (i >= 5) {
                attendeeGroups.add(currentGroup);
                i = 0;
                currentGroup = new ArrayList();
            }
        }
        // Adds the partial last group: 12 attendees give groups of 5, 5 and 2, while 10 give
        // exactly two full groups and nothing is added here.
        if (i != 0) {
            attendeeGroups.add(currentGroup);
        }
        Iterator groupIterator = attendeeGroups.iterator();
        // Each group becomes one BatchData, with one row per sorted day holding a cell per
        // attendee, followed by a totals row.
        while (groupIterator.hasNext()) {
            List<Attendee> group = (List<Attendee>) groupIterator.next();
            HashMap totalHours = new HashMap();
            ArrayList records = new ArrayList();
            Iterator dayIterator = days.iterator();
            while (dayIterator.hasNext()) {
                PairedValue day = (PairedValue) dayIterator.next();
                LocalDate dayDate = (LocalDate) day.first;
                ArrayList cells = new ArrayList(5);
                Map rowAttendees = (Map) day.second;
                for (Attendee attendee : group) {
                    // Never null for a group member, because each day map was seeded with every
                    // attendee id.
                    Double amount = (Double) rowAttendees.get(attendee.getId());
                    cells.add(formatHours(amount.doubleValue(), attendee.getUnit()));
                    // Totals are keyed by the Attendee object and summed over every day that has a
                    // row.
                    double currentHours = (Double) Map$_EL.getOrDefault(totalHours, attendee, 0.0);
                    totalHours.put(attendee, amount.doubleValue() + currentHours);
                }
                String dateString = DateFormatter.formatDate(dayDate);
                records.add(new RecordData(dateString, cells));
            }
            ArrayList totals = new ArrayList(5);
            for (Attendee attendee : group) {
                totals.add(formatHours(((Double) Map$_EL.getOrDefault(totalHours, attendee, 0.0)).doubleValue(), attendee.getUnit()));
            }
            // The column headings are the attendee names, in the same order as the cells and
            // totals.
            List attendeeNames = (List) Collection$_EL.stream(group).map(AttendeeMapper.ATTENDEE_NAME).collect(Collectors.toList());
            batches.add(new BatchData(attendeeNames, records, totals));
        }
        // The date labels show the requested range, not just the days that have records.
        return new AttendanceData(startLabel, endLabel, batches);
    }

    public abstract List<Attendee> loadAttendees(long constructionId);
    public abstract Map<Long, Double> loadHours(JobDetails job);
}
