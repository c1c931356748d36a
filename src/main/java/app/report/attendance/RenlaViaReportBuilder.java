/*
 * The machine variant of AttendanceReportBuilder. Attendees are the machines of each
 * construction's report, amounts come from the readings linked to each record, and cells print as
 * amounts with the machine's unit. MachineReportFactory creates one from a date range and a
 * construction list.
 */
package app.report.attendance;

import app.entitlement.EntitlementRepository;
import app.data.dao.ReportDao;
import app.settings.SettingsPreferences;
import app.settings.SettingsRepository;

import android.content.res.Resources;

import dates.DateFormatter;
import dates.DateRange;

import j$.util.Collection$_EL;
import java.util.stream.Collectors;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.Reading;

import net.valnetra.buildo.persistence.database.domain.BuildoDatabase;
import net.valnetra.buildo.render.data.attendance.Attendee;
import net.valnetra.buildo.ui.common.dialog.ConstructionData;

import model.JobDetails;

public class RenlaViaReportBuilder extends AttendanceReportBuilder {
    public final ReportDao workerDao;

    public RenlaViaReportBuilder(BuildoDatabase database, SettingsRepository settingsRepository, Resources resources, SettingsPreferences useFlagSource, EntitlementRepository entitlementRepository, DateRange dateRange, List<ConstructionData> constructions) {
        super(database, settingsRepository, resources, useFlagSource, dateRange, constructions, entitlementRepository);
        this.workerDao = database.getHistoryDao();
    }

    @Override
    public String formatHours(double d, String str) {
        // The unit comes from Attendee.getUnit, which TO_ATTENDEE fills from the machine's unit of
        // measure.
        return DateFormatter.formatAmount(d, str);
    }

    @Override
    public List<Attendee> loadAttendees(long constructionId) {
        // A machine listed under several constructions is returned for each of them, and the base
        // class keeps the first one per id.
        return (List) Collection$_EL.stream(this.workerDao.getReport(constructionId).machines).map(MachineAttendeeMapper.TO_ATTENDEE).collect(Collectors.toList());
    }

    @Override
    public Map<Long, Double> loadHours(JobDetails jobDetails) {
        HashMap<Long, Double> entries = new HashMap<>();
        // Readings are keyed by startTime, which the base class treats as an attendee id. When two
        // readings share a key, only the later value is kept; they are not summed.
        for (Reading reading : this.database.getScheduleDao().getForRecord(jobDetails.id)) {
            entries.put(reading.startTime, reading.value);
        }
        return entries;
    }

    /**
     * Takes only the range and the constructions, leaving the remaining constructor arguments to
     * whatever implements it.
     */
    public interface MachineReportFactory {
        RenlaViaReportBuilder create(DateRange dateRange, List<ConstructionData> list);
    }
}
