/*
 * Maps the worker table to WorkerEntity objects and back. The constructor builds three statement
 * holders over one database: an insert and an update that bind an entity's five fields, and a
 * delete keyed by workerId. getWorkers reads once and observeWorkers hands a callable onward; both
 * map rows the same way and order them by name. The write methods run their statement between the
 * database's j() and k() calls and reach o() only on success, while each *Async method only builds
 * a Callable whose call() does the work.
 */
package app.data.dao;

import android.database.Cursor;

import converter.UuidConverter;
import app.adapter.b0_2;
import app.adapter.d0_2;
import app.adapter.g0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Callable;

import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;

public final class WorkerRoomDao implements WorkerDao {

    public final b0_2 database;

    public final UuidConverter uuidConverter = new UuidConverter();

    /**
     * Its SQL wraps the workerId placeholder in nullif(?, 0), so an entity whose id is 0 is
     * written with a NULL workerId; in SQLite that lets the database assign the id when the column
     * is an integer primary key.
     */
    public final app.adapter.m_2 insertWorker;

    public final app.adapter.m_2 updateWorker;

    public final g0_2 deleteWorkerStatement;

    public WorkerRoomDao(b0_2 database) {
        this.database = database;

        this.insertWorker = new app.adapter.m_2(database) {
            @Override
            public String c() {
                return "INSERT OR ABORT INTO `worker` (`workerId`,`uuid`,`name`,`email`,`phoneNumber`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void e(n1.f_2 stmt, Object value) {
                final WorkerEntity entity = (WorkerEntity) value;
                stmt.V(1, entity.getWorkerId());
                // getUuid() must return a non-null value, because toString is called on it
                // directly; a null uuid throws before any text column is bound.
                final UUID _tmp = entity.getUuid();
                Objects.requireNonNull(uuidConverter);
                final String _tmp_1 = _tmp.toString();
                if (_tmp_1 == null) {
                    stmt.y(2);
                } else {
                    stmt.n(2, _tmp_1);
                }
                // Each nullable text column takes the y branch for null and the n branch
                // otherwise, at positions 3, 4 and 5, matching the INSERT's column list.
                if (entity.getName() == null) {
                    stmt.y(3);
                } else {
                    stmt.n(3, entity.getName());
                }
                if (entity.getEmail() == null) {
                    stmt.y(4);
                } else {
                    stmt.n(4, entity.getEmail());
                }
                if (entity.getPhoneNumber() == null) {
                    stmt.y(5);
                } else {
                    stmt.n(5, entity.getPhoneNumber());
                }
            }
        };

        this.updateWorker = new app.adapter.m_2(database) {
            @Override
            public String c() {
                // The id appears both in SET and in WHERE, and both receive the same getWorkerId()
                // value, so the matched row keeps its id. An id that has no row matches nothing,
                // and no row changes.
                return "UPDATE OR ABORT `worker` SET `workerId` = ?,`uuid` = ?,`name` = ?,`email` = ?,`phoneNumber` = ? WHERE `workerId` = ?";
            }

            @Override
            public void e(n1.f_2 stmt, Object value) {
                final WorkerEntity entity = (WorkerEntity) value;
                stmt.V(1, entity.getWorkerId());
                final UUID _tmp = entity.getUuid();
                Objects.requireNonNull(uuidConverter);
                final String _tmp_1 = _tmp.toString();
                if (_tmp_1 == null) {
                    stmt.y(2);
                } else {
                    stmt.n(2, _tmp_1);
                }
                if (entity.getName() == null) {
                    stmt.y(3);
                } else {
                    stmt.n(3, entity.getName());
                }
                if (entity.getEmail() == null) {
                    stmt.y(4);
                } else {
                    stmt.n(4, entity.getEmail());
                }
                if (entity.getPhoneNumber() == null) {
                    stmt.y(5);
                } else {
                    stmt.n(5, entity.getPhoneNumber());
                }
                // Index 6 fills the WHERE placeholder, after the five SET values.
                stmt.V(6, entity.getWorkerId());
            }
        };

        this.deleteWorkerStatement = new g0_2(database) {
            @Override
            public String c() {
                return "delete from worker where workerId=?";
            }
        };
    }

    @Override
    public p8.a_2 deleteWorkerAsync(long workerId) {
        final Callable callable = new Callable() {
            @Override
            public Object call() {
                // The statement is taken from the holder inside call(), so it is fetched when the
                // work runs, and the id is bound before j() is called.
                final n1.f_2 stmt = deleteWorkerStatement.a();
                int _argIndex = 1;
                stmt.V(_argIndex, workerId);
                final b0_2 _db = database;
                _db.a();
                _db.j();
                try {
                    // t() runs the DELETE; o() follows only if t() returns normally.
                    stmt.t();
                    database.o();
                } finally {
                    database.k();
                    // Runs after k() on every path, including when t() throws; the holder's flag a
                    // is set to false only when stmt is the same object as the holder's field c.
                    final g0_2 _holder = deleteWorkerStatement;
                    if (stmt == _holder.c) {
                        _holder.a.set(false);
                    }
                }
                return null;
            }
        };
        return new x8.g_2(callable);
    }

