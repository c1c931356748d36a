// Stands in for Room's RoomDatabase under a project-like name: a() assertNotMainThread,
// b() assertNotSuspendingTransaction, j() beginTransaction, o() setTransactionSuccessful,
// k() endTransaction, d the open helper, l_3 the type converters. The two auto-migration hooks
// are the ones newer Room asks of a generated database; Room 2.3.0 never calls them.
package app.adapter;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class b0_2 extends RoomDatabase {
    public n1.c_2 d;
    public final Map<Class<?>, Object> l_3 = new HashMap<>();

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        d = new n1.c_2(getOpenHelper());
        for (List<Class<?>> converters : getRequiredTypeConverters().values()) {
            for (Class<?> converter : converters) {
                l_3.put(converter, getTypeConverter(converter));
            }
        }
    }

    public void a() {
        assertNotMainThread();
    }

    public void b() {
        assertNotSuspendingTransaction();
    }

    public void j() {
        beginTransaction();
    }

    public void o() {
        setTransactionSuccessful();
    }

    public void k() {
        endTransaction();
    }

    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return Collections.emptySet();
    }

    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Collections.emptyList();
    }
}
