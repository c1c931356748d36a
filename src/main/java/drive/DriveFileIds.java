/*
 * Implements FileRepository over a Drive files API, addressing every file and folder by a Uri with
 * scheme drive whose last path segment is the Drive file id. Each operation first turns the
 * incoming Uri into an id with getFileId, then calls driveApi and maps the response into
 * RemoteFile values. Listing is handed to ListFilesTask, which reads this instance's driveApi and
 * pages through results. A null folder Uri means ROOT. getWebLink builds a browser link locally
 * and makes no request.
 */
package drive;

import android.net.Uri;

import androidx.recyclerview.widget.f_2;

import c9.SingleFromCallable;
import c9.SingleMap;

import app.adapter.AdapterDispatcher;
import app.adapter.DispatchingAdapter;

import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.drive.DriveFilesApi;

import net.valnetra.buildo.service.google_drive.entity.File;

import app.network2.StreamRequestBody;

import p8.ExportJob;
import p8.Observables;

import app.callbacks2.CallbackDispatcher;

public class DriveFileIds implements FileRepository {

    /**
     * Root folder sentinel: the id "root" under the drive scheme, an empty name, no parent and
     * kind 2. listFiles falls back to its id when given a null folder.
     */
    public static final RemoteFile ROOT = new RemoteFile(buildDriveUri("root"), "", null, 2);

    /**
     * ListFilesTask reads this field directly to issue its page requests.
     */
    public final DriveFilesApi driveApi;

    public DriveFileIds(DriveFilesApi driveFilesApi) {
        this.driveApi = driveFilesApi;
    }

    /**
     * Example: buildDriveUri("abc") yields a Uri with scheme drive and last path segment abc, so
     * getFileId on it returns "abc" again.
     */
    public static Uri buildDriveUri(String fileId) {
        return new Uri.Builder().scheme("drive").path(fileId).build();
    }

    /**
     * Inverse of buildDriveUri. It throws RuntimeException when the scheme is not drive, which
     * includes a null scheme such as Uri.EMPTY's, and when the last path segment is null or empty.
     * Every Uri-taking method therefore fails on a foreign Uri before any request is made.
     */
    public static String getFileId(Uri driveUri) {
        String scheme = driveUri.getScheme();
        if ("drive".equals(scheme)) {
            String lastPathSegment = driveUri.getLastPathSegment();
            if (lastPathSegment != null && !lastPathSegment.isEmpty()) {
                return lastPathSegment;
            }
            throw new RuntimeException("path cannot be null or empty");
        }
        throw new RuntimeException(f_2.i("expected drive uri scheme but ", scheme, " was provided instead"));
    }

    @Override
    public Observables<RemoteFile> createFolder(String str, Uri uri) {
        // A folder is a File that carries the folder MIME type. With a null parent Uri, no parents
        // list is set.
        File file = new File(str);
        file.setMimeType("application/vnd.google-apps.folder");
        if (uri != null) {
            file.setParents(Collections.singletonList(getFileId(uri)));
        }
        return this.driveApi.createFile(file).map((Object) new app.callbacks4.CallbackDispatcher(uri, 12));
    }

    @Override
    public Observables<RemoteFile> getFile(Uri uri) {
        // getFileId runs while the chain is being built, so a bad Uri throws here synchronously
        // instead of arriving as a stream error.
        io.reactivex.rxjava3.core.Single singleMapToFile = this.driveApi.getFile(getFileId(uri)).map(new DispatchingAdapter(uri, 10));
        AdapterDispatcher mapper = AdapterDispatcher.FACTORY_6;
        return Observables.of(singleMapToFile).i(mapper);
    }

    @Override
    public Uri getWebLink(Uri uri, boolean isFile) {
        if (isFile) {
            return new Uri.Builder().scheme("https").authority("drive.google.com").appendPath("file").appendPath("d").appendPath(getFileId(uri)).appendPath("view").appendQueryParameter("usp", "sharing").build();
        }
        return new Uri.Builder().scheme("https").authority("drive.google.com").appendPath("drive").appendPath("folders").appendPath(getFileId(uri)).appendQueryParameter("usp", "sharing").build();
    }

    @Override
    public ExportJob deleteFile(Uri uri) {
        DriveFilesApi driveFilesApi = this.driveApi;
        return driveFilesApi.deleteFile(getFileId(uri));
    }

    @Override
    public Observables<List<RemoteFile>> listFiles(Uri uri) {
        // Passing null lists the top level, through ROOT's id.
        if (uri == null) {
            uri = ROOT.id;
        }
        // This query is not used; ListFilesTask builds its own.
        HashMap hashMap = new HashMap();
        hashMap.put("q", "'" + getFileId(uri) + "' in parents");
        hashMap.put("pageSize", String.valueOf(1000));
        // ListFilesTask does the blocking paging loop. SingleFromCallable defers that work until
        // subscription, and the collected list is then mapped with this repository.
        ListFilesTask listFilesTask = new ListFilesTask(this, uri);
        return new SingleFromCallable<>(listFilesTask).map(new app.dispatch.CallbackDispatcher(this, 9));
    }

    @Override
    public Observables<RemoteFile> uploadFile(String str, InputStream inputStream, Uri uri) {
        // Unlike createFolder, no MIME type is set; only the name and the optional parent are
        // sent.
        File file = new File(str);
        if (uri != null) {
            file.setParents(Collections.singletonList(getFileId(uri)));
        }
        StreamRequestBody streamRequestBody = new StreamRequestBody(inputStream);
        Observables singleUploadFile = this.driveApi.uploadFile(file, streamRequestBody);
        CallbackDispatcher call = new CallbackDispatcher(uri, 9);
        Objects.requireNonNull(singleUploadFile);
        return new SingleMap<>(singleUploadFile, call);
    }
}
