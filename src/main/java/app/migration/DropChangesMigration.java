package app.migration;

import app.db.room.SchemaMigration;
import app.db.sqlite.SqliteDatabaseConnection;

/**
 * Schema 2 to 3: drops the changes table along with its data.
 */
public class DropChangesMigration extends SchemaMigration {

    public DropChangesMigration() {
        super(2, 3);
    }

    @Override
    public void migrate(SqliteDatabaseConnection database) {
        database.execSQL("drop table changes");
    }
}
