/*
 * Inflates the fragment_show_records_list layout under a ConstraintLayout root. It exposes a
 * time-period selector bar and an empty-state layout as nested bindings, and an add button and a
 * records RecyclerView as direct views. inflate resolves five children in order (selector, add
 * button, divider, empty state, list) and stops at the first missing one, which it reports by
 * resource name.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentShowRecordsListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final BarTimePeriodSelectorBinding barTimePeriodSelector;

  public final FloatingActionButton buttonAdd;

  public final LayoutEmptyStateBinding layoutEmptyState;

  public final RecyclerView recyclerRecords;

  public FragmentShowRecordsListBinding(ConstraintLayout rootView,
      BarTimePeriodSelectorBinding barTimePeriodSelector,
      FloatingActionButton buttonAdd, View divider,
      LayoutEmptyStateBinding layoutEmptyState,
      RecyclerView recyclerRecords) {
    this.rootView = rootView;
    this.barTimePeriodSelector = barTimePeriodSelector;
    this.buttonAdd = buttonAdd;
    this.layoutEmptyState = layoutEmptyState;
    this.recyclerRecords = recyclerRecords;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentShowRecordsListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from the parent's
    // layout params, while the root is added to the parent only through the explicit addView.
    View root = inflater.inflate(R.layout.fragment_show_records_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bar_time_period_selector;
      View barTimePeriodSelector = ViewBindings.findChildViewById(root, id);
      if (barTimePeriodSelector == null) {
        break missingId;
      }
      BarTimePeriodSelectorBinding binding_barTimePeriodSelector = BarTimePeriodSelectorBinding.bind(barTimePeriodSelector);

      id = R.id.button_add;
      // The cast assumes the view with ID button_add is a FloatingActionButton; a view of another
      // type fails with ClassCastException rather than the missing-view error.
      FloatingActionButton buttonAdd = (FloatingActionButton) ViewBindings.findChildViewById(root, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(root, id);
      // The divider is still checked: if it is absent, inflate throws even when the other four
      // children exist.
      if (divider == null) {
        break missingId;
      }

      id = R.id.layout_empty_state;
      View layoutEmptyState = ViewBindings.findChildViewById(root, id);
      if (layoutEmptyState == null) {
        break missingId;
      }
      // bind receives the found child and resolves the included layout's own children from it.
      LayoutEmptyStateBinding binding_layoutEmptyState = LayoutEmptyStateBinding.bind(layoutEmptyState);

      id = R.id.recycler_records;
      RecyclerView recyclerRecords = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (recyclerRecords == null) {
        break missingId;
      }

      return new FragmentShowRecordsListBinding((ConstraintLayout) root,
          binding_barTimePeriodSelector, buttonAdd, divider, binding_layoutEmptyState,
          recyclerRecords);
    }
    // For example, if recycler_records is the only child missing, the four earlier lookups
    // succeed, id was last set to recycler_records, and that name appears in the exception.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
