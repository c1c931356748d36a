/*
 * Reads and writes the machine_record table, whose rows link a machine id to a record id with an
 * amount, and joins it to record, machine and construction to build dated usage lists. The
 * constructor builds four statement helpers once, and all of them share the one database handle:
 * three adapters that bind a Usage into insert-or-replace, insert-or-abort and update SQL, and one
 * parameterised delete. One-shot getters bind their arguments, copy a cursor into a list and, in
 * finally, close the cursor and call the statement's x(). Observe methods bind the statement up
 * front and pass a Callable, plus the names of the tables the SQL reads, to k1.f_2.a; each call()
 * of that Callable reads the rows again. Writes either run directly between database.j() and
 * database.k() or are wrapped in x8.g_2 Callables that do the same when called.
 */
package app.data.dao;

import android.database.Cursor;

import converter.DateConverter;
import entity.Usage;
import app.construction2.RenlaVia;
import app.construction2.MachineRecordAttendance;
import usage.MachineUsage;

import java.time.LocalDateTime;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every query and helper here goes through the handle passed to the constructor, and each helper
 * is created once and reused by every call on this instance.
 */
public final class MachineRecordDaoImpl implements ConstructionDao2 {
  public final app.adapter.b0_2 database;

  /**
   * Insert helper with OR REPLACE, used by insert(Usage): a row that conflicts with an existing
   * one replaces it instead of failing the write.
   */
  public final app.adapter.m_2 insertOrReplaceAdapter;

  /**
   * Insert helper with OR ABORT, used by insertAll: a conflicting row makes the statement fail
   * instead of overwriting the stored one.
   */
  public final app.adapter.m_2 insertAdapter;

  /**
   * Update helper with OR ABORT, so a constraint conflict raised by the update fails it instead of
   * being resolved.
   */
  public final app.adapter.m_2 updateAdapter;

  /**
   * Delete of one machine and record link, used only by deleteLink.
   */
  public final app.adapter.g0_2 deleteStatement;

