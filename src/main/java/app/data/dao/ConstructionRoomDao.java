/*
 * Reads one construction row together with the workers linked to it through the
 * WorkerConstructionCrossRef table, and adds or removes rows of that link table. getMachine and
 * the callable built by observeMachine follow the same steps. They run the construction query and
 * gather its constructionId values into a keyed map of empty worker lists. They hand that map to
 * fillWorkers, which fills the lists from a join of the link and worker tables, and then build a
 * WorkerList from the first row. The two statement holders are created once in the constructor and
 * reused by every write, and each write runs between the database's j() and k() calls, reaching
 * o() only when the statement returns normally.
 */
package app.data.dao;

import android.database.Cursor;

import app.construction2.Investor;
import app.construction2.Locality;
import converter.UuidConverter;
import app.adapter.b0_2;
import app.adapter.d0_2;
import model.TimeSpan;
import model.WorkerList;
import state.ConstructionStateConverter;

import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Callable;

import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;

public final class ConstructionRoomDao implements MachineDao2 {

    /**
     * Shared by every query and write in this class; the constructor also passes it to both
     * statement holders.
     */
    public final b0_2 database;

    public final UuidConverter uuidConverter = new UuidConverter();

    /**
     * Holds the INSERT for the link table. It is bound from a TimeSpan, not from a worker or a
     * construction object.
     */
    public final app.adapter.m_2 insertCrossRef;

    /**
     * Holds the DELETE for the link table, bound from a TimeSpan in the same way as
     * insertCrossRef.
     */
    public final app.adapter.m_2 deleteCrossRef;

    /**
     * Both holders are assigned only here, so they exist before any write method can run.
     */
    public ConstructionRoomDao(b0_2 database) {
        this.database = database;

        this.insertCrossRef = new app.adapter.m_2(database) {
            @Override
            public String c() {
                // If the table's constraints reject the new row, OR ABORT fails this statement
                // instead of replacing or ignoring the existing row.
                return "INSERT OR ABORT INTO `WorkerConstructionCrossRef` (`workerId`,`constructionId`) VALUES (?,?)";
            }

            @Override
            public void e(n1.f_2 stmt, Object value) {
                final TimeSpan entity = (TimeSpan) value;
                // Index 1 fills the workerId placeholder and index 2 the constructionId
                // placeholder, so startMillis is stored as workerId and endMillis as
                // constructionId; swapping these two lines would swap which value lands in which
                // column.
                stmt.V(1, entity.startMillis);
                stmt.V(2, entity.endMillis);
            }
        };

        this.deleteCrossRef = new app.adapter.m_2(database) {
            @Override
            public String c() {
                // Both keys must match, so only the link for that exact pair is removed; other
                // links of the same worker or construction stay.
                return "DELETE FROM `WorkerConstructionCrossRef` WHERE `workerId` = ? AND `constructionId` = ?";
            }

            @Override
            public void e(n1.f_2 stmt, Object value) {
                final TimeSpan entity = (TimeSpan) value;
                // Bound in the same order as the insert, so deleting with the same TimeSpan values
                // targets the row that the insert wrote.
                stmt.V(1, entity.startMillis);
                stmt.V(2, entity.endMillis);
            }
        };
    }

