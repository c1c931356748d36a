/*
 * Detail report for one machine. Amounts are formatted with the machine's unit of measure, and the
 * report is named after the machine. Records come from the schedule DAO for the machine id between
 * the report's start and end instants. They are then mapped row by row into RecordDataIntermediate
 * values in the order the DAO returns them.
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
import net.valnetra.buildo.persistence.database.domain.entity.data.MachineEntity;

public class MachineDetailReport extends AbstractDetailReport {
    public interface Factory {
        /**
         * Takes only the per-report values; the database, settings, resources and entitlement
         * arguments of the constructor are supplied by whatever implements it.
         */
        MachineDetailReport create(
                DateRange dateRange,
                MachineEntity machine
        );
    }

    public final MachineEntity machine;

    public MachineDetailReport(
            BuildoDatabase database, SettingsRepository settings, Resources resources,
            SettingsPreferences settingsPreferences, EntitlementRepository entitlementRepository,
            DateRange dateRange,
            MachineEntity machine
    ) {
        super(database, settings, resources, settingsPreferences, dateRange, entitlementRepository);
        this.machine = machine;
    }

    @Override
    public String formatHours(double hours) {
        // Unlike the worker report, amounts are shown with the machine's own unit rather than as
        // hours.
        return DateFormatter.formatAmount(hours, machine.getUnitOfMeasure());
    }

    @Override
    public List<RecordDataIntermediate> queryRecords(boolean desc) {
        List recordList;

        if (desc) {
            // The DAO result is read with e() and used as a raw List, so each row's type is
            // checked only when the mapper casts it to TimedLabel.
            recordList = (List) database.getScheduleDao().getMachineRecordsDesc(machine.getMachineId(), getStartDateTime(), getEndDateTime()).e();
        } else {
            recordList = (List) database.getScheduleDao().getMachineRecordsAsc(machine.getMachineId(), getStartDateTime(), getEndDateTime()).e();
        }

        // Collection$_EL.stream streams the raw list; each row goes through
        // ReportMapper.recordMapper, and the collected list is cast back to
        // List<RecordDataIntermediate>.
        return (List) Collection$_EL.stream(recordList)
                .map(ReportMapper.recordMapper)
                .collect(Collectors.toList());
    }

    @Override
    public String getEntityName() {
        return machine.getName();
    }
}
