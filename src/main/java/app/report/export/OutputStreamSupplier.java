/*
 * Supplies, depending on kind, either a new FileOutputStream for a file or a worker success result
 * that repeats the SyncPhotosWorker's own input data.
 */
package app.report.export;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import net.valnetra.buildo.sync.worker.SyncPhotosWorker;

public final class OutputStreamSupplier implements io.reactivex.rxjava3.functions.Supplier {
    public final int kind;
    public final Object source;

    @Override
    public final Object get() throws FileNotFoundException {
        switch (this.kind) {
            case 0:
                File source = (File) this.source;
                // Opening truncates an existing file and throws FileNotFoundException if the file
                // cannot be created or opened.
                return new FileOutputStream(source);
            default:
                // The worker's input data becomes its output unchanged.
                Data inputData = ((SyncPhotosWorker) this.source).getInputData();
                return new ListenableWorker.Result.Success(inputData);
        }
    }

    public OutputStreamSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }
}
