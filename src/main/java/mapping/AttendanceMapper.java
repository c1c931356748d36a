package mapping;

import app.construction2.RenlaVia;
import app.report.attendance.AttendeeMapper;
import app.timelog.AttendanceData2;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * TO_RECORDS turns a machine's work entries into the rows of its attendance list, one row an
 * entry, in the same order.
 */
public final class AttendanceMapper implements Function<List<RenlaVia>, List<AttendanceData2>> {
    public static final AttendanceMapper TO_RECORDS = new AttendanceMapper();

    @Override
    public List<AttendanceData2> apply(List<RenlaVia> entries) {
        List<AttendanceData2> rows = new ArrayList<>(entries.size());
        for (RenlaVia entry : entries) {
            rows.add((AttendanceData2) AttendeeMapper.TO_ATTENDANCE_ROW.apply(entry));
        }
        return rows;
    }
}
