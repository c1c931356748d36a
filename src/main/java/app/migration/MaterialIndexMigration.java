/*
 * Moves the schema from version 1 to 2 by creating a material index table and filling it from the
 * materials text stored in each record. The text in every row is parsed through the catalog
 * loader. Each material's trimmed name is mapped to its trimmed unit, and the inserts happen only
 * after all rows are read.
 */
package app.migration;

import android.content.ContentValues;
import android.database.Cursor;

import app.catalog.CatalogLoader;
import app.db.room.SchemaMigration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.logging.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.valnetra.buildo.persistence.database.domain.entity.data.Material;

public class MaterialIndexMigration extends SchemaMigration {

    public final CatalogLoader parser;

    public MaterialIndexMigration(CatalogLoader parser) {
        super(1, 2);
        this.parser = parser;
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("create table material_index (name text primary key not null, unit text not null);");
        // A later duplicate of a name overwrites an earlier one, so the index keeps the last unit
        // seen for each trimmed name.
        HashMap items = new HashMap<>();

        try {
            Cursor cursor = database.query("select materials from record");
            if (cursor.moveToFirst()) {
                do {
                    String materials = cursor.getString(0);
                    if (materials != null && !materials.isEmpty()) {
                        for (Material material : (List<Material>) this.parser.loadMaterials(materials).items) {
                            items.put(material.getName().trim(), material.getUnit().trim());
                        }
                    }
                } while (cursor.moveToNext());
            }

            if (!cursor.isClosed()) {
                cursor.close();
            }
        } catch (Throwable error) {
            Logger.getInstance().log(error);
        }

        for (Map.Entry entry : (Set<Map.Entry>) items.entrySet()) {
            ContentValues values = new ContentValues();
            values.put("name", (String) entry.getKey());
            values.put("unit", (String) entry.getValue());
            database.insert("material_index", 5, values);
        }
    }
}
