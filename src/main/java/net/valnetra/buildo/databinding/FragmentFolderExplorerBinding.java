/*
 * Inflates fragment_folder_explorer and exposes an included panel wrapped by
 * PanelFolderExplorerBinding, a refresh ProgressBar and the folders RecyclerView. The
 * ConstraintLayout root also serves as the recycler container, so it is obtained by a cast rather
 * than a lookup and is passed to the constructor in both positions. inflate checks the children in
 * order and throws a NullPointerException naming the first missing id.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

public final class FragmentFolderExplorerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final PanelFolderExplorerBinding layoutPanel;

    public final ProgressBar progressRefresh;

    public final RecyclerView recyclerFolders;

    public FragmentFolderExplorerBinding(ConstraintLayout rootView,
            PanelFolderExplorerBinding layoutPanel,
            ConstraintLayout recyclerContainer, ProgressBar progressRefresh,
            RecyclerView recyclerFolders) {
        this.rootView = rootView;
        this.layoutPanel = layoutPanel;
        this.progressRefresh = progressRefresh;
        this.recyclerFolders = recyclerFolders;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentFolderExplorerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // A true attachToParent requires a non-null parent. The root is added before the panel and
        // list lookups run.
        View root = inflater.inflate(R.layout.fragment_folder_explorer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing required child breaks out with its id to the error below.
        int id;
        missingId: {
            View layoutPanel = ViewBindings.findChildViewById(root, R.id.layout_panel);
            if (layoutPanel == null) {
                id = R.id.layout_panel;
                break missingId;
            }
            // The panel include is wrapped as soon as it is found. Anything thrown by
            // PanelFolderExplorerBinding.bind propagates directly and prevents the later lookups.
            PanelFolderExplorerBinding viewLayoutPanel = PanelFolderExplorerBinding.bind(layoutPanel);

            // Because the root serves as recyclerContainer, the layout's root element must be a
            // ConstraintLayout. Any other type throws ClassCastException here, before
            // progress_refresh is checked.
            ConstraintLayout recyclerContainer = (ConstraintLayout) root;

            ProgressBar progressRefresh = (ProgressBar) ViewBindings.findChildViewById(root, R.id.progress_refresh);
            if (progressRefresh == null) {
                id = R.id.progress_refresh;
                break missingId;
            }

            RecyclerView recyclerFolders = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recycler_folders);
            if (recyclerFolders == null) {
                id = R.id.recycler_folders;
                break missingId;
            }

            // The same root object goes in as both rootView and recyclerContainer.
            return new FragmentFolderExplorerBinding(recyclerContainer, viewLayoutPanel,
                recyclerContainer, progressRefresh, recyclerFolders);
        }
        // Turns the recorded id into its resource name for the exception text.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
