package app.report.export;

import android.net.Uri;

import app.callbacks2.CallbackDispatcher;
import app.settings.ActionHandler;
import c9.l_2;
import drive.RemoteFile;

import java.util.Objects;

import net.valnetra.buildo.sync.worker.SyncPhotosWorker;

import p8.p;

/**
 * Kind 0 maps a RemoteFile to the fetch of its photos. Any other kind maps a Uri to the deletion of
 * that one photo. The value passed in must match the kind.
 */
public final class PhotoSyncFunction implements io.reactivex.rxjava3.functions.Function {
    public final int kind;
    public final SyncPhotosWorker worker;

    public PhotoSyncFunction(SyncPhotosWorker worker, int kind) {
        this.kind = kind;
        this.worker = worker;
    }

    @Override
    public final Object apply(Object value) {
        if (this.kind != 0) {
            SyncPhotosWorker worker = this.worker;
            Uri uri = (Uri) value;
            // Throws NullPointerException if deleteFile returns null, before the job is wrapped.
            p8.a_2 job = (p8.a_2) worker.uploadState.deleteFile(uri);
            Objects.requireNonNull(job);
            io.reactivex.rxjava3.functions.Predicate<Object> predicate = u8.a_2.f;
            return new x8.l_2(job, predicate).o(l9.a_2.c);
        }
        SyncPhotosWorker worker2 = this.worker;
        RemoteFile remoteFile = (RemoteFile) value;
        // Photos are looked up by the remote file's id. The same RemoteFile is also handed on to
        // the ActionHandler.
        p observables = (p) worker2.uploadState.listFiles(remoteFile.id);
        CallbackDispatcher callback = new CallbackDispatcher(worker2, 12);
        Objects.requireNonNull(observables);
        l_2 singleMap = new l_2(observables, callback);
        ActionHandler actionHandler = new ActionHandler(worker2, remoteFile, 3);
        return new c9.i_2(singleMap, actionHandler);
    }
}
