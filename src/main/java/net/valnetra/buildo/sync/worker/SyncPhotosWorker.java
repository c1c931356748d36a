package net.valnetra.buildo.sync.worker;

import android.content.Context;
import android.net.Uri;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.rxjava3.RxWorker;

import app.callbacks.ResultDispatcher;
import app.callbacks4.CallbackDispatcher;
import app.report.export.OutputStreamSupplier;
import app.report.export.PhotoSyncFunction;
import app.sync.collect.SyncTarget;
import app.sync2.AuthErrorHandler;
import app.sync2.BuildoFolderProvider;

import drive.FileRepository;
import drive.RemoteFile;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import java.io.File;

import javax.inject.Provider;

import photos.PhotoFolderSettings;

/**
 * Photo step of the sync: mirrors the photos directory into the "Photos" folder inside the app's
 * Drive folder. Photos without a stored remote copy are uploaded, remote files no longer known are
 * deleted, and the stored rows follow. Ends with the input data; a server or network error asks
 * for a retry, any other error fails.
 */
public class SyncPhotosWorker extends RxWorker {
    public final FileRepository uploadState;
    public final BuildoFolderProvider folderProvider;
    public final PhotoFolderSettings photoFolderSettings;
    public final SyncTarget photoRepository;
    public final Provider<AuthErrorHandler> authErrorHandlerProvider;
    public final File photosDir;

    public SyncPhotosWorker(Context context, WorkerParameters params, FileRepository fileRepository,
                            BuildoFolderProvider folderProvider, PhotoFolderSettings photoFolderSettings,
                            SyncTarget photoRepository, Provider<AuthErrorHandler> authErrorHandlerProvider) {
        super(context, params);
        this.uploadState = fileRepository;
        this.folderProvider = folderProvider;
        this.photoFolderSettings = photoFolderSettings;
        this.photoRepository = photoRepository;
        this.authErrorHandlerProvider = authErrorHandlerProvider;
        this.photosDir = photoRepository.file;
    }

    @Override
    public Single<ListenableWorker.Result> createWork() {
        return fetchPhotosFolder()
            .flatMapCompletable(folder -> (CompletableSource) new PhotoSyncFunction(this, 0).apply(folder))
            .toSingle(new OutputStreamSupplier(this, 1))
            .onErrorReturn(error -> (ListenableWorker.Result) new ResultDispatcher(this, 11).apply(error));
    }

    /**
     * The folder whose id is stored under "photos_folder_id"; when none is stored, it can't be
     * read or it is gone, a new "Photos" folder in the app's folder, whose id is then stored.
     */
    public Single<RemoteFile> fetchPhotosFolder() {
        Single<RemoteFile> created = folderProvider.fetchFolderOrRoot()
            .flatMap(folder -> (SingleSource<RemoteFile>) new CallbackDispatcher(folderProvider, 1).apply(folder))
            .doOnSuccess(folder -> new app.dispatch.CallbackDispatcher(photoFolderSettings, 11).accept(folder));
        String folderId = photoFolderSettings.preferences.getString("photos_folder_id", "");
        if (folderId == null || folderId.isEmpty()) {
            return created;
        }
        return uploadState.getFile(Uri.parse(folderId)).onErrorResumeNext(error -> created)
            .flatMap(folder -> RemoteFile.EMPTY.equals(folder) ? created : Single.just(folder));
    }
}
