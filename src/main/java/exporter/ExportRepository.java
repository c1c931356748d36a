package exporter;

import android.content.ContentResolver;
import android.content.res.Resources;

import app.database.DaoComponents;
import app.export.xlsx2.XlsxExportEnvironment;

/** The XLSX export environment (database, content resolver, resources) a worker's export reads. */
public class ExportRepository extends XlsxExportEnvironment {
    public ExportRepository(DaoComponents database, ContentResolver contentResolver, Resources resources) {
        super(database, contentResolver, resources);
    }
}
