/*
 * Stores and loads MachineEntity rows in the machine table through the database handle passed to
 * the constructor. The constructor builds two write adapters and one delete statement once, and
 * the write methods reuse them. Every read turns its cursor into entities through read, in the
 * order the query gives. Each write runs between database.a() and j() and then k(), which sits in
 * a finally block. o() is reached only when the write did not throw. The update, delete and
 * insertAsync methods put that work inside a Callable, so nothing touches the table until the
 * Callable runs.
 */
package app.data.dao;

import android.database.Cursor;

import converter.UuidConverter;
import app.adapter.b0_2;
import app.adapter.d0_2;
import app.adapter.g0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import net.valnetra.buildo.persistence.database.domain.entity.data.MachineEntity;

/**
 * Maps MachineEntity to the machine table and back. The uuid is stored as its string form.
 */
public final class MachineDaoImpl implements MachineDao {

    public final b0_2 database;

    public final UuidConverter uuidConverter = new UuidConverter();

    /**
     * Shared by insert and insertAsync, so both bind and run the same statement.
     */
    public final app.adapter.m_2 insertMachine;

    public final app.adapter.m_2 updateMachine;

    /**
     * The delete method reuses this statement object across calls, rebinding its one parameter
     * each time.
     */
    public final g0_2 deleteMachineStatement;

    public MachineDaoImpl(b0_2 database) {
        this.database = database;

        this.insertMachine = new app.adapter.m_2(database) {
            @Override
            public String c() {
                // nullif(?, 0) lets SQLite pick the id of a machine that has none yet.
                return "INSERT OR ABORT INTO `machine` (`machineId`,`uuid`,`name`,`unitOfMeasure`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void e(n1.f_2 stmt, Object value) {
                bind(stmt, (MachineEntity) value);
            }
        };

        this.updateMachine = new app.adapter.m_2(database) {
            @Override
            public String c() {
                // Five placeholders: the first four come from bind, and the fifth is the WHERE
                // key. The row's machineId is therefore set to the value it already has.
                return "UPDATE OR ABORT `machine` SET `machineId` = ?,`uuid` = ?,`name` = ?,`unitOfMeasure` = ? WHERE `machineId` = ?";
            }

            @Override
            public void e(n1.f_2 stmt, Object value) {
                final MachineEntity entity = (MachineEntity) value;
                bind(stmt, entity);
                // The fifth parameter repeats the entity's id. An entity with no stored row
                // matches nothing.
                stmt.V(5, entity.getMachineId());
            }
        };

        this.deleteMachineStatement = new g0_2(database) {
            @Override
            public String c() {
                return "delete from machine where machineId=?";
            }
        };
    }

    /**
     * Binds the four columns in the order of the insert's and the update's column lists.
     */
    static void bind(n1.f_2 stmt, MachineEntity entity) {
        stmt.V(1, entity.getMachineId());
        // The uuid is saved as its string form, and read parses it back with UUID.fromString. A
        // null uuid throws here, and a stored value that is not UUID text throws on read.
        stmt.n(2, entity.getUuid().toString());
        stmt.n(3, entity.getName());
        stmt.n(4, entity.getUnitOfMeasure());
    }

    List<MachineEntity> read(Cursor cursor) {
        // Column positions are looked up by name once, before the loop, so the row loop only reads
        // by index.
        final int machineIdIndex = l1.b_2.b(cursor, "machineId");
        final int uuidIndex = l1.b_2.b(cursor, "uuid");
        final int nameIndex = l1.b_2.b(cursor, "name");
        final int unitIndex = l1.b_2.b(cursor, "unitOfMeasure");
        final List<MachineEntity> result = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            result.add(new MachineEntity(cursor.getLong(machineIdIndex),
                    UUID.fromString(cursor.getString(uuidIndex)),
                    cursor.getString(nameIndex), cursor.getString(unitIndex)));
        }
        return result;
    }

    @Override
    public List<MachineEntity> getAll() {
        // The query has no bound arguments, hence the 0, and is released by sql.x() after the
        // cursor closes.
        final d0_2 sql = d0_2.v("select * from machine order by name asc", 0);
        database.b();
        final Cursor cursor = l1.c_2.b(database, sql, false, null);
        try {
            return read(cursor);
        } finally {
            cursor.close();
            sql.x();
        }
    }

    @Override
    public p8.k_2<List<MachineEntity>> observeAll() {
        final d0_2 sql = d0_2.v("select * from machine order by name asc", 0);
        // The call is tied to the "machine" table, and call may run more than once on the same
        // prepared query. The query is therefore released only in finalize, not after each call.
        return k1.f_2.a(this.database, false, new String[]{"machine"}, new Callable<List<MachineEntity>>() {
            @Override
            public void finalize() {
                sql.x();
            }

            @Override
            public List<MachineEntity> call() {
                final Cursor cursor = l1.c_2.b(database, sql, false, null);
                try {
                    return read(cursor);
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public p8.a_2 update(MachineEntity machine) {
        // Only the Callable is built here. The update itself runs when call executes, and a
        // failing write skips o().
        return new x8.g_2(new Callable<Void>() {
            @Override
            public Void call() {
                database.a();
                database.j();
                try {
                    updateMachine.f(machine);
                    database.o();
                } finally {
                    database.k();
                }
                return null;
            }
        });
    }

    @Override
    public p8.p<Long> insertAsync(MachineEntity machine) {
        // Returns the id produced by insertMachine.i, boxed as the Long the result emits.
        return new c9.j_2<>(new Callable<Long>() {
            @Override
            public Long call() {
                database.a();
                database.j();
                try {
                    final long result = insertMachine.i(machine);
                    database.o();
                    return result;
                } finally {
                    database.k();
                }
            }
        });
    }

    @Override
    public p8.a_2 delete(long machineId) {
        return new x8.g_2(new Callable<Void>() {
            @Override
            public Void call() {
                final n1.f_2 stmt = deleteMachineStatement.a();
                stmt.V(1, machineId);
                database.a();
                database.j();
                try {
                    stmt.t();
                    database.o();
                } finally {
                    database.k();
                    // The flag a is cleared only when a() handed back the adapter's held statement
                    // c. Any other statement leaves the flag as it is.
                    if (stmt == deleteMachineStatement.c) {
                        deleteMachineStatement.a.set(false);
                    }
                }
                return null;
            }
        });
    }

    @Override
    public long insert(MachineEntity machine) {
        // Runs on the calling thread and returns the new row's id directly. Unlike insertAsync, it
        // calls database.b() first.
        database.b();
        database.a();
        database.j();
        try {
            final long result = insertMachine.i(machine);
            database.o();
            return result;
        } finally {
            database.k();
        }
    }
}
