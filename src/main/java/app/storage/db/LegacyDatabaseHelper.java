/*
 * Opens and maintains a SQLite database of constructions and their daily records, together with
 * workers, machines, materials, descriptions, photos and a photo queue. SQLiteOpenHelper calls
 * onCreate for a new file and calls onUpgrade or onDowngrade when the stored version differs from
 * 5. Both version changes drop all fifteen tables and rebuild them through createTables, so no
 * rows survive. onOpen turns foreign keys on for writable connections, which lets the cascading
 * deletes in the schema take effect.
 */
package app.storage.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.activity.result.d_2;

public class LegacyDatabaseHelper extends SQLiteOpenHelper {

    public LegacyDatabaseHelper(Context context) {
        // Version 5 is compared with the version stored in the file to choose between onCreate,
        // onUpgrade and onDowngrade.
        super(context, "legacy.db", null, 5);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        this.createTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        d_2.e(db, "PRAGMA foreign_keys=OFF;", "DROP TABLE IF EXISTS material_photo",
                "DROP TABLE IF EXISTS material", "DROP TABLE IF EXISTS machine_record");
        d_2.e(db, "DROP TABLE IF EXISTS machine_construction", "DROP TABLE IF EXISTS machine",
                "DROP TABLE IF EXISTS description_photo", "DROP TABLE IF EXISTS description");
        d_2.e(db, "DROP TABLE IF EXISTS worker_construction", "DROP TABLE IF EXISTS worker_record",
                "DROP TABLE IF EXISTS worker", "DROP TABLE IF EXISTS record");
        d_2.e(db, "DROP TABLE IF EXISTS construction", "DROP TABLE IF EXISTS dependency",
                "DROP TABLE IF EXISTS photo_dependency", "DROP TABLE IF EXISTS photo_queue");
        // Foreign keys are turned back on before the tables are created again.
        db.execSQL("PRAGMA foreign_keys=ON;");

        this.createTables(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Sending downgrades to onUpgrade replaces SQLiteOpenHelper's default, which throws, so a
        // file from a newer version is wiped and rebuilt instead of failing to open.
        this.onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        if (!db.isReadOnly()) {
            db.execSQL("PRAGMA foreign_keys=ON;");
        }
    }

    /**
     * Cascade example: deleting a construction removes its records, and each removed record takes
     * its materials, descriptions and worker and machine hour rows; removed materials and
     * descriptions take their photo rows. SQLite checks foreign key targets only when rows are
     * written, so a table may be created before the table it references.
     */
    public final void createTables(SQLiteDatabase db) {
        d_2.e(db,
                "CREATE TABLE material_photo (path varchar PRIMARY KEY,material_id integer, FOREIGN KEY (material_id) REFERENCES material(_id) ON DELETE CASCADE);",
                "CREATE TABLE material (_id integer PRIMARY KEY AUTOINCREMENT,name varchar,price float,amount varchar,record_id integer, FOREIGN KEY (record_id) REFERENCES record(_id) ON DELETE CASCADE);",
                "CREATE TABLE machine_record (machine_id integer,record_id integer,hours float, FOREIGN KEY (machine_id) REFERENCES machine(_id) ON DELETE CASCADE, FOREIGN KEY (record_id) REFERENCES record(_id) ON DELETE CASCADE);",
                "CREATE TABLE machine_construction (machine_id integer,construction_id integer, FOREIGN KEY (machine_id) REFERENCES machine(_id) ON DELETE CASCADE, FOREIGN KEY (construction_id) REFERENCES construction(_id) ON DELETE CASCADE);");
        d_2.e(db, "CREATE TABLE machine (_id integer PRIMARY KEY AUTOINCREMENT,name varchar)",
                "CREATE TABLE description_photo (path varchar PRIMARY KEY,description_id integer, FOREIGN KEY (description_id) REFERENCES description(_id) ON DELETE CASCADE);",
                "CREATE TABLE description (_id integer PRIMARY KEY AUTOINCREMENT,time integer,content varchar,record_id integer, FOREIGN KEY (record_id) REFERENCES record(_id) ON DELETE CASCADE);",
                "CREATE TABLE worker_construction (worker_id integer,construction_id integer, FOREIGN KEY (construction_id) REFERENCES construction(_id) ON DELETE CASCADE);");
        d_2.e(db,
                "CREATE TABLE worker_record (worker_id integer,record_id integer,hours float, FOREIGN KEY (worker_id) REFERENCES worker(_id) ON DELETE CASCADE, FOREIGN KEY (record_id) REFERENCES record(_id) ON DELETE CASCADE);",
                "CREATE TABLE worker (_id integer PRIMARY KEY AUTOINCREMENT,name varchar,email varchar,phone varchar)",
                "CREATE TABLE record (_id integer PRIMARY KEY AUTOINCREMENT,date integer,time_start integer,time_stop integer,weather varchar,construction_id integer, FOREIGN KEY (construction_id) REFERENCES construction(_id) ON DELETE CASCADE);",
                "CREATE TABLE construction (_id integer PRIMARY KEY AUTOINCREMENT,name varchar,state integer,latitude double,longitude double,address varchar,investor_name varchar,investor_email varchar,investor_phone varchar,uuid varchar)");
        db.execSQL("CREATE TABLE dependency (_id integer PRIMARY KEY AUTOINCREMENT,construction_id integer,ttl integer, FOREIGN KEY (construction_id) REFERENCES construction(_id) ON DELETE CASCADE);");
        db.execSQL("CREATE TABLE photo_dependency (photo_id integer,dependency_id integer, FOREIGN KEY (photo_id) REFERENCES photo_queue(_id) ON DELETE CASCADE, FOREIGN KEY (dependency_id) REFERENCES dependency(_id) ON DELETE CASCADE);");
        // Without AUTOINCREMENT this id is the rowid, which can reuse a value freed when the
        // highest row is deleted, unlike the AUTOINCREMENT ids above.
        db.execSQL("CREATE TABLE photo_queue (_id integer PRIMARY KEY,name varchar,ttl integer)");
    }
}
