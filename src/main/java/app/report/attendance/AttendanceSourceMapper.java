/*
 * Shared Function instances whose kind picks the conversion. WORKER_TO_ATTENDEE turns a
 * WorkerEntity into an Attendee, MACHINE_NAME takes a MachineEntity's name, and TO_RECORD_TIME_LOG
 * turns a WorkerSnapshot into a RecordTimeLogData. The input must match the kind, or the cast
 * throws a ClassCastException.
 */
package app.report.attendance;

import java.util.function.Function;

import app.attendance.WorkerSnapshot;

import net.valnetra.buildo.persistence.database.domain.entity.data.MachineEntity;
import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;
import net.valnetra.buildo.render.data.attendance.Attendee;
import net.valnetra.buildo.ui.scope.records.edit_record.common.RecordTimeLogData;
import net.valnetra.buildo.ui.scope.records.edit_record.workers.EditWorkersAttendanceFragment;

public final class AttendanceSourceMapper implements Function {
    public static final AttendanceSourceMapper WORKER_TO_ATTENDEE = new AttendanceSourceMapper(0);
    public static final AttendanceSourceMapper MACHINE_NAME = new AttendanceSourceMapper(1);
    public static final AttendanceSourceMapper TO_RECORD_TIME_LOG = new AttendanceSourceMapper(2);

    public final int kind;

    public  AttendanceSourceMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                WorkerEntity workerEntity = (WorkerEntity) obj;
                // Workers get an empty unit, which WorkerAttendanceReportBuilder.formatHours
                // ignores anyway.
                return new Attendee(workerEntity.getWorkerId(), workerEntity.getName(), "");
            case 1:
                return ((MachineEntity) obj).getName();
            default:
                {
                    WorkerSnapshot workerSnapshot = (WorkerSnapshot) obj;
                    int defaultFlag = EditWorkersAttendanceFragment.DEFAULT_FLAG;
                    // Id, name, hours and the present flag are copied straight from the snapshot,
                    // with an empty string passed between hours and present. Any kind other than 0
                    // or 1 ends up here.
                    return new RecordTimeLogData(workerSnapshot.id, workerSnapshot.name, workerSnapshot.hours, "", workerSnapshot.present);
                }
        }
    }

    @Override
    public Function andThen(Function function) {
        switch (this.kind) {
            case 0:
                return Function.super.andThen(function);
            case 1:
                return Function.super.andThen(function);
        }
        return Function.super.andThen(function);
    }

    @Override
    public Function compose(Function function) {
        switch (this.kind) {
            case 0:
                return Function.super.compose(function);
            case 1:
                return Function.super.compose(function);
        }
        return Function.super.compose(function);
    }
}