  public MachineRecordDaoImpl(app.adapter.b0_2 database) {
    this.database = database;
    this.insertOrReplaceAdapter = new app.adapter.m_2(database) {
      @Override
      public String c() {
        // e() fills the three placeholders in VALUES order: machineId, recordId, amount.
        return "INSERT OR REPLACE INTO `machine_record` (`machineId`,`recordId`,`amount`) VALUES (?,?,?)";
      }

      // The value arrives untyped and is cast to Usage, so handing any other type to this adapter
      // throws ClassCastException.
      @Override
      public void e(n1.f_2 stmt, Object value) {
        final Usage entity = (Usage) value;
        stmt.V(1, entity.machineId);
        stmt.V(2, entity.recordId);
        stmt.A(3, entity.amount);
      }
    };
    this.insertAdapter = new app.adapter.m_2(database) {
      @Override
      public String c() {
        return "INSERT OR ABORT INTO `machine_record` (`machineId`,`recordId`,`amount`) VALUES (?,?,?)";
      }

      @Override
      public void e(n1.f_2 stmt, Object value) {
        final Usage entity = (Usage) value;
        stmt.V(1, entity.machineId);
        stmt.V(2, entity.recordId);
        stmt.A(3, entity.amount);
      }
    };
    this.updateAdapter = new app.adapter.m_2(database) {
      @Override
      public String c() {
        // The key columns appear both in SET and in WHERE, which is why e() below binds five
        // values for one entity.
        return "UPDATE OR ABORT `machine_record` SET `machineId` = ?,`recordId` = ?,`amount` = ? WHERE `machineId` = ? AND `recordId` = ?";
      }

      @Override
      public void e(n1.f_2 stmt, Object value) {
        final Usage entity = (Usage) value;
        stmt.V(1, entity.machineId);
        stmt.V(2, entity.recordId);
        stmt.A(3, entity.amount);
        // Positions 4 and 5 repeat the ids from 1 and 2, so the row can't move to a new id pair.
        // For example, machineId 7, recordId 3 and amount 2.5 bind 7, 3, 2.5, 7, 3: only row (7,
        // 3) matches, and only its amount can change.
        stmt.V(4, entity.machineId);
        stmt.V(5, entity.recordId);
      }
    };
    this.deleteStatement = new app.adapter.g0_2(database) {
      @Override
      public String c() {
        // recordId is the first placeholder and machineId the second. deleteLink binds them in
        // that order, so reordering these conditions means reordering its binds too.
        final String _query = "delete from machine_record where recordId=? and machineId=?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<Usage> usages) {
    database.b();
    database.a();
    database.j();
    try {
      insertAdapter.g(usages);
      database.o();
    } finally {
      database.k();
    }
  }

  @Override
  public List<MachineUsage> getEntriesBetween(final LocalDateTime from, final LocalDateTime to) {
    final String _sql = "select machineId as id, record.date, amount from machine_record left join record on machine_record.recordId = record.id where date between ? and ? order by date asc";
    // The second argument is the number of placeholders in the SQL: 2 here for the two bounds. The
    // other queries pass 0, 1 or 3 to match their own SQL.
    final app.adapter.d0_2 _statement = app.adapter.d0_2.v(_sql, 2);
    int _argIndex = 1;
    // The bounds go through DateConverter.toMillis, the counterpart of the fromMillis used below
    // to read the date column, so the comparison is made between long values.
    final long _tmp = DateConverter.toMillis(from);
    _statement.V(_argIndex, _tmp);
    _argIndex = 2;
    final long _tmp_1 = DateConverter.toMillis(to);
    _statement.V(_argIndex, _tmp_1);
    database.b();
    final Cursor _cursor = l1.c_2.b(database, _statement, false, null);
    try {
      // The capacity is taken from getCount, so the list does not have to grow while rows are
      // copied.
      final List<MachineUsage> _result = new ArrayList<MachineUsage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MachineUsage _item;
        final long _tmpId;
        // Columns are read by position, as fixed by the select list: 0 is machineId aliased as id,
        // 1 is record.date and 2 is amount.
        _tmpId = _cursor.getLong(0);
        final LocalDateTime _tmpDate;
        final long _tmp_2;
        _tmp_2 = _cursor.getLong(1);
        _tmpDate = DateConverter.fromMillis(_tmp_2);
        final double _tmpValue;
        _tmpValue = _cursor.getDouble(2);
        _item = new MachineUsage(_tmpId,_tmpDate,_tmpValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both releases sit in finally, so they also run when reading a row or converting a date
      // throws.
      _cursor.close();
      _statement.x();
    }
  }

  @Override
  public p8.a_2 deleteLink(final long recordId, final long machineId) {
    return new x8.g_2(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Each call() gets the statement from the helper and binds the ids captured by this
        // method, recordId first to match the SQL.
        final n1.f_2 _stmt = deleteStatement.a();
        int _argIndex = 1;
        _stmt.V(_argIndex, recordId);
        _argIndex = 2;
        _stmt.V(_argIndex, machineId);
        database.a();
        database.j();
        try {
          // o() comes after t(), so it is skipped when the delete throws, while k() in finally
          // runs either way.
          _stmt.t();
          database.o();
          return null;
        } finally {
          database.k();
          // release the shared statement if it is the cached one
          if (_stmt == deleteStatement.c) {
            deleteStatement.a.set(false);
          }
        }
      }
    });
  }

  @Override
  public List<Usage> getAll() {
    final String _sql = "select * from machine_record";
    final app.adapter.d0_2 _statement = app.adapter.d0_2.v(_sql, 0);
    database.b();
    final Cursor _cursor = l1.c_2.b(database, _statement, false, null);
    try {
      // Because select * leaves the column order to the table definition, the indexes come from
      // the column names, looked up once before the loop rather than hard-coded.
      final int _cursorIndexOfMachineId = l1.b_2.b(_cursor, "machineId");
      final int _cursorIndexOfRecordId = l1.b_2.b(_cursor, "recordId");
      final int _cursorIndexOfAmount = l1.b_2.b(_cursor, "amount");
      final List<Usage> _result = new ArrayList<Usage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Usage _item;
        _item = new Usage();
        _item.machineId = _cursor.getLong(_cursorIndexOfMachineId);
        _item.recordId = _cursor.getLong(_cursorIndexOfRecordId);
        _item.amount = _cursor.getDouble(_cursorIndexOfAmount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.x();
    }
  }

  @Override
  public List<MachineUsage> getAllEntries() {
    final String _sql = "select machineId as id, record.date, amount from machine_record left join record on machine_record.recordId = record.id order by date asc";
    final app.adapter.d0_2 _statement = app.adapter.d0_2.v(_sql, 0);
    database.b();
    final Cursor _cursor = l1.c_2.b(database, _statement, false, null);
    try {
      final List<MachineUsage> _result = new ArrayList<MachineUsage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MachineUsage _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(0);
        final LocalDateTime _tmpDate;
        final long _tmp;
        _tmp = _cursor.getLong(1);
        _tmpDate = DateConverter.fromMillis(_tmp);
        final double _tmpValue;
        _tmpValue = _cursor.getDouble(2);
        _item = new MachineUsage(_tmpId,_tmpDate,_tmpValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.x();
    }
  }

  @Override
  public List<Usage> getByMachine(final long recordId) {
    final String _sql = "select * from machine_record where recordId=?";
    final app.adapter.d0_2 _statement = app.adapter.d0_2.v(_sql, 1);
    int _argIndex = 1;
    _statement.V(_argIndex, recordId);
    database.b();
    final Cursor _cursor = l1.c_2.b(database, _statement, false, null);
    try {
      final int _cursorIndexOfMachineId = l1.b_2.b(_cursor, "machineId");
      final int _cursorIndexOfRecordId = l1.b_2.b(_cursor, "recordId");
      final int _cursorIndexOfAmount = l1.b_2.b(_cursor, "amount");
      final List<Usage> _result = new ArrayList<Usage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Usage _item;
        _item = new Usage();
        _item.machineId = _cursor.getLong(_cursorIndexOfMachineId);
        _item.recordId = _cursor.getLong(_cursorIndexOfRecordId);
        _item.amount = _cursor.getDouble(_cursorIndexOfAmount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.x();
    }
  }

  @Override
  public p8.k_2<List<MachineRecordAttendance>> observeMachines(final long recordId) {
    final String _sql = "select machine.machineId, machine.name, amount, unitOfMeasure from machine_record inner join machine on machine_record.machineId = machine.machineId where recordId=? order by machine.name";
    final app.adapter.d0_2 _statement = app.adapter.d0_2.v(_sql, 1);
    int _argIndex = 1;
    _statement.V(_argIndex, recordId);
    // The array lists exactly the tables named in the SQL above, so keep the two in step when the
    // query changes.
    return k1.f_2.a(database, false, new String[] {"machine_record","machine"}, new Callable<List<MachineRecordAttendance>>() {
      @Override
      public List<MachineRecordAttendance> call() throws Exception {
        final Cursor _cursor = l1.c_2.b(database, _statement, false, null);
        try {
          final List<MachineRecordAttendance> _result = new ArrayList<MachineRecordAttendance>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MachineRecordAttendance _item;
            final long _tmpMachineId;
            _tmpMachineId = _cursor.getLong(0);
            final String _tmpName;
            // name and unitOfMeasure may be SQL NULL. The isNull check turns that into a Java null
            // without calling getString.
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(2);
            final String _tmpUnitOfMeasure;
            if (_cursor.isNull(3)) {
              _tmpUnitOfMeasure = null;
            } else {
              _tmpUnitOfMeasure = _cursor.getString(3);
            }
            _item = new MachineRecordAttendance(_tmpMachineId,_tmpName,_tmpAmount,_tmpUnitOfMeasure);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each call. The bound statement stays with the Callable
          // for later calls.
          _cursor.close();
        }
      }

      // The statement's x() waits until finalize because every call() reuses the same bound
      // statement, so running it after the first read would come too early.
      @Override
      public void finalize() {
        _statement.x();
      }
    });
  }

  @Override
  public p8.k_2<List<RenlaVia>> observeMachinesBetween(final long machineId,
      final LocalDateTime from, final LocalDateTime to) {
    final String _sql = "select date, construction.name, amount from machine_record inner join record on machine_record.recordId = record.id left join construction ON record.constructionId=construction.constructionId where machine_record.machineId=? and date between ? and ? order by date asc";
    final app.adapter.d0_2 _statement = app.adapter.d0_2.v(_sql, 3);
    int _argIndex = 1;
    // The bind order follows the SQL: 1 machineId, 2 from, 3 to.
    _statement.V(_argIndex, machineId);
    _argIndex = 2;
    final long _tmp = DateConverter.toMillis(from);
    _statement.V(_argIndex, _tmp);
    _argIndex = 3;
    final long _tmp_1 = DateConverter.toMillis(to);
    _statement.V(_argIndex, _tmp_1);
    return k1.f_2.a(database, false, new String[] {"machine_record","record","construction"}, new Callable<List<RenlaVia>>() {
      @Override
      public List<RenlaVia> call() throws Exception {
        final Cursor _cursor = l1.c_2.b(database, _statement, false, null);
        try {
          final List<RenlaVia> _result = new ArrayList<RenlaVia>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RenlaVia _item;
            final LocalDateTime _tmpDate;
            final long _tmp;
            _tmp = _cursor.getLong(0);
            _tmpDate = DateConverter.fromMillis(_tmp);
            final String _tmpSite;
            // construction.name is NULL whenever the left join found no construction for the
            // record, and that becomes a null site.
            if (_cursor.isNull(1)) {
              _tmpSite = null;
            } else {
              _tmpSite = _cursor.getString(1);
            }
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(2);
            _item = new RenlaVia(_tmpDate,_tmpSite,_tmpAmount);
            _result.add(_item);
          }
          return _result;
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

  @Override
  public p8.k_2<List<RenlaVia>> observeMachineUsage(final long machineId) {
    final String _sql = "select date, construction.name, amount from machine_record inner join record on machine_record.recordId = record.id left join construction ON record.constructionId=construction.constructionId where machine_record.machineId=? order by date desc";
    final app.adapter.d0_2 _statement = app.adapter.d0_2.v(_sql, 1);
    int _argIndex = 1;
    _statement.V(_argIndex, machineId);
    return k1.f_2.a(database, false, new String[] {"machine_record","record","construction"}, new Callable<List<RenlaVia>>() {
      @Override
      public List<RenlaVia> call() throws Exception {
        final Cursor _cursor = l1.c_2.b(database, _statement, false, null);
        try {
          final List<RenlaVia> _result = new ArrayList<RenlaVia>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RenlaVia _item;
            final LocalDateTime _tmpDate;
            final long _tmp;
            _tmp = _cursor.getLong(0);
            _tmpDate = DateConverter.fromMillis(_tmp);
            final String _tmpSite;
            if (_cursor.isNull(1)) {
              _tmpSite = null;
            } else {
              _tmpSite = _cursor.getString(1);
            }
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(2);
            _item = new RenlaVia(_tmpDate,_tmpSite,_tmpAmount);
            _result.add(_item);
          }
          return _result;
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

  @Override
  public p8.k_2<List<Usage>> observeEntries(final long recordId) {
    final String _sql = "select * from machine_record where recordId=?";
    final app.adapter.d0_2 _statement = app.adapter.d0_2.v(_sql, 1);
    int _argIndex = 1;
    _statement.V(_argIndex, recordId);
    return k1.f_2.a(database, false, new String[] {"machine_record"}, new Callable<List<Usage>>() {
      @Override
      public List<Usage> call() throws Exception {
        final Cursor _cursor = l1.c_2.b(database, _statement, false, null);
        try {
          final int _cursorIndexOfMachineId = l1.b_2.b(_cursor, "machineId");
          final int _cursorIndexOfRecordId = l1.b_2.b(_cursor, "recordId");
          final int _cursorIndexOfAmount = l1.b_2.b(_cursor, "amount");
          final List<Usage> _result = new ArrayList<Usage>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Usage _item;
            _item = new Usage();
            _item.machineId = _cursor.getLong(_cursorIndexOfMachineId);
            _item.recordId = _cursor.getLong(_cursorIndexOfRecordId);
            _item.amount = _cursor.getDouble(_cursorIndexOfAmount);
            _result.add(_item);
          }
          return _result;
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

  @Override
  public p8.k_2<List<RenlaVia>> observeUsage(final long machineId) {
    final String _sql = "select date, construction.name, amount from machine_record inner join record on machine_record.recordId = record.id left join construction ON record.constructionId=construction.constructionId where machine_record.machineId=? order by date asc";
    final app.adapter.d0_2 _statement = app.adapter.d0_2.v(_sql, 1);
    int _argIndex = 1;
    _statement.V(_argIndex, machineId);
    return k1.f_2.a(database, false, new String[] {"machine_record","record","construction"}, new Callable<List<RenlaVia>>() {
      @Override
      public List<RenlaVia> call() throws Exception {
        final Cursor _cursor = l1.c_2.b(database, _statement, false, null);
        try {
          final List<RenlaVia> _result = new ArrayList<RenlaVia>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RenlaVia _item;
            final LocalDateTime _tmpDate;
            final long _tmp;
            _tmp = _cursor.getLong(0);
            _tmpDate = DateConverter.fromMillis(_tmp);
            final String _tmpSite;
            if (_cursor.isNull(1)) {
              _tmpSite = null;
            } else {
              _tmpSite = _cursor.getString(1);
            }
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(2);
            _item = new RenlaVia(_tmpDate,_tmpSite,_tmpAmount);
            _result.add(_item);
          }
          return _result;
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

  @Override
  public p8.k_2<List<RenlaVia>> observeUsageBetween(final long machineId,
      final LocalDateTime from, final LocalDateTime to) {
    final String _sql = "select date, construction.name, amount from machine_record inner join record on machine_record.recordId = record.id left join construction ON record.constructionId=construction.constructionId where machine_record.machineId=? and date between ? and ? order by date desc";
    final app.adapter.d0_2 _statement = app.adapter.d0_2.v(_sql, 3);
    int _argIndex = 1;
    _statement.V(_argIndex, machineId);
    _argIndex = 2;
    final long _tmp = DateConverter.toMillis(from);
    _statement.V(_argIndex, _tmp);
    _argIndex = 3;
    final long _tmp_1 = DateConverter.toMillis(to);
    _statement.V(_argIndex, _tmp_1);
    return k1.f_2.a(database, false, new String[] {"machine_record","record","construction"}, new Callable<List<RenlaVia>>() {
      @Override
      public List<RenlaVia> call() throws Exception {
        final Cursor _cursor = l1.c_2.b(database, _statement, false, null);
        try {
          final List<RenlaVia> _result = new ArrayList<RenlaVia>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RenlaVia _item;
            final LocalDateTime _tmpDate;
            final long _tmp;
            _tmp = _cursor.getLong(0);
            _tmpDate = DateConverter.fromMillis(_tmp);
            final String _tmpSite;
            if (_cursor.isNull(1)) {
              _tmpSite = null;
            } else {
              _tmpSite = _cursor.getString(1);
            }
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(2);
            _item = new RenlaVia(_tmpDate,_tmpSite,_tmpAmount);
            _result.add(_item);
          }
          return _result;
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

  @Override
  public p8.a_2 insert(final Usage usage) {
    return new x8.g_2(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.a();
        database.j();
        try {
          insertOrReplaceAdapter.h(usage);
          database.o();
          return null;
        } finally {
          database.k();
        }
      }
    });
  }

  @Override
  public List<RenlaVia> getUsage(final long machineId) {
    final String _sql = "select date, construction.name, amount from machine_record inner join record on machine_record.recordId = record.id left join construction ON record.constructionId=construction.constructionId where machine_record.machineId=? order by date asc";
    final app.adapter.d0_2 _statement = app.adapter.d0_2.v(_sql, 1);
    int _argIndex = 1;
    _statement.V(_argIndex, machineId);
    database.b();
    final Cursor _cursor = l1.c_2.b(database, _statement, false, null);
    try {
      final List<RenlaVia> _result = new ArrayList<RenlaVia>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RenlaVia _item;
        final LocalDateTime _tmpDate;
        final long _tmp;
        _tmp = _cursor.getLong(0);
        _tmpDate = DateConverter.fromMillis(_tmp);
        final String _tmpSite;
        // A record without a matching construction leaves construction.name NULL, which becomes a
        // null site here.
        if (_cursor.isNull(1)) {
          _tmpSite = null;
        } else {
          _tmpSite = _cursor.getString(1);
        }
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(2);
        _item = new RenlaVia(_tmpDate,_tmpSite,_tmpAmount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.x();
    }
  }

  @Override
  public p8.a_2 delete(final Usage usage) {
    return new x8.g_2(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.a();
        database.j();
        try {
          insertOrReplaceAdapter.h(usage);
          database.o();
          return null;
        } finally {
          database.k();
        }
      }
    });
  }

  @Override
  public List<RenlaVia> getUsageBetween(final long machineId, final LocalDateTime from,
      final LocalDateTime to) {
    final String _sql = "select date, construction.name, amount from machine_record inner join record on machine_record.recordId = record.id left join construction ON record.constructionId=construction.constructionId where machine_record.machineId=? and date between ? and ? order by date asc";
    final app.adapter.d0_2 _statement = app.adapter.d0_2.v(_sql, 3);
    int _argIndex = 1;
    _statement.V(_argIndex, machineId);
    _argIndex = 2;
    final long _tmp = DateConverter.toMillis(from);
    _statement.V(_argIndex, _tmp);
    _argIndex = 3;
    final long _tmp_1 = DateConverter.toMillis(to);
    _statement.V(_argIndex, _tmp_1);
    database.b();
    final Cursor _cursor = l1.c_2.b(database, _statement, false, null);
    try {
      final List<RenlaVia> _result = new ArrayList<RenlaVia>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RenlaVia _item;
        final LocalDateTime _tmpDate;
        final long _tmp_2;
        _tmp_2 = _cursor.getLong(0);
        _tmpDate = DateConverter.fromMillis(_tmp_2);
        final String _tmpSite;
        if (_cursor.isNull(1)) {
          _tmpSite = null;
        } else {
          _tmpSite = _cursor.getString(1);
        }
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(2);
        _item = new RenlaVia(_tmpDate,_tmpSite,_tmpAmount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.x();
    }
  }
}
