/*
 * Callable that lists every child of one folder. It repeatedly queries the repository's driveApi,
 * blocks on each page and gathers all files into one list. DriveFileIds.listFiles wraps it in
 * SingleFromCallable, and call blocks whichever thread runs it for every page.
 */
package drive;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Callable;

import net.valnetra.buildo.service.google_drive.entity.GetFilesResponse;

import p8.Observables;

import w8.BlockingObserver;

public final class ListFilesTask implements Callable {

    public final DriveFileIds repository;

    public final Uri folderUri;

    public ListFilesTask(DriveFileIds driveFileIds, Uri uri) {
        this.repository = driveFileIds;
        this.folderUri = uri;
    }

    @Override
    public final Object call() {
        DriveFileIds driveFileIds = this.repository;
        Uri uri = this.folderUri;
        Objects.requireNonNull(driveFileIds);
        HashMap<String, String> hashMap = new HashMap<>();
        // The query selects children of the folder, at up to 1000 items per request. folderUri
        // must be a drive Uri, or getFileId throws before the first request.
        hashMap.put("q", "'" + DriveFileIds.getFileId(uri) + "' in parents");
        hashMap.put("pageSize", String.valueOf(1000));
        ArrayList arrayList = new ArrayList();
        // Fetch page after page until no next page token is returned.
        while (true) {
            Observables asyncRxListFiles = driveFileIds.driveApi.listFiles(hashMap);
            Objects.requireNonNull(asyncRxListFiles);
            BlockingObserver observer = new BlockingObserver<>();
            asyncRxListFiles.subscribe(observer);
            // Waits for this page before the loop can decide whether another request is needed.
            GetFilesResponse tempFiles = (GetFilesResponse) observer.blockingGet();
            arrayList.addAll(tempFiles.getFiles());
            // A null token and an empty token both end the loop. Otherwise the token is written
            // into the same map, so the next request continues from it. Example: pages of 1000,
            // 1000 and 200 give a list of 2200 files after three requests.
            boolean z = tempFiles.getNextPageToken() == null || tempFiles.getNextPageToken().isEmpty();
            if (!z) {
                hashMap.put("pageToken", tempFiles.getNextPageToken());
            }
            if (z) {
                return arrayList;
            }
        }
    }
}
