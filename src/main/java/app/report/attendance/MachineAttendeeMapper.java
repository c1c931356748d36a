/*
 * Two shared Function instances. TO_ATTENDEE turns a MachineEntity into an Attendee, while
 * ROW_IDENTITY, like any kind other than 0, returns a ConstructionEntity's constructionId. The
 * input must match the kind, or the cast throws.
 */
package app.report.attendance;

import java.util.function.Function;

import app.construction2.ConstructionEntity;

import net.valnetra.buildo.persistence.database.domain.entity.data.MachineEntity;
import net.valnetra.buildo.render.data.attendance.Attendee;

public final class MachineAttendeeMapper implements Function {
    public static final MachineAttendeeMapper TO_ATTENDEE = new MachineAttendeeMapper(0);
    public static final MachineAttendeeMapper ROW_IDENTITY = new MachineAttendeeMapper(1);

    public final int kind;

    public  MachineAttendeeMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                MachineEntity machineEntity = (MachineEntity) obj;
                // Unlike workers, machines carry their unit of measure, which
                // RenlaViaReportBuilder passes on to formatAmount.
                return new Attendee(machineEntity.getMachineId(), machineEntity.getName(), machineEntity.getUnitOfMeasure());
            default:
                return ((ConstructionEntity) obj).constructionId;
        }
    }

    @Override
    public Function andThen(Function function) {
        switch (this.kind) {
            case 0:
                return Function.super.andThen(function);
        }
        return Function.super.andThen(function);
    }

    @Override
    public Function compose(Function function) {
        switch (this.kind) {
            case 0:
                return Function.super.compose(function);
        }
        return Function.super.compose(function);
    }
}
