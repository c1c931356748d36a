package app.storage.db;

import android.content.Context;

/**
 * The helper of buildo.db, the database of the legacy schema that DatabaseMigrationTask reads
 * from; the same helper as MainDatabaseHelper.
 */
public class BuildoDatabaseHelper extends MainDatabaseHelper {

    public BuildoDatabaseHelper(Context context) {
        super(context);
    }
}
