/*
 * Same shape as the machines step, for workers: the file's OutputStreamSupplier, a CallbackAdapter
 * built with this worker and closeStream go to p8.a_2.q, and p is given success with the file
 * name.
 */
package net.valnetra.buildo.sync.worker;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.rxjava3.RxWorker;

import app.adapter.CallbackAdapter;
import app.adapter.CallbackDispatcher;
import app.report.export.OutputStreamSupplier;
import app.workers.export.ExcelExporter;

import io.reactivex.rxjava3.core.Single;

import java.io.File;

/**
 * Step of the XLSX sync: writes the workers workbook (all dates) to WORKERS_FILE in the reports
 * directory and passes the file's name on to the upload under WORKERS_FILE_KEY.
 */
public class GenerateWorkersXlsxWorker extends RxWorker {
    public static final String WORKERS_FILE = "workers.xlsx";
    /**
     * Holds only the bare name; the upload step takes the first element of the merged array under
     * this key and resolves it in its own reports directory.
     */
    public static final String WORKERS_FILE_KEY = "workers_file_name";

    public final ExcelExporter xlsxExporter;
    public final File outputDirectory;

    public GenerateWorkersXlsxWorker(Context context, WorkerParameters params, ExcelExporter xlsxExporter, File outputDirectory) {
        super(context, params);
        this.xlsxExporter = xlsxExporter;
        this.outputDirectory = outputDirectory;
    }

    @Override
    public Single<ListenableWorker.Result> createWork() {
        outputDirectory.mkdirs();
        File file = new File(outputDirectory, WORKERS_FILE);
        // Built before any writing starts, since it depends only on the constant name.
        Data output = new Data.Builder().putString(WORKERS_FILE_KEY, WORKERS_FILE).build();
        return p8.a_2.q(new OutputStreamSupplier(file, 0), new CallbackAdapter(this, 17), CallbackDispatcher.closeStream)
            .p(() -> ListenableWorker.Result.success(output));
    }
}
