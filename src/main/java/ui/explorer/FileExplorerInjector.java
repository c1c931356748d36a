/*
 * Contract the explorer fragment base casts its component to, to inject a FileExplorerFragment.
 */
package ui.explorer;

import net.valnetra.buildo.ui.scope.debug.folder_explorer.FileExplorerFragment;

public interface FileExplorerInjector {
    void inject(FileExplorerFragment fragment);
}
