/*
 * Builds the XLSX report for one construction. createWork reads the id, turns the construction's
 * name into a file name through ResultDispatcher, loads the cached remote photos and converts them
 * with CallbackDispatcher, then lets ExportReportCallback write the file; only then does it
 * succeed with the file name and id.
 */
package net.valnetra.buildo.sync.worker;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.rxjava3.RxWorker;

import app.callbacks.ResultDispatcher;
import app.data.dao.ConstructionDao;
import app.dispatch.CallbackDispatcher;
import app.export.xlsx.XlsxExporter;
import app.report.export.ExportReportCallback;

import drive.FileRepository;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;

import java.io.File;
import java.util.Map;

import photocache.RemotePhotoCacheDao;

/**
 * Step of the XLSX sync for one construction (input CONSTRUCTION_ID): writes its workbook, with
 * the photos already on Drive linked by their web links, to a file named after the construction
 * in the reports directory, and passes the file's name and the construction id on to the upload.
 */
public class GenerateConstructionXlsxWorker extends RxWorker {
    public static final String CONSTRUCTION_ID = "construction_id";
    /**
     * The upload step reads both keys back as arrays and pairs names with ids by position.
     */
    public static final String REPORT_FILE_KEY = "construction_file_name";
    public static final String REPORT_ID_KEY = "construction_report_id";

    public final XlsxExporter xlsxExporter;
    public final FileRepository resultStore;
    public final XlsxFileNameGenerator fileNameGenerator;
    public final RemotePhotoCacheDao photoCache;
    public final ConstructionDao constructionDao;
    public final File outputDirectory;

    public GenerateConstructionXlsxWorker(Context context, WorkerParameters params, XlsxExporter xlsxExporter,
                                          FileRepository resultStore, XlsxFileNameGenerator fileNameGenerator,
                                          RemotePhotoCacheDao photoCache, ConstructionDao constructionDao,
                                          File outputDirectory) {
        super(context, params);
        this.xlsxExporter = xlsxExporter;
        this.resultStore = resultStore;
        this.fileNameGenerator = fileNameGenerator;
        this.photoCache = photoCache;
        this.constructionDao = constructionDao;
        this.outputDirectory = outputDirectory;
    }

    @Override
    public Single<ListenableWorker.Result> createWork() {
        // A missing CONSTRUCTION_ID reads as 0, which is then looked up like any other id.
        long constructionId = getInputData().getLong(CONSTRUCTION_ID, 0L);
        // Runs when createWork is called, before the chain is subscribed.
        outputDirectory.mkdirs();
        // fromCallable runs the lookup only on subscription and turns a thrown exception into a
        // failed Single.
        return Single.fromCallable(() -> constructionDao.getById(constructionId).name)
            .map(name -> (String) new ResultDispatcher(this, 10).apply(name))
            .flatMap(fileName -> {
                File file = new File(outputDirectory, fileName);
                // For id 42 the output holds the generated file name under REPORT_FILE_KEY and 42
                // under REPORT_ID_KEY.
                Data output = new Data.Builder()
                    .putString(REPORT_FILE_KEY, fileName)
                    .putLong(REPORT_ID_KEY, constructionId)
                    .build();
                return Single.fromCallable(photoCache::getAll)
                    .map(photos -> (Map) new CallbackDispatcher(this, 12).apply(photos))
                    .flatMapCompletable(photoLinks -> (CompletableSource) new ExportReportCallback(this, file, constructionId).apply(photoLinks))
                    .toSingleDefault(ListenableWorker.Result.success(output));
            });
    }
}
