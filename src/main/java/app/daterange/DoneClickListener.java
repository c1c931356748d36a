/*
 * On the dialog's positive click, packs the fragment's chosen start and end dates, the
 * include-photos checkbox state and the export format into one Result and passes it on with the
 * key "date_range_result".
 */
package app.daterange;

import android.content.DialogInterface;

import d1.NavHostFragment;

import dates.DateRange;

import d1.f_2;

import net.valnetra.buildo.ui.common.dialog.date_range.Result;
import net.valnetra.buildo.ui.common.dialog.date_range.SelectDateRangeDialogFragment;

/**
 * Hands the selected date range back to the previous navigation entry.
 */
public final class DoneClickListener implements DialogInterface.OnClickListener {
    public final SelectDateRangeDialogFragment fragment;

    public DoneClickListener(SelectDateRangeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(DialogInterface dialog, int which) {
        f_2 previousEntry = NavHostFragment.d(fragment).k();
        // A null entry means nothing receives the range, and the click ends without building a
        // Result.
        if (previousEntry != null) {
            Result result = new Result(new DateRange(fragment.startDate, fragment.endDate),
                    fragment.binding.checkboxIncludePhotos.isChecked(), fragment.format);
            previousEntry.a().b("date_range_result", result);
        }
    }
}
