/*
 * Wraps the workers xlsx file name in a WorkManager success result, under the key
 * workers_xlsx_file_name.
 */
package app.report.export;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import java.util.HashMap;

public final class WorkersOutputDataSupplier implements io.reactivex.rxjava3.functions.Supplier {
    public final String fileName;

    @Override
    public final Object get() {
        String fileName = this.fileName;
        HashMap map = new HashMap();
        map.put("workers_xlsx_file_name", fileName);
        Data data = new Data(map);
        // Serialized only as a check; the bytes are discarded, and data over the size limit
        // throws.
        Data.toByteArrayInternal(data);
        return new ListenableWorker.Result.Success(data);
    }

    public WorkersOutputDataSupplier(String fileName) {
        this.fileName = fileName;
    }
}
