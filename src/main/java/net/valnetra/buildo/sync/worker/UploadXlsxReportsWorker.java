package net.valnetra.buildo.sync.worker;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.rxjava3.RxWorker;

import app.adapter.ActionDispatcher;
import app.adapter.DispatchingAdapter;
import app.navigation.DispatchingCallback;
import app.places.DeferredAction;
import app.callbacks.ResultDispatcher;
import app.prefs2.SyncPreferences;
import app.report.export.FileInputSupplier;
import app.report.export.ReportUploadFunction;
import app.sync2.AuthErrorHandler;
import app.sync2.BuildoFolderProvider;
import app.value.Revision;

import drive.FileRepository;
import drive.RemoteFile;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Provider;

/**
 * Last step of the XLSX sync: uploads the reports the generation steps wrote (their names arrive
 * as arrays, merged from every step) into the app's Drive folder, replacing the files uploaded
 * before, stamps the sync time, empties the reports directory and ends with success. A server or
 * network error asks for a retry, any other error fails.
 */
public class UploadXlsxReportsWorker extends RxWorker {
    public final FileRepository uploadState;
    public final FileRepository reportUploader;
    public final BuildoFolderProvider folderProvider;
    public final SyncPreferences reportGenerator;
    public final Provider<AuthErrorHandler> authErrorHandlerProvider;
    public final File outputDirectory;

    public UploadXlsxReportsWorker(Context context, WorkerParameters params, FileRepository fileRepository,
                                   BuildoFolderProvider folderProvider, SyncPreferences reportGenerator,
                                   Provider<AuthErrorHandler> authErrorHandlerProvider, File outputDirectory) {
        super(context, params);
        this.uploadState = fileRepository;
        this.reportUploader = fileRepository;
        this.folderProvider = folderProvider;
        this.reportGenerator = reportGenerator;
        this.authErrorHandlerProvider = authErrorHandlerProvider;
        this.outputDirectory = outputDirectory;
    }

    @Override
    public Single<ListenableWorker.Result> createWork() {
        Data input = getInputData();
        String machinesFileName = first(input.getStringArray(GenerateMachinesXlsxWorker.MACHINES_FILE_KEY));
        String workersFileName = first(input.getStringArray(GenerateWorkersXlsxWorker.WORKERS_FILE_KEY));
        String[] names = input.getStringArray(GenerateConstructionXlsxWorker.REPORT_FILE_KEY);
        long[] ids = input.getLongArray(GenerateConstructionXlsxWorker.REPORT_ID_KEY);
        // One entry per construction report: its file name and the construction id that keys its
        // stored remote id.
        List<Revision> reports = new ArrayList<>();
        if (names != null && ids != null) {
            for (int i = 0; i < Math.min(names.length, ids.length); i++) {
                reports.add(new Revision(names[i], ids[i]));
            }
        }
        return folderProvider.fetchFolderOrRoot()
            .flatMap(folder -> (SingleSource<Object>) new ReportUploadFunction(this, machinesFileName, workersFileName, reports).apply(folder))
            .doOnSuccess(new DispatchingAdapter(this, 15))
            .flatMapCompletable(folderLink -> (CompletableSource) new ResultDispatcher(this, 12).apply(folderLink))
            .toSingleDefault(ListenableWorker.Result.success())
            .onErrorReturn(error -> (ListenableWorker.Result) new ActionDispatcher(this, 1).apply(error));
    }

    /**
     * Uploads the report file of that name from the reports directory into the folder, then
     * stores the new file's id in the setting the supplier gives and deletes the file it named
     * before.
     */
    public Completable uploadFile(RemoteFile folder, Callable settingSupplier, String fileName) {
        return Single.using(new FileInputSupplier(new File(outputDirectory, fileName), 0),
                stream -> (SingleSource<Object>) new DeferredAction(this, fileName, folder, 1).apply(stream),
                stream -> ((InputStream) stream).close())
            .flatMapCompletable(uploaded -> (CompletableSource) new DispatchingCallback(this, settingSupplier, 10).apply(uploaded));
    }

    private static String first(String[] values) {
        return values != null && values.length > 0 ? values[0] : null;
    }
}
