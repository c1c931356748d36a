/*
 * Moves the schema from version 2 to 3 by dropping the changes table and its rows.
 */
package app.migration;

import app.db.room.SchemaMigration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class DropChangesMigration extends SchemaMigration {

    public DropChangesMigration() {
        super(2, 3);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("drop table changes");
    }
}
