/*
 * Supplies, depending on kind, either a worker success result naming the machines xlsx file or a
 * new FileOutputStream for a file.
 */
package app.report.export;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.HashMap;

public final class WorkerOutputSupplier implements io.reactivex.rxjava3.functions.Supplier {
    public final int kind;
    public final Object source;

    @Override
    public final Object get() throws FileNotFoundException {
        switch (this.kind) {
            case 0:
                String source = (String) this.source;
                HashMap map = new HashMap();
                map.put("machines_xlsx_file_name", source);
                Data data = new Data(map);
                // The returned bytes are ignored; serializing once makes data over WorkManager's
                // size limit throw here.
                Data.toByteArrayInternal(data);
                return new ListenableWorker.Result.Success(data);
            default:
                File source2 = (File) this.source;
                // Opening truncates any existing file and throws FileNotFoundException if the file
                // cannot be opened.
                return new FileOutputStream(source2);
        }
    }

    public WorkerOutputSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }
}
