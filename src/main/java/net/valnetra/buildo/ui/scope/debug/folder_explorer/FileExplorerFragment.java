/*
 * Screen for browsing remote folders. It lists the contents of the current folder and reflects the
 * current folder, loading state and errors published by FileExplorerViewModel. The panel icons
 * create a folder, finish, or go back. The first load is started only at the end of
 * onBindingReady, after the adapter and all observers are in place.
 */
package net.valnetra.buildo.ui.scope.debug.folder_explorer;

import app.adapter.ActionDispatcher;
import app.adapter.CallbackAdapter;
import app.adapter.ReactiveHandler;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import callbacks.EventCallback;

import app.dispatch2.ActionClickListener;
import app.dispatch2.SecondaryClickListener;

import app.dispatch.CallbackDispatcher;

import ui.explorer.FolderListAdapter;
import ui.explorer.HiltFileExplorerFragment;

import construction.ItemClickListener;

import net.valnetra.buildo.databinding.FragmentFolderExplorerBinding;

public class FileExplorerFragment extends HiltFileExplorerFragment<FragmentFolderExplorerBinding> {
    public static final int DEFAULT_INDEX = 0;

    public FileExplorerViewModel fileExplorerViewModel;

    @Override
    public Class<FragmentFolderExplorerBinding> getBindingClass() {
        return FragmentFolderExplorerBinding.class;
    }

    @Override
    public void onBindingReady() {

        fileExplorerViewModel = (FileExplorerViewModel) getViewModel(FileExplorerViewModel.class);
        // Item taps on the adapter are routed back to this fragment through the dispatcher.
        FolderListAdapter adapter = new FolderListAdapter(new ActionDispatcher(this, 24));

        binding.recyclerFolders.setAdapter(adapter);
        binding.recyclerFolders.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerFolders.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));

        // The observer is given the adapter directly so that each new item list can be pushed into
        // it.
        fileExplorerViewModel.items.f(getViewLifecycleOwner(), new ReactiveHandler(this, adapter, 7));
        fileExplorerViewModel.currentFolder.f(getViewLifecycleOwner(), new CallbackAdapter(this, 23));
        fileExplorerViewModel.loading.f(getViewLifecycleOwner(), new EventCallback(this, 20));
        // Errors arrive as strings on their own LiveData, separate from the item list, so a failed
        // load does not replace the items observed above.
        fileExplorerViewModel.errorMessage.f(getViewLifecycleOwner(), new CallbackDispatcher(this, 21));

        binding.layoutPanel.iconCreateFolder.setOnClickListener(new SecondaryClickListener(this, 3));
        binding.layoutPanel.iconDone.setOnClickListener(new ActionClickListener(this, 4));
        binding.layoutPanel.iconBack.setOnClickListener(new ItemClickListener(this, 1));

        // Runs after every observer is registered, so the first listing, folder name and loading
        // flag reach the views wired above.
        fileExplorerViewModel.loadFolder();
    }
}
