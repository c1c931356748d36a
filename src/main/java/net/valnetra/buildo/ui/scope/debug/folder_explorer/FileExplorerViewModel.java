/*
 * Loads the contents of one remote folder. It publishes the folder being shown, its items, a
 * loading flag and error text through LiveData for the fragment to observe.
 */
package net.valnetra.buildo.ui.scope.debug.folder_explorer;

import app.adapter.DispatchingAdapter;

import androidx.lifecycle.s_2;

import app.core.ScopedViewModel;

import drive.DriveFileIds;
import drive.FileRepository;
import drive.RemoteFile;

import java.util.List;
import java.util.Stack;

import app.callbacks.ResultDispatcher;

public class FileExplorerViewModel extends ScopedViewModel {


    /**
     * The top of the stack is the folder being shown. An empty stack means the root folder.
     */
    public final Stack<RemoteFile> pathStack = new Stack<>();

    public final s_2<List<RemoteFile>> items = new s_2<>();
    public final s_2<RemoteFile> currentFolder = new s_2<>();
    public final s_2<Boolean> loading = new s_2<>();
    public final s_2<String> errorMessage = new s_2<>();

    public final FileRepository fileRepository;

    /**
     * The DriveFileIds instance is stored as the FileRepository used for listing.
     */
    public FileExplorerViewModel(DriveFileIds fileRepository) {
        this.fileRepository = fileRepository;
    }

    public void loadFolder() {

        // Loading is raised before the folder is chosen or the request starts.
        loading.l(true);
        // Falls back to the root folder when nothing has been opened yet
        RemoteFile currentFolder = DriveFileIds.ROOT;

        if (!this.pathStack.empty()) {
            currentFolder = this.pathStack.peek();
        }

        this.currentFolder.l(currentFolder);

        // Lists the files for the chosen folder's id. The outcome is delivered to one of two
        // handlers on this view model: the first on success, the second on failure.
        q8.c_2 disposable = fileRepository
                .listFiles(currentFolder.id)
                .r(l9.a_2.c)
                .m(o8.b_2.a())
                .p(new DispatchingAdapter(this, 21), new ResultDispatcher(this, 15));
        // Stored in disposables so the request is released together with the view model.
        this.disposables.c(disposable);
    }
}
