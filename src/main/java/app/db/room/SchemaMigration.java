package app.db.room;

import androidx.room.migration.Migration;

/**
 * A step of the Room schema from one version to the next; subclasses do the work in
 * migrate(SupportSQLiteDatabase).
 */
public abstract class SchemaMigration extends Migration {

    public SchemaMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
