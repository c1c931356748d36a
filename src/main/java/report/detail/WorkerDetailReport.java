/*
 * Detail report for one worker. Amounts are formatted as hours, and the report is named after the
 * worker. Records come from the cache DAO for the worker id between the report's start and end
 * instants. They are then mapped row by row into RecordDataIntermediate values in the order the
 * DAO returns them.
 */
package report.detail;

import app.entitlement.EntitlementRepository;
import app.settings.SettingsPreferences;
import app.settings.SettingsRepository;

import android.content.res.Resources;

import dates.DateFormatter;
import dates.DateRange;

import j$.util.Collection$_EL;
import java.util.stream.Collectors;

import java.util.List;

import net.valnetra.buildo.persistence.database.domain.BuildoDatabase;
import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;

public class WorkerDetailReport extends AbstractDetailReport {
    public interface Factory {
        /**
         * Takes only the per-report values; the database, settings, resources and entitlement
         * arguments of the constructor are supplied by whatever implements it.
         */
        WorkerDetailReport create(
                DateRange dateRange,
                WorkerEntity worker
        );
    }

    public final WorkerEntity worker;

    public WorkerDetailReport(
            BuildoDatabase database, SettingsRepository settings, Resources resources,
            SettingsPreferences settingsPreferences, EntitlementRepository entitlementRepository,
            DateRange dateRange,
            WorkerEntity worker
    ) {
        super(database, settings, resources, settingsPreferences, dateRange, entitlementRepository);
        this.worker = worker;
    }

    @Override
    public String formatHours(double hours) {
        // Amounts are treated as hours, without a unit of measure, unlike the machine report.
        return DateFormatter.formatHours(hours);
    }

    @Override
    public List<RecordDataIntermediate> queryRecords(boolean desc) {
        List recordList;
        // The desc flag picks between two differently named cache DAO queries, getEventsBetween or
        // getEntryEventsBetween, each given the worker id and the report's bounds.
        if (desc) {
            recordList = database.getCacheDao().getEventsBetween(worker.getWorkerId(), getStartDateTime(), getEndDateTime());
        } else {
            recordList = database.getCacheDao().getEntryEventsBetween(worker.getWorkerId(), getStartDateTime(), getEndDateTime());
        }

        // Each raw row is cast to TimedLabel inside ReportMapper.recordMapper, and the collected
        // list is cast back to List<RecordDataIntermediate>.
        return (List) Collection$_EL.stream(recordList)
                .map(ReportMapper.recordMapper)
                .collect(Collectors.toList());
    }

    @Override
    public String getEntityName() {
        return worker.getName();
    }
}
