/*
 * Inflates fragment_construction_member and exposes its add-member FloatingActionButton, an
 * included empty-state layout wrapped by LayoutEmptyStateBinding, the members RecyclerView and a
 * caption TextView. inflate resolves each child in order. On the first absent child it jumps out
 * of the labelled block and throws a NullPointerException carrying that id's resource name. The
 * ConstraintLayout root is cast and the binding built only when every lookup succeeds.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

public final class FragmentConstructionMemberBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final FloatingActionButton buttonAddMember;

    /**
     * A nested binding for the included empty-state layout, so callers reach its children through
     * that binding's fields rather than through a plain View.
     */
    public final LayoutEmptyStateBinding layoutEmptyState;

    public final RecyclerView recyclerMembers;

    public final TextView textCaption;

    public FragmentConstructionMemberBinding(ConstraintLayout rootView,
            FloatingActionButton buttonAddMember,
            LayoutEmptyStateBinding layoutEmptyState,
            RecyclerView recyclerMembers, TextView textCaption) {
        this.rootView = rootView;
        this.buttonAddMember = buttonAddMember;
        this.layoutEmptyState = layoutEmptyState;
        this.recyclerMembers = recyclerMembers;
        this.textCaption = textCaption;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentConstructionMemberBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true, parent must be non-null; the root is added before the lookups
        // below.
        View root = inflater.inflate(R.layout.fragment_construction_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing required child breaks out with its id to the error below.
        int id;
        missingId: {
            FloatingActionButton buttonAddMember = (FloatingActionButton) ViewBindings.findChildViewById(root, R.id.button_add_member);
            if (buttonAddMember == null) {
                id = R.id.button_add_member;
                break missingId;
            }

            // The include is first found as a plain View, so that if it is absent the error names
            // layout_empty_state; it is wrapped only after that.
            View layoutEmptyState = ViewBindings.findChildViewById(root, R.id.layout_empty_state);
            if (layoutEmptyState == null) {
                id = R.id.layout_empty_state;
                break missingId;
            }
            // The nested binding is created before recyclerMembers and textCaption are checked.
            // Any exception from LayoutEmptyStateBinding.bind escapes directly instead of through
            // the missing-id path.
            LayoutEmptyStateBinding viewLayoutEmptyState = LayoutEmptyStateBinding.bind(layoutEmptyState);

            RecyclerView recyclerMembers = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recycler_members);
            if (recyclerMembers == null) {
                id = R.id.recycler_members;
                break missingId;
            }

            TextView textCaption = (TextView) ViewBindings.findChildViewById(root, R.id.text_caption);
            if (textCaption == null) {
                id = R.id.text_caption;
                break missingId;
            }

            // The cast requires a ConstraintLayout as the layout's root element. The wrapped
            // empty-state binding is passed, not the raw include View.
            return new FragmentConstructionMemberBinding((ConstraintLayout) root, buttonAddMember,
                viewLayoutEmptyState, recyclerMembers, textCaption);
        }
        // Resolves the recorded id to its full resource name for the exception text.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