    @Override
    public p8.k_2<List<WorkerEntity>> observeWorkers() {
        // Built with zero arguments because the query has no placeholders, and reused by every
        // call() of the callable below.
        final d0_2 sql = d0_2.v("select * from worker order by name asc", 0);
        // Only the worker table is named, matching the single table this query reads.
        return k1.f_2.a(this.database, false, new String[]{"worker"}, new Callable<List<WorkerEntity>>() {
            @Override
            public void finalize() {
                // Runs when the callable is garbage-collected, because each call() reuses sql and
                // cannot release it.
                sql.x();
            }

            @Override
            public List<WorkerEntity> call() {
                // Unlike observeMachine, call() reads without the j()/k() bracket and closes only
                // the cursor, leaving sql for the next call.
                final Cursor cursor = l1.c_2.b(database, sql, false, null);
                try {
                    final int workerIdIndex = l1.b_2.b(cursor, "workerId");
                    final int uuidIndex = l1.b_2.b(cursor, "uuid");
                    final int nameIndex = l1.b_2.b(cursor, "name");
                    final int emailIndex = l1.b_2.b(cursor, "email");
                    final int phoneNumberIndex = l1.b_2.b(cursor, "phoneNumber");
                    // Pre-sized to the row count; an empty table gives an empty list, never null.
                    final List<WorkerEntity> _result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final WorkerEntity _item;
                        final long _tmpWorkerId;
                        _tmpWorkerId = cursor.getLong(workerIdIndex);
                        final UUID _tmpUuid;
                        final String _tmp;
                        if (cursor.isNull(uuidIndex)) {
                            _tmp = null;
                        } else {
                            _tmp = cursor.getString(uuidIndex);
                        }
                        Objects.requireNonNull(uuidConverter);
                        // A null or malformed uuid throws here and discards the rows mapped so
                        // far.
                        _tmpUuid = UUID.fromString(_tmp);
                        final String _tmpName;
                        if (cursor.isNull(nameIndex)) {
                            _tmpName = null;
                        } else {
                            _tmpName = cursor.getString(nameIndex);
                        }
                        final String _tmpEmail;
                        if (cursor.isNull(emailIndex)) {
                            _tmpEmail = null;
                        } else {
                            _tmpEmail = cursor.getString(emailIndex);
                        }
                        final String _tmpPhoneNumber;
                        if (cursor.isNull(phoneNumberIndex)) {
                            _tmpPhoneNumber = null;
                        } else {
                            _tmpPhoneNumber = cursor.getString(phoneNumberIndex);
                        }
                        _item = new WorkerEntity(_tmpWorkerId, _tmpUuid, _tmpName, _tmpEmail, _tmpPhoneNumber);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public List<WorkerEntity> getWorkers() {
        // ORDER BY name asc puts rows with a NULL name first, since SQLite sorts NULL before any
        // text.
        final d0_2 sql = d0_2.v("select * from worker order by name asc", 0);
        // b() is called before the query, and sql.x() runs in the finally after the cursor closes,
        // so the statement is released on every call, including when mapping throws.
        database.b();
        final Cursor cursor = l1.c_2.b(database, sql, false, null);
        try {
            final int workerIdIndex = l1.b_2.b(cursor, "workerId");

            final int uuidIndex = l1.b_2.b(cursor, "uuid");

            final int nameIndex = l1.b_2.b(cursor, "name");

            final int emailIndex = l1.b_2.b(cursor, "email");

            final int phoneNumberIndex = l1.b_2.b(cursor, "phoneNumber");

            final List<WorkerEntity> _result = new ArrayList<WorkerEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
                final WorkerEntity _item;
                final long _tmpWorkerId;
                _tmpWorkerId = cursor.getLong(workerIdIndex);
                final UUID _tmpUuid;
                final String _tmp;
                if (cursor.isNull(uuidIndex)) {
                    _tmp = null;
                } else {
                    _tmp = cursor.getString(uuidIndex);
                }
                Objects.requireNonNull(uuidConverter);
                _tmpUuid = UUID.fromString(_tmp);
                final String _tmpName;
                if (cursor.isNull(nameIndex)) {
                    _tmpName = null;
                } else {
                    _tmpName = cursor.getString(nameIndex);
                }
                final String _tmpEmail;
                if (cursor.isNull(emailIndex)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = cursor.getString(emailIndex);
                }
                final String _tmpPhoneNumber;
                if (cursor.isNull(phoneNumberIndex)) {
                    _tmpPhoneNumber = null;
                } else {
                    _tmpPhoneNumber = cursor.getString(phoneNumberIndex);
                }
                _item = new WorkerEntity(_tmpWorkerId, _tmpUuid, _tmpName, _tmpEmail, _tmpPhoneNumber);
                _result.add(_item);
            }
            return _result;
        } finally {
            cursor.close();
            sql.x();
        }
    }

    @Override
    public p8.a_2 updateWorkerAsync(WorkerEntity worker) {
        // The update runs only when call() is invoked on the callable wrapped in x8.g_2, and
        // call() returns null.
        final Callable callable = new Callable() {
            @Override
            public Object call() {
                final b0_2 _db = database;
                _db.a();
                _db.j();
                try {
                    // The holder's e binds the worker's id at index 1 and again at index 6.
                    updateWorker.f(worker);
                    database.o();
                } finally {
                    database.k();
                }
                return null;
            }
        };
        return new x8.g_2(callable);
    }

    @Override
    public p8.p<Long> insertWorkerAsync(WorkerEntity worker) {
        // Uses c9.j_2, which is returned as p8.p<Long>, so the value from i reaches the caller; it
        // is read inside the try, so o() runs before the return and k() after it.
        final Callable<Long> callable = new Callable() {
            @Override
            public Long call() {
                final b0_2 _db = database;
                _db.a();
                _db.j();
                try {
                    // The returned long is whatever i reports for this insert, taken only after
                    // the statement has run.
                    final long _result = insertWorker.i(worker);
                    database.o();
                    return _result;
                } finally {
                    database.k();
                }
            }
        };
        return new c9.j_2<>(callable);
    }

    @Override
    public long insertWorker(WorkerEntity worker) {
        database.b();
        final b0_2 _db = database;
        _db.a();
        _db.j();
        try {
            final long _result = insertWorker.i(worker);
            database.o();
            return _result;
        } finally {
            database.k();
        }
    }
}
