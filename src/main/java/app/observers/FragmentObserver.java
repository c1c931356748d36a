package app.observers;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.List;

import net.valnetra.buildo.databinding.CommonCaptionHeaderListBinding;
import net.valnetra.buildo.ui.scope.records.edit_record.machines.EditMachinesAttendanceFragment;

/**
 * Shows a list a record-editor step observes. Kind 22: the machines' attendance of the record in
 * the machines step, with the empty state shown while there is none.
 */
public final class FragmentObserver implements Observer<Object> {
    public final Object fragment;
    public final int kind;

    public FragmentObserver(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        EditMachinesAttendanceFragment machinesFragment = (EditMachinesAttendanceFragment) fragment;
        List list = (List) value;
        CommonCaptionHeaderListBinding binding = (CommonCaptionHeaderListBinding) machinesFragment.binding;
        binding.layoutEmptyState.rootView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        machinesFragment.attendanceAdapter.submitList(list);
    }
}
