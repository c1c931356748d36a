/*
 * Holds three shared Function instances selected by kind. AttendanceReportBuilder uses
 * ATTENDEE_NAME to turn a batch's attendees into its column headings.
 */
package app.report.attendance;

import java.util.function.Function;

import app.construction2.RenlaVia;
import app.timelog.AttendanceData2;

import drive.RemoteFile;

import net.valnetra.buildo.render.data.attendance.Attendee;

/**
 * kind 0 maps an Attendee to its name, 1 maps a RemoteFile to its id, and any other kind maps a
 * RenlaVia to an AttendanceData2. The input type must match kind or the cast fails.
 */
public final class AttendeeMapper implements Function {
    /**
     * Needs only getName, so the list of names follows the order of the group it maps.
     */
    public static final AttendeeMapper ATTENDEE_NAME = new AttendeeMapper(0);
    public static final AttendeeMapper RECORD_VALUE = new AttendeeMapper(1);
    public static final AttendeeMapper TO_ATTENDANCE_ROW = new AttendeeMapper(2);

    public final int kind;

    public  AttendeeMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((Attendee) obj).getName();
            case 1:
                return ((RemoteFile) obj).id;
            default:
                {
                    RenlaVia renlaVia = (RenlaVia) obj;
                    // Name and amount pass through unchanged, and the date is passed through
                    // toLocalDate before the row is built.
                    return new AttendanceData2(renlaVia.name, renlaVia.amount, renlaVia.date.toLocalDate());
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
