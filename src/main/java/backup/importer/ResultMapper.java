/*
 * Maps one value to another according to kind, which is fixed at construction; the three shared
 * instances cover kinds 0, 1 and 2. Kind 0 turns a Material into a NameValue of its name and unit,
 * which the backup importer feeds to the material index. Kind 1 turns a TimedLabel into
 * AttendanceData2, and every other kind turns a MachineItem into RecordTimeLogData.
 */
package backup.importer;

import java.util.function.Function;

import app.machines.MachineItem;

import net.valnetra.buildo.persistence.database.domain.entity.data.Material;
import net.valnetra.buildo.ui.scope.records.edit_record.common.RecordTimeLogData;
import net.valnetra.buildo.ui.scope.records.edit_record.machines.EditMachinesAttendanceFragment;

import app.timelog.AttendanceData2;

import model.NameValue;
import model.TimedLabel;

public final class ResultMapper implements Function {
    public static final ResultMapper MATERIAL_MAPPER = new ResultMapper(0);
    public static final ResultMapper LOG_MAPPER = new ResultMapper(1);
    public static final ResultMapper TIME_LOG_MAPPER = new ResultMapper(2);
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 0:
                // The input must be of the type its kind expects; any other type fails with
                // ClassCastException at the cast.
                Material material = (Material) input;
                Long defaultId = BackupImporter.DEFAULT_ID;
                return new NameValue(material.getName(), material.getUnit());
            case 1:
                TimedLabel timedLabel = (TimedLabel) input;
                // The timestamp is passed on as its date.
                return new AttendanceData2(timedLabel.label, timedLabel.amount, timedLabel.timestamp.toLocalDate());
            // Kind 2 and any unknown kind end up here.
            default:
                MachineItem machineItem = (MachineItem) input;
                int noId = EditMachinesAttendanceFragment.NO_ID;
                return new RecordTimeLogData(machineItem.machineId, machineItem.name, machineItem.amount, machineItem.unitOfMeasure, machineItem.isPresent);
        }
    }

    /**
     * Every branch defers to the interface default, so chaining behaves the same for all kinds.
     */
    @Override
    public Function andThen(Function function) {
        switch (kind) {
            case 0:
                return Function.super.andThen(function);
            case 1:
                return Function.super.andThen(function);
            default:
                return Function.super.andThen(function);
        }
    }

    @Override
    public Function compose(Function function) {
        switch (kind) {
            case 0:
                return Function.super.compose(function);
            case 1:
                return Function.super.compose(function);
            default:
                return Function.super.compose(function);
        }
    }
}
