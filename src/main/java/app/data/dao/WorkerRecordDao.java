/*
 * Reads and writes rows of the worker_record table, whose columns are workerId, recordId and
 * hours, and maps them to Sample, WorkerUsage, TimedLabel and WorkerRecordAttendance objects.
 * Writes use three statement adapters and one shared delete statement, all built once in the
 * constructor. Each write runs __db.a and j, then the write, then o on success, with k in a
 * finally block. Reads either run at once and return a list, or wrap the same query in a Callable
 * that goes to k1.f_2.a together with the names of the tables the query reads. In every Sample
 * built or bound here, startTime holds workerId and endTime holds recordId, not times.
 */
package app.data.dao;

import android.database.Cursor;

import app.construction2.WorkerRecordAttendance;
import converter.DateConverter;
import app.adapter.b0_2;
import app.adapter.d0_2;
import app.adapter.g0_2;
import app.adapter.m_2;
import l1.b_2;
import l1.c_2;
import model.Sample;
import model.TimedLabel;
import p8.a_2;
import p8.k_2;
import usage.WorkerUsage;
import x8.g_2;

import java.time.LocalDateTime;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class WorkerRecordDao implements ScheduleDao {
    public final b0_2 __db;
    /**
     * Used only by insertEntry, which passes one Sample through h; its statement overwrites a
     * conflicting row instead of failing.
     */
    public final m_2 __insertAdapterOfSample;
    /**
     * Used only by replaceEntries, which passes the whole list through g; its statement aborts on
     * a conflict instead of overwriting.
     */
    public final m_2 __insertAdapterOfSample_1;
    /**
     * Used only by insertEntryAsync through f; whatever the caller's name suggests, it issues an
     * UPDATE and never inserts.
     */
    public final m_2 __updateAdapterOfSample;
    /**
     * Shared by every deleteLink call; the finally block there clears its field a when the
     * statement just used is its field c.
     */
    public final g0_2 __preparedStmtOfDeleteLink;

    public WorkerRecordDao(b0_2 __db2) {
        this.__db = __db2;
        this.__insertAdapterOfSample = new m_2(__db2) {
            @Override
            public void e(n1.f_2 statement, Object o) {
                Sample entry = (Sample) o;
                // Binding is by position: startTime goes to workerId, endTime to recordId and
                // value to hours, so the Sample carries two ids and an hour count.
                statement.V(1, entry.startTime);
                statement.V(2, entry.endTime);
                statement.A(3, entry.value);
            }

            @Override
            public String c() {
                // If the table defines a key or unique constraint on the id pair, SQLite deletes
                // the existing row and inserts this one, so writing the same pair again overwrites
                // its hours.
                return "INSERT OR REPLACE INTO `worker_record` (`workerId`,`recordId`,`hours`) VALUES (?,?,?)";
            }
        };
        this.__insertAdapterOfSample_1 = new m_2(__db2) {
            @Override
            public void e(n1.f_2 statement, Object o) {
                Sample entry = (Sample) o;
                statement.V(1, entry.startTime);
                statement.V(2, entry.endTime);
                statement.A(3, entry.value);
            }

            @Override
            public String c() {
                // Same binding as the REPLACE adapter, but on a constraint conflict SQLite aborts
                // the statement with an error instead of replacing the row.
                return "INSERT OR ABORT INTO `worker_record` (`workerId`,`recordId`,`hours`) VALUES (?,?,?)";
            }
        };
        this.__updateAdapterOfSample = new m_2(__db2) {
            @Override
            public void e(n1.f_2 statement, Object o) {
                Sample entry = (Sample) o;
                statement.V(1, entry.startTime);
                statement.V(2, entry.endTime);
                statement.A(3, entry.value);
                // Parameters 4 and 5 feed the WHERE clause from the same two fields as parameters
                // 1 and 2, so the key columns are rewritten with their own values and only hours
                // can change. Example: startTime 7, endTime 42, value 8.5 sets hours to 8.5 on the
                // row with workerId 7 and recordId 42; if no such row exists, no row changes.
                statement.V(4, entry.startTime);
                statement.V(5, entry.endTime);
            }

            @Override
            public String c() {
                return "UPDATE OR ABORT `worker_record` SET `workerId` = ?,`recordId` = ?,`hours` = ? WHERE `workerId` = ? AND `recordId` = ?";
            }
        };
        this.__preparedStmtOfDeleteLink = new g0_2(__db2) {
            @Override
            public String c() {
                // Parameters run recordId first, then workerId, which is the reverse of the insert
                // column order; deleteLink binds them in this order.
                return "delete from worker_record where recordId=? and workerId=?";
            }
        };
    }

    /**
     * o runs only if g returns normally, while k in the finally block runs either way. A conflict
     * thrown by the ABORT statement therefore skips o and reaches the caller after k has run.
     */
    @Override
    public void replaceEntries(List<Sample> assignments) {
        this.__db.b();
        b0_2 __db2 = this.__db;
        __db2.a();
        __db2.j();
        try {
            this.__insertAdapterOfSample_1.g(assignments);
            this.__db.o();
        } finally {
            this.__db.k();
        }
    }

    /**
     * BETWEEN includes both ends, so records dated exactly at startTs or endTs are returned. The
     * left join keeps worker_record rows whose recordId has no record, but their date is null and
     * a null never satisfies BETWEEN, so the filter drops them here.
     */
    @Override
    public List<WorkerUsage> getEventsInRange(LocalDateTime startTs, LocalDateTime endTs) {
        d0_2 _statement = d0_2.v("select workerId as id, record.date, hours from worker_record left join record on worker_record.recordId = record.id where date between ? and ? order by date asc ", 2);
        _statement.V(1, DateConverter.toTimestamp(startTs));
        _statement.V(2, DateConverter.toTimestamp(endTs));
        this.__db.b();
        Cursor _cursor = c_2.b(this.__db, _statement, false, null);
        try {
            ArrayList<WorkerUsage> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Columns are read by position in the order of the select list: 0 is the worker
                // id, 1 the record date and 2 the hours.
                _result.add(new WorkerUsage(_cursor.getLong(0), DateConverter.fromTimestamp(_cursor.getLong(1)), _cursor.getDouble(2)));
            }
            return _result;
        } finally {
            // The cursor is closed and the statement released in the finally block, so both happen
            // even if building a row throws.
            _cursor.close();
            _statement.x();
        }
    }

    /**
     * The delete happens inside a Callable passed to g_2, not in this method body; the Callable
     * captures recordId and workerId as finals.
     */
    @Override
    public a_2 deleteLink(final long recordId, final long workerId) {
        return new g_2(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Each call binds into the same shared statement object, overwriting whatever
                // values a previous call left at positions 1 and 2.
                n1.f_2 _stmt = WorkerRecordDao.this.__preparedStmtOfDeleteLink.a();
                _stmt.V(1, recordId);
                _stmt.V(2, workerId);
                b0_2 __db2 = WorkerRecordDao.this.__db;
                __db2.a();
                __db2.j();
                try {
                    _stmt.t();
                    WorkerRecordDao.this.__db.o();
                    return null;
                } finally {
                    WorkerRecordDao.this.__db.k();
                    // hand the shared statement back so it can be reused
                    g0_2 value = WorkerRecordDao.this.__preparedStmtOfDeleteLink;
                    // The comparison is by identity: only when _stmt is the very object held in c
                    // is the flag a set to false.
                    if (_stmt == value.c) {
                        value.a.set(false);
                    }
                }
            }
        });
    }

    /**
     * Because the query is select *, column positions come from the table definition. The indexes
     * are therefore looked up by name once, before the loop, instead of being assumed.
     */
    @Override
    public List<Sample> getAllEntries() {
        d0_2 _statement = d0_2.v("select * from worker_record", 0);
        this.__db.b();
        Cursor _cursor = c_2.b(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfWorkerId = b_2.b(_cursor, "workerId");
            int _cursorIndexOfRecordId = b_2.b(_cursor, "recordId");
            int _cursorIndexOfHours = b_2.b(_cursor, "hours");
            ArrayList<Sample> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Sample _item = new Sample();
                _item.startTime = _cursor.getLong(_cursorIndexOfWorkerId);
                _item.endTime = _cursor.getLong(_cursorIndexOfRecordId);
                _item.value = _cursor.getDouble(_cursorIndexOfHours);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.x();
        }
    }

    /**
     * With no WHERE clause, worker_record rows whose recordId matches no record are kept with a
     * null date. In SQLite's ascending order these rows come first.
     */
    @Override
    public List<WorkerUsage> getAllEvents() {
        d0_2 _statement = d0_2.v("select workerId as id, record.date, hours from worker_record left join record on worker_record.recordId = record.id order by date asc", 0);
        this.__db.b();
        Cursor _cursor = c_2.b(this.__db, _statement, false, null);
        try {
            ArrayList<WorkerUsage> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new WorkerUsage(_cursor.getLong(0), DateConverter.fromTimestamp(_cursor.getLong(1)), _cursor.getDouble(2)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.x();
        }
    }

    /**
     * Binds workerId once and hands k1.f_2.a a Callable plus all three tables the query touches.
     * The Callable reads rows newest date first; the inner join drops rows without a record, while
     * the left join keeps rows without a construction.
     */
    @Override
    public k_2<List<TimedLabel>> observeLinks(long workerId) {
        final d0_2 _statement = d0_2.v("select date, construction.name, hours from worker_record inner join record on worker_record.recordId = record.id left join construction ON record.constructionId=construction.constructionId where workerId=? order by date desc", 1);
        _statement.V(1, workerId);
        return k1.f_2.a(this.__db, false, new String[]{"worker_record", "record", "construction"}, new Callable<List<TimedLabel>>() {
            @Override
            public List<TimedLabel> call() throws Exception {
                Cursor _cursor = c_2.b(WorkerRecordDao.this.__db, _statement, false, null);
                try {
                    ArrayList arrayList = new ArrayList(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        TimedLabel _item = new TimedLabel();
                        _item.timestamp = DateConverter.fromTimestamp(_cursor.getLong(0));
                        // The name is null when no construction row matches the record through the
                        // left join, or when the matched name itself is null.
                        if (_cursor.isNull(1)) {
                            _item.label = null;
                        } else {
                            _item.label = _cursor.getString(1);
                        }
                        _item.amount = _cursor.getDouble(2);
                        arrayList.add(_item);
                    }
                    return arrayList;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // call never releases _statement, so the same bound statement serves every
                // invocation; x runs only from finalize, when the garbage collector reclaims the
                // Callable.
                _statement.x();
            }
        });
    }

    /**
     * Wraps a single-row write through the REPLACE adapter, so an existing row for the same
     * workerId and recordId is overwritten rather than rejected.
     */
    @Override
    public a_2 insertEntry(final Sample entry) {
        return new g_2(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                b0_2 __db2 = WorkerRecordDao.this.__db;
                __db2.a();
                __db2.j();
                try {
                    WorkerRecordDao.this.__insertAdapterOfSample.h(entry);
                    WorkerRecordDao.this.__db.o();
                    return null;
                } finally {
                    WorkerRecordDao.this.__db.k();
                }
            }
        });
    }

    /**
     * Filters on recordId and lists only worker_record, because the query reads no other table.
     */
    @Override
    public k_2<List<Sample>> observeEntries(long recordId) {
        final d0_2 _statement = d0_2.v("select * from worker_record where recordId=?", 1);
        _statement.V(1, recordId);
        return k1.f_2.a(this.__db, false, new String[]{"worker_record"}, new Callable<List<Sample>>() {
            @Override
            public List<Sample> call() throws Exception {
                Cursor _cursor = c_2.b(WorkerRecordDao.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfWorkerId = b_2.b(_cursor, "workerId");
                    int _cursorIndexOfRecordId = b_2.b(_cursor, "recordId");
                    int _cursorIndexOfHours = b_2.b(_cursor, "hours");
                    ArrayList arrayList = new ArrayList(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        Sample _item = new Sample();
                        _item.startTime = _cursor.getLong(_cursorIndexOfWorkerId);
                        _item.endTime = _cursor.getLong(_cursorIndexOfRecordId);
                        _item.value = _cursor.getDouble(_cursorIndexOfHours);
                        arrayList.add(_item);
                    }
                    return arrayList;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.x();
            }
        });
    }

    /**
     * Identical to observeLinks except that dates sort ascending; despite the method name, the
     * filter is on workerId.
     */
    @Override
    public k_2<List<TimedLabel>> observeEventsByEntry(long workerId) {
        final d0_2 _statement = d0_2.v("select date, construction.name, hours from worker_record inner join record on worker_record.recordId = record.id left join construction ON record.constructionId=construction.constructionId where workerId=? order by date asc", 1);
        _statement.V(1, workerId);
        return k1.f_2.a(this.__db, false, new String[]{"worker_record", "record", "construction"}, new Callable<List<TimedLabel>>() {
            @Override
            public List<TimedLabel> call() throws Exception {
                Cursor _cursor = c_2.b(WorkerRecordDao.this.__db, _statement, false, null);
                try {
                    ArrayList arrayList = new ArrayList(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        TimedLabel _item = new TimedLabel();
                        _item.timestamp = DateConverter.fromTimestamp(_cursor.getLong(0));
                        if (_cursor.isNull(1)) {
                            _item.label = null;
                        } else {
                            _item.label = _cursor.getString(1);
                        }
                        _item.amount = _cursor.getDouble(2);
                        arrayList.add(_item);
                    }
                    return arrayList;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.x();
            }
        });
    }

    /**
     * Runs observeLinks' query once, newest first, and returns the list directly; unlike the
     * observed form, it releases the statement in finally.
     */
    @Override
    public List<TimedLabel> getEventsByEntry(long workerId) {
        d0_2 _statement = d0_2.v("select date, construction.name, hours from worker_record inner join record on worker_record.recordId = record.id left join construction ON record.constructionId=construction.constructionId where workerId=? order by date desc", 1);
        _statement.V(1, workerId);
        this.__db.b();
        Cursor _cursor = c_2.b(this.__db, _statement, false, null);
        try {
            ArrayList<TimedLabel> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                TimedLabel _item = new TimedLabel();
                _item.timestamp = DateConverter.fromTimestamp(_cursor.getLong(0));
                if (_cursor.isNull(1)) {
                    _item.label = null;
                } else {
                    _item.label = _cursor.getString(1);
                }
                _item.amount = _cursor.getDouble(2);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.x();
        }
    }

    /**
     * Combines the workerId filter with an inclusive date range and returns rows newest first. The
     * inner join removes rows without a record, so a null date never reaches the range test.
     */
    @Override
    public List<TimedLabel> getEventsBetween(long workerId, LocalDateTime startTimestamp, LocalDateTime endTimestamp) {
        d0_2 _statement = d0_2.v("select date, construction.name, hours from worker_record inner join record on worker_record.recordId = record.id left join construction ON record.constructionId=construction.constructionId where workerId=? and date between ? and ? order by date desc", 3);
        _statement.V(1, workerId);
        _statement.V(2, DateConverter.toTimestamp(startTimestamp));
        _statement.V(3, DateConverter.toTimestamp(endTimestamp));
        this.__db.b();
        Cursor _cursor = c_2.b(this.__db, _statement, false, null);
        try {
            ArrayList<TimedLabel> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                TimedLabel _item = new TimedLabel();
                _item.timestamp = DateConverter.fromTimestamp(_cursor.getLong(0));
                if (_cursor.isNull(1)) {
                    _item.label = null;
                } else {
                    _item.label = _cursor.getString(1);
                }
                _item.amount = _cursor.getDouble(2);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.x();
        }
    }

    /**
     * Filters on recordId, not workerId, so the result holds one Sample for each worker linked to
     * that record, mapped as in getAllEntries.
     */
    @Override
    public List<Sample> getEntriesByWorker(long recordId) {
        d0_2 _statement = d0_2.v("select * from worker_record where recordId=?", 1);
        _statement.V(1, recordId);
        this.__db.b();
        Cursor _cursor = c_2.b(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfWorkerId = b_2.b(_cursor, "workerId");
            int _cursorIndexOfRecordId = b_2.b(_cursor, "recordId");
            int _cursorIndexOfHours = b_2.b(_cursor, "hours");
            ArrayList<Sample> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Sample _item = new Sample();
                _item.startTime = _cursor.getLong(_cursorIndexOfWorkerId);
                _item.endTime = _cursor.getLong(_cursorIndexOfRecordId);
                _item.value = _cursor.getDouble(_cursorIndexOfHours);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.x();
        }
    }

    /**
     * Same filter as getEventsBetween but oldest first. Example: a range from day 1 to day 3
     * returns rows dated day 1, 2 and 3 in that order, each end included.
     */
    @Override
    public List<TimedLabel> getEntryEventsBetween(long workerId, LocalDateTime startTimestamp, LocalDateTime endTimestamp) {
        d0_2 _statement = d0_2.v("select date, construction.name, hours from worker_record inner join record on worker_record.recordId = record.id left join construction ON record.constructionId=construction.constructionId where workerId=? and date between ? and ? order by date asc", 3);
        _statement.V(1, workerId);
        _statement.V(2, DateConverter.toTimestamp(startTimestamp));
        _statement.V(3, DateConverter.toTimestamp(endTimestamp));
        this.__db.b();
        Cursor _cursor = c_2.b(this.__db, _statement, false, null);
        try {
            ArrayList<TimedLabel> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                TimedLabel _item = new TimedLabel();
                _item.timestamp = DateConverter.fromTimestamp(_cursor.getLong(0));
                if (_cursor.isNull(1)) {
                    _item.label = null;
                } else {
                    _item.label = _cursor.getString(1);
                }
                _item.amount = _cursor.getDouble(2);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.x();
        }
    }

    /**
     * Runs the UPDATE adapter, so a Sample whose id pair has no row changes nothing; it neither
     * inserts nor throws for a missing row.
     */
    @Override
    public a_2 insertEntryAsync(final Sample entry) {
        return new g_2(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                b0_2 __db2 = WorkerRecordDao.this.__db;
                __db2.a();
                __db2.j();
                try {
                    WorkerRecordDao.this.__updateAdapterOfSample.f(entry);
                    WorkerRecordDao.this.__db.o();
                    return null;
                } finally {
                    WorkerRecordDao.this.__db.k();
                }
            }
        });
    }

    /**
     * The inner join on worker drops worker_record rows whose workerId has no worker row, and
     * results are sorted by worker name. The worker table is listed alongside worker_record
     * because the query reads both.
     */
    @Override
    public k_2<List<WorkerRecordAttendance>> observeCostsByEntry(final long recordId) {
        final d0_2 _statement = d0_2.v("select worker.workerId, worker.name, hours from worker_record inner join worker on worker_record.workerId = worker.workerId where recordId=? order by worker.name", 1);
        _statement.V(1, recordId);
        return k1.f_2.a(this.__db, false, new String[]{"worker_record", "worker"}, new Callable<List<WorkerRecordAttendance>>() {
            @Override
            public List<WorkerRecordAttendance> call() throws Exception {
                Cursor _cursor = c_2.b(WorkerRecordDao.this.__db, _statement, false, null);
                try {
                    ArrayList arrayList = new ArrayList(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // The worker name column is checked for null before reading, so a worker
                        // with no name yields a null name rather than a read of a null string.
                        WorkerRecordAttendance _item = new WorkerRecordAttendance(_cursor.getLong(0), _cursor.isNull(1) ? null : _cursor.getString(1), _cursor.getDouble(2));
                        arrayList.add(_item);
                    }
                    return arrayList;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.x();
            }
        });
    }
}
