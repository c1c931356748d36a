/*
 * Builds the WorkManager success result for a finished construction export, packing the
 * construction id and the file name into a single output string.
 */
package app.report.export;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import java.util.HashMap;

public final class ConstructionOutputDataSupplier implements io.reactivex.rxjava3.functions.Supplier {
    public final String fileName;
    public final long constructionId;

    @Override
    public final Object get() {
        String fileName = this.fileName;
        long constructionId = this.constructionId;
        HashMap map = new HashMap();
        // The value is the id, a colon, then the name, so id 42 with "a.xlsx" gives "42:a.xlsx".
        map.put("xlsx_output_data", constructionId + ":" + fileName);
        Data data = new Data(map);
        // The returned bytes are discarded; the call only serializes the data once, which throws
        // here if it is over WorkManager's size limit.
        Data.toByteArrayInternal(data);
        return new ListenableWorker.Result.Success(data);
    }

    public ConstructionOutputDataSupplier(String fileName, long constructionId) {
        this.fileName = fileName;
        this.constructionId = constructionId;
    }
}
