/*
 * Inflates the debug_fragment_record_paging layout and exposes its ConstraintLayout root. Before
 * building the binding, inflate requires a child recycler_records to exist, and throws with that
 * id's resource name if it does not.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

public final class DebugFragmentRecordPagingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DebugFragmentRecordPagingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerRecords) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugFragmentRecordPagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that parent only contributes layout params; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.debug_fragment_record_paging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id always holds the view being looked up, so a missing one can be reported below.
    int id;
    // The single lookup breaks to the throw below when recycler_records is absent. When it is
    // found, the cast requires it to be a RecyclerView.
    missingId: {
      id = R.id.recycler_records;
      RecyclerView recyclerRecords = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (recyclerRecords == null) {
        break missingId;
      }

      // Reached only after recycler_records was found; the root cast requires a ConstraintLayout.
      return new DebugFragmentRecordPagingBinding((ConstraintLayout) root, recyclerRecords);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
