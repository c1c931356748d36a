/*
 * The worker variant of AttendanceReportBuilder. Attendees are the workers that
 * machineDao.getMachine returns for each construction, amounts come from the samples linked to
 * each record, and cells print as durations. WorkerReportFactory creates one from a date range and
 * a construction list.
 */
package app.report.attendance;

import app.data.dao.MachineDao2;
import app.entitlement.EntitlementRepository;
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

import model.JobDetails;
import model.Sample;

import net.valnetra.buildo.persistence.database.domain.BuildoDatabase;
import net.valnetra.buildo.render.data.attendance.Attendee;
import net.valnetra.buildo.ui.common.dialog.ConstructionData;

public class WorkerAttendanceReportBuilder extends AttendanceReportBuilder {
    public final MachineDao2 machineDao;

    public WorkerAttendanceReportBuilder(BuildoDatabase database, SettingsRepository settingsRepository, Resources resources, SettingsPreferences useFlagSource, EntitlementRepository entitlementRepository, DateRange dateRange, List<ConstructionData> constructions) {
        super(database, settingsRepository, resources, useFlagSource, dateRange, constructions, entitlementRepository);
        this.machineDao = database.getPageDao();
    }

    @Override
    public String formatHours(double num, String unit) {
        // The unit argument is ignored, and WORKER_TO_ATTENDEE gives workers an empty unit anyway.
        return DateFormatter.formatDuration(num);
    }

    @Override
    public List<Attendee> loadAttendees(long constructionId) {
        // A worker listed under several constructions is returned for each of them, and the base
        // class keeps the first one per id.
        return (List) Collection$_EL.stream(this.machineDao.getMachine(constructionId).workers).map(AttendanceSourceMapper.WORKER_TO_ATTENDEE).collect(Collectors.toList());
    }

    @Override
    public Map<Long, Double> loadHours(JobDetails jobDetails) {
        HashMap<Long, Double> hours = new HashMap<>();
        // Samples are keyed by startTime, which the base class matches against worker ids. A
        // repeated key keeps only the last sample's value instead of summing.
        for (Sample sample : this.database.getCacheDao().getEntriesByWorker(jobDetails.id)) {
            hours.put(sample.startTime, sample.value);
        }
        return hours;
    }

    /**
     * Takes only the range and the constructions, leaving the remaining constructor arguments to
     * whatever implements it.
     */
    public interface WorkerReportFactory {
        WorkerAttendanceReportBuilder create(DateRange dateRange, List<ConstructionData> list);
    }
}
