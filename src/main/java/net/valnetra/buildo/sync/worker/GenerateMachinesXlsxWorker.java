/*
 * Writes the machines workbook to a fixed file and succeeds with that file's name. createWork
 * builds the file and the output first, then passes an OutputStreamSupplier for the file, a
 * CallbackDispatcher built with this worker and closeStream to p8.a_2.q, and p is given the
 * success result.
 */
package net.valnetra.buildo.sync.worker;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.rxjava3.RxWorker;

import app.dispatch.CallbackDispatcher;
import app.export.xlsx3.XlsxExporter;
import app.report.export.OutputStreamSupplier;

import io.reactivex.rxjava3.core.Single;

import java.io.File;

/**
 * Step of the XLSX sync: writes the machines workbook (all dates) to MACHINES_FILE in the reports
 * directory and passes the file's name on to the upload under MACHINES_FILE_KEY.
 */
public class GenerateMachinesXlsxWorker extends RxWorker {
    public static final String MACHINES_FILE = "machines.xlsx";
    /**
     * The value stored is the bare name, not a path; the upload step joins it to its own reports
     * directory.
     */
    public static final String MACHINES_FILE_KEY = "machines_file_name";

    public final XlsxExporter xlsxExporter;
    public final File outputDirectory;

    public GenerateMachinesXlsxWorker(Context context, WorkerParameters params, XlsxExporter xlsxExporter, File outputDirectory) {
        super(context, params);
        this.xlsxExporter = xlsxExporter;
        this.outputDirectory = outputDirectory;
    }

    @Override
    public Single<ListenableWorker.Result> createWork() {
        // Created when createWork is called, before the stream is opened.
        outputDirectory.mkdirs();
        File file = new File(outputDirectory, MACHINES_FILE);
        Data output = new Data.Builder().putString(MACHINES_FILE_KEY, MACHINES_FILE).build();
        return p8.a_2.q(new OutputStreamSupplier(file, 0), new CallbackDispatcher(this, 13), app.adapter.CallbackDispatcher.closeStream)
            .p(() -> ListenableWorker.Result.success(output));
    }
}
