package app.results;

import app.daterange.ExportFormat;
import app.timelog.AttendanceFragment;
import net.valnetra.buildo.ui.common.BaseFragment;
import net.valnetra.buildo.ui.common.dialog.date_range.Result;

/**
 * Receives a screen's result. Kind 16: the date range picked for an attendance export, exported
 * as PDF (showRange) or XLSX (setRange) by the attendance screen's presenter.
 */
public final class FragmentResultHandler implements BaseFragment.ResultCallback<Object> {
    public final Object target;
    public final int kind;

    public FragmentResultHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResult(Object value) {
        AttendanceFragment fragment = (AttendanceFragment) target;
        Result result = (Result) value;
        if (result.getType() == ExportFormat.PDF) {
            fragment.presenter.showRange(result.getSelectedDates());
        } else if (result.getType() == ExportFormat.XLSX) {
            fragment.presenter.setRange(result.getSelectedDates());
        }
    }
}
