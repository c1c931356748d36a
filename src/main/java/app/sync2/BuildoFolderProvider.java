/*
 * Finds the Drive folder named Buildo and keeps its id in SharedPreferences under
 * buildo_folder_id. fetchFolderOrRoot tries the saved id first and falls back to fetchRootFolder
 * on any error. Both paths write the resulting folder's id back to the preferences, so later calls
 * can reuse it.
 */
package app.sync2;

import android.content.SharedPreferences;
import android.net.Uri;

import drive.FileRepository;
import drive.RemoteFile;

import p8.p;

public class BuildoFolderProvider {
    public final FileRepository driveRepository;

    public final SharedPreferences prefs;

    public BuildoFolderProvider(
            FileRepository driveRepository,
            SharedPreferences prefs
    ) {
        this.driveRepository = driveRepository;
        this.prefs = prefs;
    }

    public final p<RemoteFile> fetchRootFolder() {
        return driveRepository.createFolder("Buildo", null)
                .g(f -> {
                    // apply writes the id in the background, so the repository result is returned
                    // without waiting for the write.
                    prefs.edit()
                            .putString("buildo_folder_id", f.id.toString())
                            .apply();

                    return f;
                });
    }

    public final p<RemoteFile> fetchFolderOrRoot() {
        return fetchSavedFolder()
                .i(error -> fetchRootFolder())
                .g(folder -> {
                    prefs.edit()
                            .putString("buildo_folder_id", folder.id.toString())
                            .apply();

                    return folder;
                });
    }

    /**
     * A missing or empty stored id, a failed lookup, or a folder that is gone (EMPTY) all fall
     * back to fetchRootFolder.
     */
    public p<RemoteFile> fetchSavedFolder() {
        // The empty default means a fresh install takes the root branch at once.
        String folderIdString = prefs.getString("buildo_folder_id", "");
        if (folderIdString == null || folderIdString.isEmpty()) {
            return fetchRootFolder();
        }
        Uri folderId = Uri.parse(folderIdString);
        return driveRepository.getFile(folderId)
                .i(error -> fetchRootFolder())
                .<RemoteFile>flatMap((Object) new app.callbacks2.CallbackDispatcher(this, 11));
    }
}