    @Override
    public WorkerList getMachine(long constructionId) {
        final d0_2 sql = d0_2.v("select * from construction where constructionId=?", 1);
        // The query has one placeholder, filled at index 1 with the requested id.
        int _argIndex = 1;
        sql.V(_argIndex, constructionId);
        database.b();
        // The cursor is closed and sql.x() is called in the finally below, both on success and
        // when reading throws.
        final Cursor cursor = l1.c_2.b(database, sql, true, null);
        try {
            // Column positions are looked up by name rather than fixed, so they follow whatever
            // column order select * returns.
            final int constructionIdIndex = l1.b_2.b(cursor, "constructionId");

            final int uuidIndex = l1.b_2.b(cursor, "uuid");

            final int nameIndex = l1.b_2.b(cursor, "name");

            final int constructionStateIndex = l1.b_2.b(cursor, "constructionState");

            final int localityAddressIndex = l1.b_2.b(cursor, "locality_address");

            final int localityLatitudeIndex = l1.b_2.b(cursor, "locality_latitude");

            final int localityLongitudeIndex = l1.b_2.b(cursor, "locality_longitude");

            final int investorNameIndex = l1.b_2.b(cursor, "investor_name");

            final int investorEmailIndex = l1.b_2.b(cursor, "investor_email");

            final int investorPhoneNumberIndex = l1.b_2.b(cursor, "investor_phoneNumber");

            // Collects one empty worker list per constructionId seen in the result; fillWorkers
            // later adds workers into the lists held here, and the result reads them back from
            // here.
            final r.d_2<ArrayList<WorkerEntity>> _collectionWorkers = new r.d_2<ArrayList<WorkerEntity>>(10);
            while (cursor.moveToNext()) {
                // Rows with a null constructionId get no list, so their key is never queried by
                // fillWorkers.
                if (!cursor.isNull(constructionIdIndex)) {
                    final long _tmpKey = cursor.getLong(constructionIdIndex);
                    // A new list is stored only when f returns null for the key, so a repeated id
                    // reuses the list stored first.
                    ArrayList<WorkerEntity> _tmpWorkersCollection = _collectionWorkers.f(_tmpKey);
                    if (_tmpWorkersCollection == null) {
                        _tmpWorkersCollection = new ArrayList<WorkerEntity>();
                        _collectionWorkers.k(_tmpKey, _tmpWorkersCollection);
                    }
                }
            }
            // The loop above left the cursor past the last row; this rewinds it before moveToFirst
            // reads the first row again.
            cursor.moveToPosition(-1);
            // Must run before the result is built, because the list taken from _collectionWorkers
            // below is read only after fillWorkers has added workers to it.
            fillWorkers(_collectionWorkers);
            final WorkerList _result;
            // Only the first row is turned into a result; any further rows returned for the same
            // id are not read.
            if (cursor.moveToFirst()) {
                // The construction columns are decoded but only the workers are kept in the result.
                if (!cursor.isNull(constructionIdIndex)
                        || !cursor.isNull(uuidIndex)
                        || !cursor.isNull(nameIndex)
                        || !cursor.isNull(constructionStateIndex)
                        || !cursor.isNull(localityAddressIndex)
                        || !cursor.isNull(localityLatitudeIndex)
                        || !cursor.isNull(localityLongitudeIndex)
                        || !cursor.isNull(investorNameIndex)
                        || !cursor.isNull(investorEmailIndex)
                        || !cursor.isNull(investorPhoneNumberIndex)) {
                    final long _tmpConstructionId;
                    _tmpConstructionId = cursor.getLong(constructionIdIndex);
                    final UUID _tmpUuid;
                    final String _tmp;
                    if (cursor.isNull(uuidIndex)) {
                        _tmp = null;
                    } else {
                        _tmp = cursor.getString(uuidIndex);
                    }
                    Objects.requireNonNull(uuidConverter);
                    // UUID.fromString needs a non-null string in UUID form, so a null or malformed
                    // uuid column makes the whole call throw before a result is returned.
                    _tmpUuid = UUID.fromString(_tmp);
                    final String _tmpName;
                    if (cursor.isNull(nameIndex)) {
                        _tmpName = null;
                    } else {
                        _tmpName = cursor.getString(nameIndex);
                    }
                    final int _tmpConstructionState;
                    final String _tmp_1;
                    if (cursor.isNull(constructionStateIndex)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = cursor.getString(constructionStateIndex);
                    }
                    _tmpConstructionState = ConstructionStateConverter.parse(_tmp_1);
                    final Locality _tmpLocality;
                    // A Locality is built when at least one of its three columns is non-null; only
                    // when all three are null does it stay null.
                    if (cursor.isNull(localityAddressIndex)
                            && cursor.isNull(localityLatitudeIndex)
                            && cursor.isNull(localityLongitudeIndex)) {
                        _tmpLocality = null;
                    } else {
                        final String _tmpAddress;
                        if (cursor.isNull(localityAddressIndex)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = cursor.getString(localityAddressIndex);
                        }
                        final double _tmpLatitude;
                        // Latitude and longitude are read with getDouble whenever any locality
                        // column is non-null, so a row with only an address still produces a
                        // Locality.
                        _tmpLatitude = cursor.getDouble(localityLatitudeIndex);
                        final double _tmpLongitude;
                        _tmpLongitude = cursor.getDouble(localityLongitudeIndex);
                        _tmpLocality = new Locality(_tmpAddress, _tmpLatitude, _tmpLongitude);
                    }
                    final Investor _tmpInvestor;
                    // Same rule as for the locality: an Investor is built unless all three
                    // investor columns are null, and each missing string stays null inside it.
                    if (cursor.isNull(investorNameIndex)
                            && cursor.isNull(investorEmailIndex)
                            && cursor.isNull(investorPhoneNumberIndex)) {
                        _tmpInvestor = null;
                    } else {
                        final String _tmpName_1;
                        if (cursor.isNull(investorNameIndex)) {
                            _tmpName_1 = null;
                        } else {
                            _tmpName_1 = cursor.getString(investorNameIndex);
                        }
                        final String _tmpEmail;
                        if (cursor.isNull(investorEmailIndex)) {
                            _tmpEmail = null;
                        } else {
                            _tmpEmail = cursor.getString(investorEmailIndex);
                        }
                        final String _tmpPhoneNumber;
                        if (cursor.isNull(investorPhoneNumberIndex)) {
                            _tmpPhoneNumber = null;
                        } else {
                            _tmpPhoneNumber = cursor.getString(investorPhoneNumberIndex);
                        }
                        _tmpInvestor = new Investor(_tmpName_1, _tmpEmail, _tmpPhoneNumber);
                    }
                }
                final ArrayList<WorkerEntity> _tmpWorkersCollection_1;
                // The key is read again from the first row to fetch the list that fillWorkers
                // filled; a null id gives null here and then an empty list.
                if (!cursor.isNull(constructionIdIndex)) {
                    final long _tmpKey_1 = cursor.getLong(constructionIdIndex);
                    _tmpWorkersCollection_1 = _collectionWorkers.f(_tmpKey_1);
                } else {
                    _tmpWorkersCollection_1 = null;
                }
                final ArrayList<WorkerEntity> _workersCollection;
                // Falls back to an empty list, so when a row exists the result's workers field is
                // never null.
                if (_tmpWorkersCollection_1 == null) {
                    _workersCollection = new ArrayList<WorkerEntity>();
                } else {
                    _workersCollection = _tmpWorkersCollection_1;
                }
                // WorkerList is created with its no-argument constructor, and only its workers
                // field is set.
                _result = new WorkerList();
                _result.workers = _workersCollection;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            cursor.close();
            sql.x();
        }
    }

    @Override
    public void insertMachine(TimeSpan entity) {
        // database.b() runs first, then the insert runs between j() and k(). o() is reached only
        // when h returns normally, and k() in the finally runs either way, so a failed insert
        // still reaches k().
        database.b();
        final b0_2 _db = database;
        _db.a();
        _db.j();
        try {
            insertCrossRef.h(entity);
            database.o();
        } finally {
            database.k();
        }
    }

    @Override
    public p8.a_2 insertMachineAsync(TimeSpan entity) {
        // Nothing is written when this method returns; the insert runs only when call() is invoked
        // on the callable handed to x8.g_2. Unlike insertMachine, call() does not call
        // database.b() first, and it always returns null.
        final Callable callable = new Callable() {
            @Override
            public Object call() {
                final b0_2 _db = database;
                _db.a();
                _db.j();
                try {
                    insertCrossRef.h(entity);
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
    public p8.a_2 deleteMachineAsync(TimeSpan entity) {
        final Callable callable = new Callable() {
            @Override
            public Object call() {
                final b0_2 _db = database;
                _db.a();
                _db.j();
                try {
                    deleteCrossRef.f(entity);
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
    public p8.k_2<WorkerList> observeMachine(long constructionId) {
        final d0_2 sql = d0_2.v("select * from construction where constructionId=?", 1);
        int _argIndex = 1;
        sql.V(_argIndex, constructionId);
        // Names every table that the construction query and fillWorkers read: the link table,
        // worker and construction.
        final String[] _tableNames = {"WorkerConstructionCrossRef","worker","construction"};

        final Callable<WorkerList> _callable = new Callable<WorkerList>() {
            @Override
            public void finalize() {
                sql.x();
            }

            @Override
            public WorkerList call() {
                final b0_2 _db = database;
                _db.a();
                // Both reads, the construction query and fillWorkers, run between j() and k(), and
                // o() is reached only after the result has been built without an exception.
                _db.j();
                try {
                    final Cursor cursor = l1.c_2.b(database, sql, true, null);
                    try {
                        final int constructionIdIndex = l1.b_2.b(cursor, "constructionId");

                        final int uuidIndex = l1.b_2.b(cursor, "uuid");

                        final int nameIndex = l1.b_2.b(cursor, "name");

                        final int constructionStateIndex = l1.b_2.b(cursor, "constructionState");

                        final int localityAddressIndex = l1.b_2.b(cursor, "locality_address");

                        final int localityLatitudeIndex = l1.b_2.b(cursor, "locality_latitude");

                        final int localityLongitudeIndex = l1.b_2.b(cursor, "locality_longitude");

                        final int investorNameIndex = l1.b_2.b(cursor, "investor_name");

                        final int investorEmailIndex = l1.b_2.b(cursor, "investor_email");

                        final int investorPhoneNumberIndex = l1.b_2.b(cursor, "investor_phoneNumber");

                        final r.d_2<ArrayList<WorkerEntity>> _collectionWorkers = new r.d_2<ArrayList<WorkerEntity>>(10);
                        while (cursor.moveToNext()) {
                            if (!cursor.isNull(constructionIdIndex)) {
                                final long _tmpKey = cursor.getLong(constructionIdIndex);
                                ArrayList<WorkerEntity> _tmpWorkersCollection = _collectionWorkers.f(_tmpKey);
                                if (_tmpWorkersCollection == null) {
                                    _tmpWorkersCollection = new ArrayList<WorkerEntity>();
                                    _collectionWorkers.k(_tmpKey, _tmpWorkersCollection);
                                }
                            }
                        }
                        // As in getMachine, rewinding is needed because the key-gathering loop
                        // consumed every row.
                        cursor.moveToPosition(-1);
                        fillWorkers(_collectionWorkers);
                        final WorkerList _result;
                        if (cursor.moveToFirst()) {
                            // The construction columns are decoded but only the workers are kept in the result.
                            if (!cursor.isNull(constructionIdIndex)
                                    || !cursor.isNull(uuidIndex)
                                    || !cursor.isNull(nameIndex)
                                    || !cursor.isNull(constructionStateIndex)
                                    || !cursor.isNull(localityAddressIndex)
                                    || !cursor.isNull(localityLatitudeIndex)
                                    || !cursor.isNull(localityLongitudeIndex)
                                    || !cursor.isNull(investorNameIndex)
                                    || !cursor.isNull(investorEmailIndex)
                                    || !cursor.isNull(investorPhoneNumberIndex)) {
                                final long _tmpConstructionId;
                                _tmpConstructionId = cursor.getLong(constructionIdIndex);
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
                                final int _tmpConstructionState;
                                final String _tmp_1;
                                if (cursor.isNull(constructionStateIndex)) {
                                    _tmp_1 = null;
                                } else {
                                    _tmp_1 = cursor.getString(constructionStateIndex);
                                }
                                _tmpConstructionState = ConstructionStateConverter.parse(_tmp_1);
                                final Locality _tmpLocality;
                                if (cursor.isNull(localityAddressIndex)
                                        && cursor.isNull(localityLatitudeIndex)
                                        && cursor.isNull(localityLongitudeIndex)) {
                                    _tmpLocality = null;
                                } else {
                                    final String _tmpAddress;
                                    if (cursor.isNull(localityAddressIndex)) {
                                        _tmpAddress = null;
                                    } else {
                                        _tmpAddress = cursor.getString(localityAddressIndex);
                                    }
                                    final double _tmpLatitude;
                                    _tmpLatitude = cursor.getDouble(localityLatitudeIndex);
                                    final double _tmpLongitude;
                                    _tmpLongitude = cursor.getDouble(localityLongitudeIndex);
                                    _tmpLocality = new Locality(_tmpAddress, _tmpLatitude, _tmpLongitude);
                                }
                                final Investor _tmpInvestor;
                                if (cursor.isNull(investorNameIndex)
                                        && cursor.isNull(investorEmailIndex)
                                        && cursor.isNull(investorPhoneNumberIndex)) {
                                    _tmpInvestor = null;
                                } else {
                                    final String _tmpName_1;
                                    if (cursor.isNull(investorNameIndex)) {
                                        _tmpName_1 = null;
                                    } else {
                                        _tmpName_1 = cursor.getString(investorNameIndex);
                                    }
                                    final String _tmpEmail;
                                    if (cursor.isNull(investorEmailIndex)) {
                                        _tmpEmail = null;
                                    } else {
                                        _tmpEmail = cursor.getString(investorEmailIndex);
                                    }
                                    final String _tmpPhoneNumber;
                                    if (cursor.isNull(investorPhoneNumberIndex)) {
                                        _tmpPhoneNumber = null;
                                    } else {
                                        _tmpPhoneNumber = cursor.getString(investorPhoneNumberIndex);
                                    }
                                    _tmpInvestor = new Investor(_tmpName_1, _tmpEmail, _tmpPhoneNumber);
                                }
                            }
                            final ArrayList<WorkerEntity> _tmpWorkersCollection_1;
                            if (!cursor.isNull(constructionIdIndex)) {
                                final long _tmpKey_1 = cursor.getLong(constructionIdIndex);
                                _tmpWorkersCollection_1 = _collectionWorkers.f(_tmpKey_1);
                            } else {
                                _tmpWorkersCollection_1 = null;
                            }
                            final ArrayList<WorkerEntity> _workersCollection;
                            if (_tmpWorkersCollection_1 == null) {
                                _workersCollection = new ArrayList<WorkerEntity>();
                            } else {
                                _workersCollection = _tmpWorkersCollection_1;
                            }
                            _result = new WorkerList();
                            _result.workers = _workersCollection;
                        } else {
                            _result = null;
                        }
                        // If decoding throws, for example on a malformed uuid, o() is skipped,
                        // while the cursor is still closed and k() still runs through the two
                        // finally blocks.
                        database.o();
                        return _result;
                    } finally {
                        // Closed in the inner finally, so the cursor is already closed when k()
                        // runs in the outer one.
                        cursor.close();
                    }
                } finally {
                    database.k();
                }
            }
        };
        // The database, the flag true, the table names and the callable are handed on together;
        // this method runs no query itself.
        return k1.f_2.a(this.database, true, _tableNames, _callable);
    }

    /**
     * Adds WorkerEntity objects to the lists already held in map, keyed by constructionId. It only
     * fetches lists with f and never stores new keys into map, so the caller must put a list under
     * each key first.
     */
    public final void fillWorkers(r.d_2<ArrayList<WorkerEntity>> map) {
        // When i() reports true, the method returns before any SQL is built.
        if (map.i()) {
            return;
        }
        // Loads the workers in batches of at most 999 keys.
        if (map.m() > 999) {
            r.d_2<ArrayList<WorkerEntity>> _tmpInnerMap = new r.d_2<>(999);
            int _tmpIndex = 0;
            int _assignIndex = 0;
            {
                final int _limit = map.m();
                // Worked example: for 2500 keys the loop copies entries in order. After 999 and
                // again after 1998 copies it recurses on a full batch and starts a new one. The
                // remaining 502 are handled by the call after the loop, so each recursive call
                // gets at most 999 keys and takes the query path.
                while (_assignIndex < _limit) {
                    _tmpInnerMap.k(map.j(_assignIndex), map.n(_assignIndex));
                    _assignIndex++;
                    _tmpIndex++;
                    if (_tmpIndex == 999) {
                        fillWorkers(_tmpInnerMap);
                        _tmpInnerMap = new r.d_2<>(999);
                        _tmpIndex = 0;
                    }
                }
            }
            // Handles the final partial batch. A key count that is an exact multiple of 999 leaves
            // _tmpIndex at zero here, so no empty batch is queried.
            if (_tmpIndex > 0) {
                fillWorkers(_tmpInnerMap);
            }
            return;
        }

        final StringBuilder _stringBuilder = new StringBuilder();
        // The selected columns come in a fixed order that the hard-coded cursor indexes below
        // depend on: workerId 0, uuid 1, name 2, email 3, phoneNumber 4, and the link's
        // constructionId 5.
        _stringBuilder.append("SELECT `worker`.`workerId` AS `workerId`,`worker`.`uuid` AS `uuid`,`worker`.`name` AS `name`,`worker`.`email` AS `email`,`worker`.`phoneNumber` AS `phoneNumber`,_junction.`constructionId` FROM `WorkerConstructionCrossRef` AS _junction INNER JOIN `worker` ON (_junction.`workerId` = `worker`.`workerId`) WHERE _junction.`constructionId` IN (");
        final int _inputSize = map.m();
        // Must append exactly _inputSize placeholders between the parentheses, since _argCount and
        // the binding loop below supply one value per key.
        x.e.a(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final d0_2 _stmt = d0_2.v(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound at positions 1 to n in the order j returns them. The order of rows in the
        // join result does not matter, because each row is routed by its own constructionId.
        for (int i = 0; i < map.m(); i++) {
            final long item = map.j(i);
            _stmt.V(_argIndex, item);
            _argIndex++;
        }
        final Cursor _cursor = l1.c_2.b(database, _stmt, false, null);
        try {
            final int _itemKeyIndex = 5;
            final int _cursorIndexOfWorkerId = 0;
            final int _cursorIndexOfUuid = 1;
            final int _cursorIndexOfName = 2;
            final int _cursorIndexOfEmail = 3;
            final int _cursorIndexOfPhoneNumber = 4;
            while (_cursor.moveToNext()) {
                // Rows with a null link key, or with a key for which f returns null, are skipped.
                // A worker linked to two of the queried constructions appears in two rows and is
                // added as a separate WorkerEntity to each list.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<WorkerEntity> _tmpRelation = map.f(_tmpKey);
                    if (_tmpRelation != null) {
                        final long _tmpWorkerId;
                        _tmpWorkerId = _cursor.getLong(_cursorIndexOfWorkerId);
                        final UUID _tmpUuid;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfUuid);
                        }
                        Objects.requireNonNull(uuidConverter);
                        // A null or malformed worker uuid throws here, and the lists keep whatever
                        // workers were added before the failing row.
                        _tmpUuid = UUID.fromString(_tmp);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpEmail;
                        if (_cursor.isNull(_cursorIndexOfEmail)) {
                            _tmpEmail = null;
                        } else {
                            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        }
                        final String _tmpPhoneNumber;
                        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                            _tmpPhoneNumber = null;
                        } else {
                            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                        }
                        _tmpRelation.add(new WorkerEntity(_tmpWorkerId, _tmpUuid, _tmpName, _tmpEmail, _tmpPhoneNumber));
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
