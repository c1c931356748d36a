/*
 * A click listener serving two screens, chosen by kind. Kind 1 builds and shows a Material date
 * picker for the end of a date range, bounded by the fragment's possible range, and hands the pick
 * to EndDateListener. Every other kind navigates from the about screen to the tutorial.
 */
package clicks;

import android.view.View;

import app.daterange.EndDateListener;

import com.google.android.material.datepicker.i_2;
import com.google.android.material.datepicker.j_2;
import com.google.android.material.datepicker.t_2;

import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.List;

import net.valnetra.buildo.R;
import net.valnetra.buildo.ui.common.dialog.date_range.SelectDateRangeDialogFragment;
import net.valnetra.buildo.ui.scope.about.AboutFragment;

/**
 * Kind 1: the date-range dialog's end date, picked within the possible range (the same picker as
 * for the start date). Any other kind: the about screen opens the tutorial.
 */
public final class ClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            SelectDateRangeDialogFragment fragment = (SelectDateRangeDialogFragment) target;
            // Dates are converted at UTC midnight, as for the start date.
            long earliestMillis = fragment.possibleStartDate.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli();
            // The upper bound is taken at the last instant of possibleEndDate, not its midnight,
            // so the bound covers the whole final day.
            long latestMillis = fragment.possibleEndDate.atTime(LocalTime.MAX).toInstant(ZoneOffset.UTC).toEpochMilli();
            // The picker opens preselected on the range's current end date.
            long selectionMillis = fragment.endDate.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli();
            t_2.d_2 builder = t_2.d_2.b();
            builder.d = fragment.getString(R.string.common_end);
            builder.c = 0;
            com.google.android.material.datepicker.a_2.b_2 constraintsBuilder = new com.google.android.material.datepicker.a_2.b_2();
            List validators = Arrays.asList(new com.google.android.material.datepicker.a_2.c_2[]{new j_2(earliestMillis),
                    new i_2(latestMillis)});
            constraintsBuilder.d = new com.google.android.material.datepicker.d_2(validators,
                    com.google.android.material.datepicker.d_2.r);
            builder.b = constraintsBuilder.a();
            builder.e = selectionMillis;
            t_2 picker = builder.a();
            // The listener is attached before the picker is shown, so the first pick is not
            // missed.
            picker.E.add(new EndDateListener(fragment));
            // The picker goes through the child fragment manager, so it is tied to the dialog
            // fragment and not to its host.
            picker.g(fragment.getChildFragmentManager(), null);
            return;
        }
        // Every kind other than 1, including 0, reaches this branch.
        AboutFragment fragment = (AboutFragment) target;
        fragment.getRouter().navigate(R.id.showTutorial);
    }
}
