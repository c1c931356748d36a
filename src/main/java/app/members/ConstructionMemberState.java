package app.members;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.stepper.EditConstructionStepperArgs;

import function.Selector;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.valnetra.buildo.databinding.FragmentConstructionMemberBinding;
import net.valnetra.buildo.databinding.ItemSelectableBinding;
import net.valnetra.buildo.ui.common.BaseFragment;

import recycling.BindingViewHolder;

/**
 * A page of the construction editor listing all workers or all machines (the members), each with a
 * check box that tells whether it is assigned to the construction. Checking assigns the member,
 * unchecking unassigns it; the add button creates a new one. Subclasses supply the lists and the
 * writes.
 */
public abstract class ConstructionMemberState<M> extends BaseFragment<FragmentConstructionMemberBinding> {
    public static final int DEFAULT_VALUE = 0;

    public final MemberAdapter adapter = new MemberAdapter();

    @Override
    public Class<FragmentConstructionMemberBinding> getBindingClass() {
        return FragmentConstructionMemberBinding.class;
    }

    @Override
    public void onBindingReady() {
        initViewModel();
        binding.textCaption.setText(getTitle());
        binding.layoutEmptyState.textNoContent.setText(getEmptyMessageResId());
        binding.recyclerMembers.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerMembers.setAdapter(adapter);
        binding.buttonAddMember.setOnClickListener(view -> onAddClicked());
        getWorkers().observe(getViewLifecycleOwner(), members -> showMembers(members, getSelectedMembers().getValue()));
        getWorkerItems().observe(getViewLifecycleOwner(), selected -> showMembers(getWorkers().getValue(), selected));
    }

    /**
     * Called first in onBindingReady, for subclasses that set up their view model here.
     */
    public void initViewModel() {
    }

    public long getConstructionId() {
        return EditConstructionStepperArgs.fromBundle(requireArguments()).getConstructionId();
    }

    public LiveData<List<M>> getSelectedMembers() {
        return getWorkerItems();
    }

    /**
     * Shows all members, checking those in selected (compared by the id selector). Either list
     * may still be null; no members shows the empty state.
     */
    public void showMembers(List<M> members, List<M> selected) {
        List<M> all = members == null ? new ArrayList<>() : members;
        Set<Object> selectedIds = new HashSet<>();
        if (selected != null) {
            for (M member : selected) {
                selectedIds.add(getIdSelector().select(member));
            }
        }
        binding.layoutEmptyState.rootView.setVisibility(all.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.members = all;
        adapter.selectedIds = selectedIds;
        adapter.notifyDataSetChanged();
    }

    /** All members. */
    public abstract LiveData<List<M>> getWorkers();

    /** The members assigned to the construction. */
    public abstract LiveData<List<M>> getWorkerItems();

    /** The key and the shown name of a member. */
    public abstract Selector<M, String> getIdSelector();

    public abstract String getTitle();

    public abstract void onAddClicked();

    public abstract void onWorkerAdded(M member);

    public abstract void onWorkerRemoved(M member);

    /**
     * The text shown without members. getEmptyMessageResId and getEmptyTextResId are one hook
     * under two names; a subclass overrides one of them.
     */
    public int getEmptyMessageResId() {
        return getEmptyTextResId();
    }

    public int getEmptyTextResId() {
        return getEmptyMessageResId();
    }

    public class MemberAdapter extends RecyclerView.Adapter<BindingViewHolder<ItemSelectableBinding>> {
        public List<M> members = new ArrayList<>();
        public Set<Object> selectedIds = new HashSet<>();

        @NonNull
        @Override
        public BindingViewHolder<ItemSelectableBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BindingViewHolder<>(ItemSelectableBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder<ItemSelectableBinding> holder, int position) {
            M member = members.get(position);
            String id = getIdSelector().select(member);
            ItemSelectableBinding row = holder.binding;
            row.textName.setText(id);
            row.checkbox.setOnCheckedChangeListener(null);
            row.checkbox.setChecked(selectedIds.contains(id));
            row.checkbox.setOnCheckedChangeListener((box, checked) -> {
                if (checked) {
                    onWorkerAdded(member);
                } else {
                    onWorkerRemoved(member);
                }
            });
        }

        @Override
        public int getItemCount() {
            return members.size();
        }
    }
}
