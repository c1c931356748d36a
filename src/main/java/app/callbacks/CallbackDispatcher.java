package app.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.List;

import app.timelog.AttendanceData2;
import app.timelog.AttendanceFragment;
import net.valnetra.buildo.databinding.CommonAttendanceBinding;

/**
 * Observes a screen's data. Kind 16: the attendance rows of an attendance screen, shown in its
 * list once loaded, with the empty state while there are none.
 */
public final class CallbackDispatcher implements Observer<Object> {
    public final Object target;
    public final int kind;

    public CallbackDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        AttendanceFragment fragment = (AttendanceFragment) target;
        List<AttendanceData2> rows = (List<AttendanceData2>) value;
        CommonAttendanceBinding binding = (CommonAttendanceBinding) fragment.binding;
        binding.progress.setVisibility(View.GONE);
        binding.emptyState.rootView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        fragment.adapter.submitList(rows);
    }
}
