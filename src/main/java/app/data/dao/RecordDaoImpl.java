/*
 * Stores and reads rows of the record table, converting them to and from JobDetails, JobSummary,
 * Summary and MaterialSummary objects, and also reads a single construction row. The constructor
 * builds four m_2 write adapters and one g0_2 delete statement. Each adapter pairs an SQL string
 * from c() with a binder e() that fills the placeholders in order; the public write methods run it
 * between database.a()/j() and k(), and reach o() only when the write returns normally. Reads
 * prepare a d0_2 statement, bind arguments, look up column indexes by name and turn each cursor
 * row into an object. Some reads run at once on the caller's thread and release their statement in
 * finally; others put the query in a Callable and release the statement from finalize. The list
 * and blob columns go through the CatalogLoader that getConverters() fetches lazily and caches,
 * shared by the binders and the readers.
 */
package app.data.dao;

import android.database.Cursor;

import c9.j_2;

import app.catalog.CatalogLoader;

import converter.DateConverter;

import app.adapter.b0_2;
import app.adapter.d0_2;
import app.adapter.g0_2;
import app.adapter.m_2;

import l1.b_2;
import l1.c_2;

import mapper.DateTimeMapper;

import app.construction2.ConstructionEntity;
import app.construction2.Investor;
import app.construction2.Locality;
import app.enums.ConstructionStateConverter;

import model.DateTimeWrapper;
import model.JobDetails;
import model.JobSummary;
import model.Location;
import model.MaterialSummary;
import model.Summary;

import n1.f_2;

import p8.a_2;
import p8.k_2;
import p8.p;

import uuid.UuidConverter;

import x8.g_2;

import java.time.LocalDateTime;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

/**
 * Implements RecordDao. Its adapters and delete statement are created once in the constructor and
 * reused by every call on this instance, so a binder or reader changed here affects all methods
 * that use it.
 */
public final class RecordDaoImpl implements RecordDao {
    /**
     * Database handle given to the constructor; the adapters, the cursor queries and the
     * getConverters lookup all use this same instance.
     */
    public final b0_2 database;
    /**
     * Writes a whole JobDetails as a new row with all eleven columns; insertRecord and
     * insertRecordAsync both use it.
     */
    public final m_2 insertAdapter;
    /**
     * Rewrites date, durationMs, note and the three weather columns of an existing row from a
     * JobSummary; it leaves uuid, constructionId, materials and descriptions as they are.
     */
    public final m_2 updateRecordAdapter;
    /**
     * Rewrites only the descriptions column of one row, taking the key and list from a Summary.
     */
    public final m_2 updateDescriptionsAdapter;
    /**
     * Rewrites only the materials column of one row, taking the key and list from a
     * MaterialSummary.
     */
    public final m_2 updateMaterialsAdapter;
    /**
     * Shared delete-by-id statement; deleteRecord binds a new id into it on each call and hands it
     * back in finally.
     */
    public final g0_2 deleteStatement;
    public final UuidConverter uuidConverter = new UuidConverter();
    /**
     * Cached CatalogLoader, null until the first getConverters() call fills it; read it only
     * through getConverters(), because a direct read before that call sees null.
     */
    public CatalogLoader converters;

    /**
     * Builds every write adapter and the delete statement against the same database instance; the
     * SQL text of each is supplied later through its c() method.
     */
    public RecordDaoImpl(b0_2 database) {
        this.database = database;
        this.insertAdapter = new m_2(database) {
            @Override
            public String c() {
                // Eleven placeholders, bound by e() in the order of the column list. nullif(?, 0)
                // makes a bound id of 0 reach the table as NULL, while any other id is stored as
                // given. With INSERT OR ABORT, a constraint clash such as a repeated id fails the
                // statement instead of replacing the row.
                return "INSERT OR ABORT INTO `record` (`id`,`uuid`,`constructionId`,`date`,`durationMs`,`note`,`materials`,`descriptions`,`weather_temperature`,`weather_humidity`,`weather_clouds`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(final f_2 statement, final Object obj) {
                // Binding indexes follow the column list of c(): 1 id, 2 uuid, 3 constructionId, 4
                // date, 5 durationMs, 6 note, 7 materials, 8 descriptions, 9 to 11 weather. Adding
                // a column means changing the SQL, these indexes and every reader together.
                final JobDetails entity = (JobDetails) obj;
                statement.V(1, entity.id);
                // The uuid is stored as its text form, which UUID.fromString in the readers parses
                // back; a null uuid throws NullPointerException here, so the insert never runs.
                final String _tmp = entity.uuid.toString();
                if (_tmp == null) {
                    statement.y(2);
                } else {
                    statement.n(2, _tmp);
                }
                // createdAt fills the constructionId column, and the readers put constructionId
                // back into createdAt, so the pair must stay matched; all the per-construction
                // queries filter on this value.
                statement.V(3, entity.createdAt);
                // The date column holds the long from DateConverter.toTimestamp. All date filters,
                // ranges and orderings in this class compare these longs, so a change to that
                // encoding changes which rows the queries return and in what order.
                statement.V(4, DateConverter.toTimestamp(entity.scheduledAt));
                // updatedAt fills durationMs; the readers copy durationMs back into updatedAt.
                statement.V(5, entity.updatedAt);
                // A null note is bound as SQL NULL, and the readers turn a NULL note back into
                // null.
                if (entity.note == null) {
                    statement.y(6);
                } else {
                    statement.n(6, entity.note);
                }
                // The materials list is turned into a string by the converters' store; a null
                // string is written as NULL. The readers rebuild the list through loadMaterials,
                // so both sides must agree on the format.
                final String _tmp_1 = getConverters().store.j((List) entity.materials.items);
                if (_tmp_1 == null) {
                    statement.y(7);
                } else {
                    statement.n(7, _tmp_1);
                }
                // Descriptions use the same store serialisation as materials and come back through
                // loadDescriptions.
                final String _tmp_2 = getConverters().store.j((List) entity.descriptions.items);
                if (_tmp_2 == null) {
                    statement.y(8);
                } else {
                    statement.n(8, _tmp_2);
                }
                // Temperature, humidity and cloudiness are stored in the weather_temperature,
                // weather_humidity and weather_clouds columns, in that order. A null location
                // writes NULL to all three. The readers map the same three columns back onto a
                // Location.
                if (entity.location != null) {
                    statement.A(9, entity.location.temperature);
                    statement.A(10, entity.location.humidity);
                    statement.A(11, entity.location.cloudiness);
                } else {
                    statement.y(9);
                    statement.y(10);
                    statement.y(11);
                }
            }
        };
        this.updateRecordAdapter = new m_2(database) {
            @Override
            public String c() {
                // Index 1 sets id to the entity's own id and index 8 matches on that same id, so
                // the key does not change. durationMs receives entity.revision here, not
                // updatedAt. If no row has that id, nothing changes; a constraint violation fails
                // the statement because of OR ABORT.
                return "UPDATE OR ABORT `record` SET `id` = ?,`date` = ?,`durationMs` = ?,`note` = ?,`weather_temperature` = ?,`weather_humidity` = ?,`weather_clouds` = ? WHERE `id` = ?";
            }

            @Override
            public void e(final f_2 statement, final Object obj) {
                // Indexes 1 to 7 follow the SET list in order and index 8 is the WHERE key.
                final JobSummary entity = (JobSummary) obj;
                statement.V(1, entity.id);
                statement.V(2, DateConverter.toTimestamp(entity.scheduledAt));
                // revision goes into durationMs, the same column the insert fills from updatedAt,
                // so readers see it as updatedAt.
                statement.V(3, entity.revision);
                if (entity.note == null) {
                    statement.y(4);
                } else {
                    statement.n(4, entity.note);
                }
                // Same rule as the insert binder: a JobSummary with a null location clears all
                // three weather columns of the stored row, rather than keeping their old values.
                if (entity.location != null) {
                    statement.A(5, entity.location.temperature);
                    statement.A(6, entity.location.humidity);
                    statement.A(7, entity.location.cloudiness);
                } else {
                    statement.y(5);
                    statement.y(6);
                    statement.y(7);
                }
                // Same value as index 1, so the row is both found and kept under entity.id.
                statement.V(8, entity.id);
            }
        };
        this.updateDescriptionsAdapter = new m_2(database) {
            @Override
            public String c() {
                // The key comes from Summary.count. It is bound both as the new id and as the
                // WHERE key, so the matched row keeps its id. For count 42 the statement becomes,
                // in effect, set descriptions on the row with id 42.
                return "UPDATE OR ABORT `record` SET `id` = ?,`descriptions` = ? WHERE `id` = ?";
            }

            @Override
            public void e(final f_2 statement, final Object obj) {
                final Summary entity = (Summary) obj;
                statement.V(1, entity.count);
                // Only the descriptions list is written; a null serialisation sets the column to
                // NULL.
                final String _tmp = getConverters().store.j((List) entity.descriptions.items);
                if (_tmp == null) {
                    statement.y(2);
                } else {
                    statement.n(2, _tmp);
                }
                statement.V(3, entity.count);
            }
        };
        this.updateMaterialsAdapter = new m_2(database) {
            @Override
            public String c() {
                // Same shape as the descriptions update, but it writes the materials column;
                // MaterialSummary.count is the key at both index 1 and index 3.
                return "UPDATE OR ABORT `record` SET `id` = ?,`materials` = ? WHERE `id` = ?";
            }

            @Override
            public void e(final f_2 statement, final Object obj) {
                final MaterialSummary entity = (MaterialSummary) obj;
                statement.V(1, entity.count);
                // The materials list goes through the same store serialisation the insert binder
                // uses, so loadMaterials in the readers can parse it.
                final String _tmp = getConverters().store.j((List) entity.materials.items);
                if (_tmp == null) {
                    statement.y(2);
                } else {
                    statement.n(2, _tmp);
                }
                statement.V(3, entity.count);
            }
        };
        this.deleteStatement = new g0_2(database) {
            @Override
            public String c() {
                // One placeholder, bound per call in deleteRecord. An id that matches no row
                // deletes nothing and raises no error.
                return "delete from record where id=?";
            }
        };
    }

    @Override
    public long insertRecord(final JobDetails record) {
        database.b();
        database.a();
        database.j();
        try {
            final long _result = insertAdapter.i(record);
            database.o();
            return _result;
        } finally {
            database.k();
        }
    }

    @Override
    public p<Long> insertRecordAsync(final JobDetails job) {
        // Captures the job argument; each run of this callable inserts it again, so running it
        // twice tries two inserts of the same object.
        final Callable _callable = new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                database.a();
                database.j();
                try {
                    final long _result = insertAdapter.i(job);
                    database.o();
                    return _result;
                } finally {
                    database.k();
                }
            }
        };
        return new j_2<>(_callable);
    }

    @Override
    public a_2 insertItem(final Summary entry) {
        return new g_2(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.a();
                database.j();
                try {
                    // The adapter is called with f(), not the i() used by the inserts, and its
                    // result is not kept.
                    updateDescriptionsAdapter.f(entry);
                    database.o();
                    return null;
                } finally {
                    database.k();
                }
            }
        });
    }

    @Override
    public a_2 insertTotal(final JobSummary total) {
        return new g_2(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.a();
                database.j();
                try {
                    updateRecordAdapter.f(total);
                    database.o();
                    return null;
                } finally {
                    database.k();
                }
            }
        });
    }

    @Override
    public a_2 saveSummary(final MaterialSummary log) {
        return new g_2(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.a();
                database.j();
                try {
                    updateMaterialsAdapter.f(log);
                    database.o();
                    return null;
                } finally {
                    database.k();
                }
            }
        });
    }

    @Override
    public a_2 deleteRecord(final long jobId) {
        return new g_2(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // deleteStatement is shared by every deleteRecord call on this DAO, so the
                // statement obtained here is only valid until the finally block hands it back.
                final f_2 _stmt = deleteStatement.a();
                int _argIndex = 1;
                _stmt.V(_argIndex, jobId);
                database.a();
                database.j();
                try {
                    // If execution throws, o() is skipped, and k() and the hand-back in finally
                    // still run.
                    _stmt.t();
                    database.o();
                    return null;
                } finally {
                    database.k();
                    // Hand the shared statement back so it can be reused
                    if (_stmt == deleteStatement.c) {
                        deleteStatement.a.set(false);
                    }
                }
            }
        });
    }

    @Override
    public k_2<List<JobDetails>> observeRecordsByMachine(final long constructionId) {
        final String _sql = "select * from record where constructionId=?";
        // d0_2.v takes the SQL and its placeholder count, here 1; bind indexes start at 1.
        final d0_2 _statement = d0_2.v(_sql, 1);
        _statement.V(1, constructionId);
        return k1.f_2.a(this.database, false, new String[] {"record"}, new Callable<List<JobDetails>>() {
            @Override
            public List<JobDetails> call() throws Exception {
                // Each run of the callable opens a new cursor on the bound statement and closes it
                // in finally, so a row that fails to map still releases the cursor.
                final Cursor _cursor = c_2.b(database, _statement, false, null);
                try {
                    // Column indexes are looked up by name once per query, not once per row. The
                    // mapping below relies on these names matching the record table's columns.
                    final int _cursorIndexOfId = b_2.b(_cursor, "id");
                    final int _cursorIndexOfUuid = b_2.b(_cursor, "uuid");
                    final int _cursorIndexOfConstructionId = b_2.b(_cursor, "constructionId");
                    final int _cursorIndexOfScheduledAt = b_2.b(_cursor, "date");
                    final int _cursorIndexOfUpdatedAt = b_2.b(_cursor, "durationMs");
                    final int _cursorIndexOfNote = b_2.b(_cursor, "note");
                    final int _cursorIndexOfMaterials = b_2.b(_cursor, "materials");
                    final int _cursorIndexOfDescriptions = b_2.b(_cursor, "descriptions");
                    final int _cursorIndexOfLocationTemperature = b_2.b(_cursor, "weather_temperature");
                    final int _cursorIndexOfLocationHumidity = b_2.b(_cursor, "weather_humidity");
                    final int _cursorIndexOfLocationCloudiness = b_2.b(_cursor, "weather_clouds");
                    // The list is sized from getCount(); no matching rows give an empty list,
                    // never null.
                    final List<JobDetails> _result = new ArrayList<>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        // A Location is built for every row and attached even when the weather
                        // columns are NULL, so a record written with a null location is read back
                        // with a Location object, not null.
                        final Location _tmpLocation = new Location();
                        _tmpLocation.temperature = _cursor.getDouble(_cursorIndexOfLocationTemperature);
                        _tmpLocation.humidity = _cursor.getDouble(_cursorIndexOfLocationHumidity);
                        _tmpLocation.cloudiness = _cursor.getDouble(_cursorIndexOfLocationCloudiness);
                        final JobDetails _item;
                        _item = new JobDetails();
                        _item.id = _cursor.getLong(_cursorIndexOfId);
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfUuid);
                        }
                        // UUID.fromString throws when the column is NULL or does not hold a valid
                        // UUID string, which fails the whole query rather than skipping the row.
                        _item.uuid = UUID.fromString(_tmp);
                        // The constructionId column goes into createdAt, mirroring the insert
                        // binder.
                        _item.createdAt = _cursor.getLong(_cursorIndexOfConstructionId);
                        // DateConverter.fromTimestamp turns the stored long back into the
                        // LocalDateTime that toTimestamp produced on write.
                        _item.scheduledAt = DateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfScheduledAt));
                        _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        if (_cursor.isNull(_cursorIndexOfNote)) {
                            _item.note = null;
                        } else {
                            _item.note = _cursor.getString(_cursorIndexOfNote);
                        }
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfMaterials)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfMaterials);
                        }
                        // A NULL materials column is passed to loadMaterials as null, so how an
                        // empty value is represented is up to CatalogLoader.
                        _item.materials = getConverters().loadMaterials(_tmp_1);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfDescriptions)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfDescriptions);
                        }
                        _item.descriptions = getConverters().loadDescriptions(_tmp_2);
                        _item.location = _tmpLocation;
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
    public k_2<List<JobDetails>> observeRecordsPage(final long constructionId,
            final int offset, final int limit) {
        final String _sql = "select * from record where constructionId=? order by date desc limit ? offset ?";
        final d0_2 _statement = d0_2.v(_sql, 3);
        int _argIndex = 1;
        _statement.V(_argIndex, constructionId);
        _argIndex = 2;
        // limit takes index 2 because LIMIT comes before OFFSET in the SQL text; swapping the two
        // would use the page size as the skip count.
        _statement.V(_argIndex, limit);
        _argIndex = 3;
        _statement.V(_argIndex, offset);
        return k1.f_2.a(this.database, false, new String[] {"record"}, new Callable<List<JobDetails>>() {
            @Override
            public List<JobDetails> call() throws Exception {
                final Cursor _cursor = c_2.b(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = b_2.b(_cursor, "id");
                    final int _cursorIndexOfUuid = b_2.b(_cursor, "uuid");
                    final int _cursorIndexOfConstructionId = b_2.b(_cursor, "constructionId");
                    final int _cursorIndexOfScheduledAt = b_2.b(_cursor, "date");
                    final int _cursorIndexOfUpdatedAt = b_2.b(_cursor, "durationMs");
                    final int _cursorIndexOfNote = b_2.b(_cursor, "note");
                    final int _cursorIndexOfMaterials = b_2.b(_cursor, "materials");
                    final int _cursorIndexOfDescriptions = b_2.b(_cursor, "descriptions");
                    final int _cursorIndexOfLocationTemperature = b_2.b(_cursor, "weather_temperature");
                    final int _cursorIndexOfLocationHumidity = b_2.b(_cursor, "weather_humidity");
                    final int _cursorIndexOfLocationCloudiness = b_2.b(_cursor, "weather_clouds");
                    // The row mapping is the same as in observeRecordsByMachine; a change to the
                    // record columns must be repeated in each copy of this mapping in the class.
                    final List<JobDetails> _result = new ArrayList<>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Location _tmpLocation = new Location();
                        _tmpLocation.temperature = _cursor.getDouble(_cursorIndexOfLocationTemperature);
                        _tmpLocation.humidity = _cursor.getDouble(_cursorIndexOfLocationHumidity);
                        _tmpLocation.cloudiness = _cursor.getDouble(_cursorIndexOfLocationCloudiness);
                        final JobDetails _item;
                        _item = new JobDetails();
                        _item.id = _cursor.getLong(_cursorIndexOfId);
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfUuid);
                        }
                        // A NULL or malformed uuid in any row on the page throws here and fails
                        // the whole page.
                        _item.uuid = UUID.fromString(_tmp);
                        _item.createdAt = _cursor.getLong(_cursorIndexOfConstructionId);
                        _item.scheduledAt = DateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfScheduledAt));
                        _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        if (_cursor.isNull(_cursorIndexOfNote)) {
                            _item.note = null;
                        } else {
                            _item.note = _cursor.getString(_cursorIndexOfNote);
                        }
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfMaterials)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfMaterials);
                        }
                        _item.materials = getConverters().loadMaterials(_tmp_1);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfDescriptions)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfDescriptions);
                        }
                        _item.descriptions = getConverters().loadDescriptions(_tmp_2);
                        _item.location = _tmpLocation;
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
    public k_2<List<JobDetails>> getRecordsPage(final long constructionId,
            final int offset, final int limit) {
        final String _sql = "select * from record where constructionId=? order by date asc limit ? offset ?";
        final d0_2 _statement = d0_2.v(_sql, 3);
        int _argIndex = 1;
        _statement.V(_argIndex, constructionId);
        _argIndex = 2;
        // limit at index 2 and offset at index 3, as in the descending variant.
        _statement.V(_argIndex, limit);
        _argIndex = 3;
        _statement.V(_argIndex, offset);
        return k1.f_2.a(this.database, false, new String[] {"record"}, new Callable<List<JobDetails>>() {
            @Override
            public List<JobDetails> call() throws Exception {
                final Cursor _cursor = c_2.b(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = b_2.b(_cursor, "id");
                    final int _cursorIndexOfUuid = b_2.b(_cursor, "uuid");
                    final int _cursorIndexOfConstructionId = b_2.b(_cursor, "constructionId");
                    final int _cursorIndexOfScheduledAt = b_2.b(_cursor, "date");
                    final int _cursorIndexOfUpdatedAt = b_2.b(_cursor, "durationMs");
                    final int _cursorIndexOfNote = b_2.b(_cursor, "note");
                    final int _cursorIndexOfMaterials = b_2.b(_cursor, "materials");
                    final int _cursorIndexOfDescriptions = b_2.b(_cursor, "descriptions");
                    final int _cursorIndexOfLocationTemperature = b_2.b(_cursor, "weather_temperature");
                    final int _cursorIndexOfLocationHumidity = b_2.b(_cursor, "weather_humidity");
                    final int _cursorIndexOfLocationCloudiness = b_2.b(_cursor, "weather_clouds");
                    // Each row is mapped field by field in the same way as the other list readers;
                    // only the SQL ordering differs.
                    final List<JobDetails> _result = new ArrayList<>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Location _tmpLocation = new Location();
                        _tmpLocation.temperature = _cursor.getDouble(_cursorIndexOfLocationTemperature);
                        _tmpLocation.humidity = _cursor.getDouble(_cursorIndexOfLocationHumidity);
                        _tmpLocation.cloudiness = _cursor.getDouble(_cursorIndexOfLocationCloudiness);
                        final JobDetails _item;
                        _item = new JobDetails();
                        _item.id = _cursor.getLong(_cursorIndexOfId);
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfUuid);
                        }
                        _item.uuid = UUID.fromString(_tmp);
                        _item.createdAt = _cursor.getLong(_cursorIndexOfConstructionId);
                        _item.scheduledAt = DateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfScheduledAt));
                        _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        if (_cursor.isNull(_cursorIndexOfNote)) {
                            _item.note = null;
                        } else {
                            _item.note = _cursor.getString(_cursorIndexOfNote);
                        }
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfMaterials)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfMaterials);
                        }
                        _item.materials = getConverters().loadMaterials(_tmp_1);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfDescriptions)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfDescriptions);
                        }
                        _item.descriptions = getConverters().loadDescriptions(_tmp_2);
                        _item.location = _tmpLocation;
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
    public k_2<List<JobDetails>> observeRecordsPageInRange(
            final long constructionId, final int offset, final int limit, final LocalDateTime start,
            final LocalDateTime end) {
        final String _sql = "select * from record where constructionId=? and date between ? and ? order by date desc limit ? offset ?";
        final d0_2 _statement = d0_2.v(_sql, 5);
        int _argIndex = 1;
        _statement.V(_argIndex, constructionId);
        _argIndex = 2;
        // start and end go through DateConverter.toTimestamp, the same conversion the binders use
        // for the date column, so like values are compared. If start is later than end, BETWEEN
        // matches nothing and the page is empty.
        _statement.V(_argIndex, DateConverter.toTimestamp(start));
        _argIndex = 3;
        _statement.V(_argIndex, DateConverter.toTimestamp(end));
        _argIndex = 4;
        // With the two range bounds taking indexes 2 and 3, limit moves to index 4 and offset to
        // index 5.
        _statement.V(_argIndex, limit);
        _argIndex = 5;
        _statement.V(_argIndex, offset);
        return k1.f_2.a(this.database, false, new String[] {"record"}, new Callable<List<JobDetails>>() {
            @Override
            public List<JobDetails> call() throws Exception {
                final Cursor _cursor = c_2.b(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = b_2.b(_cursor, "id");
                    final int _cursorIndexOfUuid = b_2.b(_cursor, "uuid");
                    final int _cursorIndexOfConstructionId = b_2.b(_cursor, "constructionId");
                    final int _cursorIndexOfScheduledAt = b_2.b(_cursor, "date");
                    final int _cursorIndexOfUpdatedAt = b_2.b(_cursor, "durationMs");
                    final int _cursorIndexOfNote = b_2.b(_cursor, "note");
                    final int _cursorIndexOfMaterials = b_2.b(_cursor, "materials");
                    final int _cursorIndexOfDescriptions = b_2.b(_cursor, "descriptions");
                    final int _cursorIndexOfLocationTemperature = b_2.b(_cursor, "weather_temperature");
                    final int _cursorIndexOfLocationHumidity = b_2.b(_cursor, "weather_humidity");
                    final int _cursorIndexOfLocationCloudiness = b_2.b(_cursor, "weather_clouds");
                    // The row mapping matches the other list readers; only the temporary variable
                    // names differ, not the behaviour.
                    final List<JobDetails> _result = new ArrayList<>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Location _tmpLocation = new Location();
                        _tmpLocation.temperature = _cursor.getDouble(_cursorIndexOfLocationTemperature);
                        _tmpLocation.humidity = _cursor.getDouble(_cursorIndexOfLocationHumidity);
                        _tmpLocation.cloudiness = _cursor.getDouble(_cursorIndexOfLocationCloudiness);
                        final JobDetails _item;
                        _item = new JobDetails();
                        _item.id = _cursor.getLong(_cursorIndexOfId);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfUuid);
                        }
                        _item.uuid = UUID.fromString(_tmp_2);
                        _item.createdAt = _cursor.getLong(_cursorIndexOfConstructionId);
                        _item.scheduledAt = DateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfScheduledAt));
                        _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        if (_cursor.isNull(_cursorIndexOfNote)) {
                            _item.note = null;
                        } else {
                            _item.note = _cursor.getString(_cursorIndexOfNote);
                        }
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfMaterials)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfMaterials);
                        }
                        _item.materials = getConverters().loadMaterials(_tmp_3);
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfDescriptions)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfDescriptions);
                        }
                        _item.descriptions = getConverters().loadDescriptions(_tmp_4);
                        _item.location = _tmpLocation;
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
    public k_2<List<JobDetails>> observeRecordsPageInRangeDesc(
            final long constructionId, final int offset, final int limit, final LocalDateTime start,
            final LocalDateTime end) {
        final String _sql = "select * from record where constructionId=? and date between ? and ? order by date asc limit ? offset ?";
        final d0_2 _statement = d0_2.v(_sql, 5);
        int _argIndex = 1;
        _statement.V(_argIndex, constructionId);
        _argIndex = 2;
        // Both bounds use the same DateConverter encoding as the stored dates.
        _statement.V(_argIndex, DateConverter.toTimestamp(start));
        _argIndex = 3;
        _statement.V(_argIndex, DateConverter.toTimestamp(end));
        _argIndex = 4;
        _statement.V(_argIndex, limit);
        _argIndex = 5;
        _statement.V(_argIndex, offset);
        return k1.f_2.a(this.database, false, new String[] {"record"}, new Callable<List<JobDetails>>() {
            @Override
            public List<JobDetails> call() throws Exception {
                final Cursor _cursor = c_2.b(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = b_2.b(_cursor, "id");
                    final int _cursorIndexOfUuid = b_2.b(_cursor, "uuid");
                    final int _cursorIndexOfConstructionId = b_2.b(_cursor, "constructionId");
                    final int _cursorIndexOfScheduledAt = b_2.b(_cursor, "date");
                    final int _cursorIndexOfUpdatedAt = b_2.b(_cursor, "durationMs");
                    final int _cursorIndexOfNote = b_2.b(_cursor, "note");
                    final int _cursorIndexOfMaterials = b_2.b(_cursor, "materials");
                    final int _cursorIndexOfDescriptions = b_2.b(_cursor, "descriptions");
                    final int _cursorIndexOfLocationTemperature = b_2.b(_cursor, "weather_temperature");
                    final int _cursorIndexOfLocationHumidity = b_2.b(_cursor, "weather_humidity");
                    final int _cursorIndexOfLocationCloudiness = b_2.b(_cursor, "weather_clouds");
                    // The mapping matches observeRecordsPageInRange, so both orders produce
                    // identical JobDetails objects for the same row.
                    final List<JobDetails> _result = new ArrayList<>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Location _tmpLocation = new Location();
                        _tmpLocation.temperature = _cursor.getDouble(_cursorIndexOfLocationTemperature);
                        _tmpLocation.humidity = _cursor.getDouble(_cursorIndexOfLocationHumidity);
                        _tmpLocation.cloudiness = _cursor.getDouble(_cursorIndexOfLocationCloudiness);
                        final JobDetails _item;
                        _item = new JobDetails();
                        _item.id = _cursor.getLong(_cursorIndexOfId);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfUuid);
                        }
                        _item.uuid = UUID.fromString(_tmp_2);
                        _item.createdAt = _cursor.getLong(_cursorIndexOfConstructionId);
                        _item.scheduledAt = DateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfScheduledAt));
                        _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        if (_cursor.isNull(_cursorIndexOfNote)) {
                            _item.note = null;
                        } else {
                            _item.note = _cursor.getString(_cursorIndexOfNote);
                        }
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfMaterials)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfMaterials);
                        }
                        _item.materials = getConverters().loadMaterials(_tmp_3);
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfDescriptions)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfDescriptions);
                        }
                        _item.descriptions = getConverters().loadDescriptions(_tmp_4);
                        _item.location = _tmpLocation;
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
    public List<JobDetails> getRecordsForProject(final long constructionId) {
        final String _sql = "select * from record where constructionId=? order by date asc";
        final d0_2 _statement = d0_2.v(_sql, 1);
        int _argIndex = 1;
        _statement.V(_argIndex, constructionId);
        database.b();
        final Cursor _cursor = c_2.b(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = b_2.b(_cursor, "id");
            final int _cursorIndexOfUuid = b_2.b(_cursor, "uuid");
            final int _cursorIndexOfConstructionId = b_2.b(_cursor, "constructionId");
            final int _cursorIndexOfScheduledAt = b_2.b(_cursor, "date");
            final int _cursorIndexOfUpdatedAt = b_2.b(_cursor, "durationMs");
            final int _cursorIndexOfNote = b_2.b(_cursor, "note");
            final int _cursorIndexOfMaterials = b_2.b(_cursor, "materials");
            final int _cursorIndexOfDescriptions = b_2.b(_cursor, "descriptions");
            final int _cursorIndexOfLocationTemperature = b_2.b(_cursor, "weather_temperature");
            final int _cursorIndexOfLocationHumidity = b_2.b(_cursor, "weather_humidity");
            final int _cursorIndexOfLocationCloudiness = b_2.b(_cursor, "weather_clouds");
            // An empty result gives an empty list; a row with a NULL uuid throws from
            // UUID.fromString and aborts the call.
            final List<JobDetails> _result = new ArrayList<>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Location _tmpLocation = new Location();
                _tmpLocation.temperature = _cursor.getDouble(_cursorIndexOfLocationTemperature);
                _tmpLocation.humidity = _cursor.getDouble(_cursorIndexOfLocationHumidity);
                _tmpLocation.cloudiness = _cursor.getDouble(_cursorIndexOfLocationCloudiness);
                final JobDetails _item;
                _item = new JobDetails();
                _item.id = _cursor.getLong(_cursorIndexOfId);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfUuid);
                }
                _item.uuid = UUID.fromString(_tmp);
                _item.createdAt = _cursor.getLong(_cursorIndexOfConstructionId);
                _item.scheduledAt = DateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfScheduledAt));
                _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _item.note = null;
                } else {
                    _item.note = _cursor.getString(_cursorIndexOfNote);
                }
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfMaterials)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfMaterials);
                }
                _item.materials = getConverters().loadMaterials(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDescriptions)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfDescriptions);
                }
                _item.descriptions = getConverters().loadDescriptions(_tmp_2);
                _item.location = _tmpLocation;
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement's x(), both on success and when a row
            // fails to map.
            _cursor.close();
            _statement.x();
        }
    }

    @Override
    public List<JobDetails> getRecordsInRange(final long constructionId, final LocalDateTime start,
            final LocalDateTime end) {
        final String _sql = "select * from record where constructionId=? and date between ? and ? order by date desc";
        final d0_2 _statement = d0_2.v(_sql, 3);
        int _argIndex = 1;
        _statement.V(_argIndex, constructionId);
        _argIndex = 2;
        // The bounds use toTimestamp like the stored dates; a reversed range returns an empty
        // list.
        _statement.V(_argIndex, DateConverter.toTimestamp(start));
        _argIndex = 3;
        _statement.V(_argIndex, DateConverter.toTimestamp(end));
        database.b();
        final Cursor _cursor = c_2.b(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = b_2.b(_cursor, "id");
            final int _cursorIndexOfUuid = b_2.b(_cursor, "uuid");
            final int _cursorIndexOfConstructionId = b_2.b(_cursor, "constructionId");
            final int _cursorIndexOfScheduledAt = b_2.b(_cursor, "date");
            final int _cursorIndexOfUpdatedAt = b_2.b(_cursor, "durationMs");
            final int _cursorIndexOfNote = b_2.b(_cursor, "note");
            final int _cursorIndexOfMaterials = b_2.b(_cursor, "materials");
            final int _cursorIndexOfDescriptions = b_2.b(_cursor, "descriptions");
            final int _cursorIndexOfLocationTemperature = b_2.b(_cursor, "weather_temperature");
            final int _cursorIndexOfLocationHumidity = b_2.b(_cursor, "weather_humidity");
            final int _cursorIndexOfLocationCloudiness = b_2.b(_cursor, "weather_clouds");
            // Mapping identical to the other readers; the NULL checks on uuid, note, materials and
            // descriptions only decide whether null or the column text is passed on.
            final List<JobDetails> _result = new ArrayList<>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Location _tmpLocation = new Location();
                _tmpLocation.temperature = _cursor.getDouble(_cursorIndexOfLocationTemperature);
                _tmpLocation.humidity = _cursor.getDouble(_cursorIndexOfLocationHumidity);
                _tmpLocation.cloudiness = _cursor.getDouble(_cursorIndexOfLocationCloudiness);
                final JobDetails _item;
                _item = new JobDetails();
                _item.id = _cursor.getLong(_cursorIndexOfId);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfUuid);
                }
                _item.uuid = UUID.fromString(_tmp_2);
                _item.createdAt = _cursor.getLong(_cursorIndexOfConstructionId);
                _item.scheduledAt = DateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfScheduledAt));
                _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _item.note = null;
                } else {
                    _item.note = _cursor.getString(_cursorIndexOfNote);
                }
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfMaterials)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfMaterials);
                }
                _item.materials = getConverters().loadMaterials(_tmp_3);
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfDescriptions)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfDescriptions);
                }
                _item.descriptions = getConverters().loadDescriptions(_tmp_4);
                _item.location = _tmpLocation;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.x();
        }
    }

    @Override
    public List<JobDetails> getRecordsBetween(final long constructionId, final LocalDateTime start,
            final LocalDateTime end) {
        final String _sql = "select * from record where constructionId=? and date between ? and ? order by date asc";
        final d0_2 _statement = d0_2.v(_sql, 3);
        int _argIndex = 1;
        _statement.V(_argIndex, constructionId);
        _argIndex = 2;
        _statement.V(_argIndex, DateConverter.toTimestamp(start));
        _argIndex = 3;
        _statement.V(_argIndex, DateConverter.toTimestamp(end));
        database.b();
        final Cursor _cursor = c_2.b(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = b_2.b(_cursor, "id");
            final int _cursorIndexOfUuid = b_2.b(_cursor, "uuid");
            final int _cursorIndexOfConstructionId = b_2.b(_cursor, "constructionId");
            final int _cursorIndexOfScheduledAt = b_2.b(_cursor, "date");
            final int _cursorIndexOfUpdatedAt = b_2.b(_cursor, "durationMs");
            final int _cursorIndexOfNote = b_2.b(_cursor, "note");
            final int _cursorIndexOfMaterials = b_2.b(_cursor, "materials");
            final int _cursorIndexOfDescriptions = b_2.b(_cursor, "descriptions");
            final int _cursorIndexOfLocationTemperature = b_2.b(_cursor, "weather_temperature");
            final int _cursorIndexOfLocationHumidity = b_2.b(_cursor, "weather_humidity");
            final int _cursorIndexOfLocationCloudiness = b_2.b(_cursor, "weather_clouds");
            // Same row mapping again; the locations, dates and converter calls behave exactly as
            // in the descending version.
            final List<JobDetails> _result = new ArrayList<>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Location _tmpLocation = new Location();
                _tmpLocation.temperature = _cursor.getDouble(_cursorIndexOfLocationTemperature);
                _tmpLocation.humidity = _cursor.getDouble(_cursorIndexOfLocationHumidity);
                _tmpLocation.cloudiness = _cursor.getDouble(_cursorIndexOfLocationCloudiness);
                final JobDetails _item;
                _item = new JobDetails();
                _item.id = _cursor.getLong(_cursorIndexOfId);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfUuid);
                }
                _item.uuid = UUID.fromString(_tmp_2);
                _item.createdAt = _cursor.getLong(_cursorIndexOfConstructionId);
                _item.scheduledAt = DateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfScheduledAt));
                _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _item.note = null;
                } else {
                    _item.note = _cursor.getString(_cursorIndexOfNote);
                }
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfMaterials)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfMaterials);
                }
                _item.materials = getConverters().loadMaterials(_tmp_3);
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfDescriptions)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfDescriptions);
                }
                _item.descriptions = getConverters().loadDescriptions(_tmp_4);
                _item.location = _tmpLocation;
                _result.add(_item);
            }
            return _result;
        } finally {
            // Same release order as the other blocking reads: cursor first, then x().
            _cursor.close();
            _statement.x();
        }
    }

    @Override
    public List<Long> getAllIds() {
        final String _sql = "select id from record order by id ASC";
        final d0_2 _statement = d0_2.v(_sql, 0);
        database.b();
        final Cursor _cursor = c_2.b(database, _statement, false, null);
        try {
            final List<Long> _result = new ArrayList<>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Long _item;
                // The query selects a single column, so index 0 is used directly instead of a
                // lookup by name.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getLong(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.x();
        }
    }

    @Override
    public p<List<Long>> observeIdsFrom(final long constructionId,
            final LocalDateTime date) {
        final String _sql = "select id from record where constructionId=? and date > ? order by date asc limit 1";
        final d0_2 _statement = d0_2.v(_sql, 2);
        int _argIndex = 1;
        _statement.V(_argIndex, constructionId);
        _argIndex = 2;
        _statement.V(_argIndex, DateConverter.toTimestamp(date));
        // Built with k1.f_2.b, which takes only the callable, unlike k1.f_2.a, which the
        // JobDetails list readers call with the database and the table name.
        return k1.f_2.b(new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                final Cursor _cursor = c_2.b(database, _statement, false, null);
                try {
                    // With limit 1 the list has at most one element, yet the same loop as
                    // getAllIds is used to fill it.
                    final List<Long> _result = new ArrayList<>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Long _item;
                        if (_cursor.isNull(0)) {
                            _item = null;
                        } else {
                            _item = _cursor.getLong(0);
                        }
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
    public p<List<Long>> observeIdsFromDesc(final long constructionId,
            final LocalDateTime date) {
        final String _sql = "select id from record where constructionId=? and date < ? order by date desc limit 1";
        final d0_2 _statement = d0_2.v(_sql, 2);
        int _argIndex = 1;
        _statement.V(_argIndex, constructionId);
        _argIndex = 2;
        // The same DateConverter encoding as the stored column, so < compares like values.
        _statement.V(_argIndex, DateConverter.toTimestamp(date));
        return k1.f_2.b(new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                final Cursor _cursor = c_2.b(database, _statement, false, null);
                try {
                    final List<Long> _result = new ArrayList<>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Long _item;
                        if (_cursor.isNull(0)) {
                            _item = null;
                        } else {
                            _item = _cursor.getLong(0);
                        }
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
    public p<LocalDateTime> observeEarliestDate(final long constructionId) {
        final String _sql = "select date from record where constructionId=? order by date asc limit 1";
        final d0_2 _statement = d0_2.v(_sql, 1);
        int _argIndex = 1;
        _statement.V(_argIndex, constructionId);
        return k1.f_2.b(new Callable<LocalDateTime>() {
            @Override
            public LocalDateTime call() throws Exception {
                final Cursor _cursor = c_2.b(database, _statement, false, null);
                try {
                    final LocalDateTime _result;
                    // moveToFirst() is false for a construction with no records, which leads to
                    // the exception below.
                    if (_cursor.moveToFirst()) {
                        _result = DateConverter.fromTimestamp(_cursor.getLong(0));
                    } else {
                        _result = null;
                    }
                    if (_result == null) {
                        // Callers that may ask about a construction without records must handle
                        // this error, because no value is produced.
                        throw new k1.a_2("Query returned empty result set: "
                                + _statement.o);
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
    public p<DateTimeWrapper> getSummary() {
        final String _sql = "select date from record order by date asc limit 1";
        final d0_2 _statement = d0_2.v(_sql, 0);
        return k1.f_2.b(new Callable<DateTimeWrapper>() {
            @Override
            public DateTimeWrapper call() throws Exception {
                final Cursor _cursor = c_2.b(database, _statement, false, null);
                try {
                    final DateTimeWrapper _result;
                    if (_cursor.moveToFirst()) {
                        // A null from fromMillis is treated the same as a missing row and leads to
                        // the exception.
                        _result = DateTimeMapper.fromMillis(_cursor.getLong(0));
                    } else {
                        _result = null;
                    }
                    if (_result == null) {
                        throw new k1.a_2("Query returned empty result set: "
                                + _statement.o);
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
    public p<DateTimeWrapper> getLastSummary() {
        final String _sql = "select date from record order by date desc limit 1";
        final d0_2 _statement = d0_2.v(_sql, 0);
        return k1.f_2.b(new Callable<DateTimeWrapper>() {
            @Override
            public DateTimeWrapper call() throws Exception {
                final Cursor _cursor = c_2.b(database, _statement, false, null);
                try {
                    final DateTimeWrapper _result;
                    if (_cursor.moveToFirst()) {
                        // Only the first row of the descending order is read, which is the largest
                        // stored date long.
                        _result = DateTimeMapper.fromMillis(_cursor.getLong(0));
                    } else {
                        _result = null;
                    }
                    if (_result == null) {
                        throw new k1.a_2("Query returned empty result set: "
                                + _statement.o);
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
    public p<DateTimeWrapper> getSummaryFor(final long constructionId) {
        final String _sql = "select date from record where constructionId=? order by date desc limit 1";
        final d0_2 _statement = d0_2.v(_sql, 1);
        int _argIndex = 1;
        // The only argument is the construction key; without it the query would behave like
        // getLastSummary.
        _statement.V(_argIndex, constructionId);
        return k1.f_2.b(new Callable<DateTimeWrapper>() {
            @Override
            public DateTimeWrapper call() throws Exception {
                final Cursor _cursor = c_2.b(database, _statement, false, null);
                try {
                    final DateTimeWrapper _result;
                    if (_cursor.moveToFirst()) {
                        _result = DateTimeMapper.fromMillis(_cursor.getLong(0));
                    } else {
                        _result = null;
                    }
                    if (_result == null) {
                        throw new k1.a_2("Query returned empty result set: "
                                + _statement.o);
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
    public k_2<JobDetails> observeRecord(final long jobId) {
        final String _sql = "select * from record where id=?";
        final d0_2 _statement = d0_2.v(_sql, 1);
        int _argIndex = 1;
        _statement.V(_argIndex, jobId);
        return k1.f_2.a(this.database, false, new String[] {"record"}, new Callable<JobDetails>() {
            @Override
            public JobDetails call() throws Exception {
                final Cursor _cursor = c_2.b(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = b_2.b(_cursor, "id");
                    final int _cursorIndexOfUuid = b_2.b(_cursor, "uuid");
                    final int _cursorIndexOfConstructionId = b_2.b(_cursor, "constructionId");
                    final int _cursorIndexOfScheduledAt = b_2.b(_cursor, "date");
                    final int _cursorIndexOfUpdatedAt = b_2.b(_cursor, "durationMs");
                    final int _cursorIndexOfNote = b_2.b(_cursor, "note");
                    final int _cursorIndexOfMaterials = b_2.b(_cursor, "materials");
                    final int _cursorIndexOfDescriptions = b_2.b(_cursor, "descriptions");
                    final int _cursorIndexOfLocationTemperature = b_2.b(_cursor, "weather_temperature");
                    final int _cursorIndexOfLocationHumidity = b_2.b(_cursor, "weather_humidity");
                    final int _cursorIndexOfLocationCloudiness = b_2.b(_cursor, "weather_clouds");
                    final JobDetails _result;
                    // Only the first row is mapped; any further rows are ignored.
                    if (_cursor.moveToFirst()) {
                        final Location _tmpLocation = new Location();
                        _tmpLocation.temperature = _cursor.getDouble(_cursorIndexOfLocationTemperature);
                        _tmpLocation.humidity = _cursor.getDouble(_cursorIndexOfLocationHumidity);
                        _tmpLocation.cloudiness = _cursor.getDouble(_cursorIndexOfLocationCloudiness);
                        _result = new JobDetails();
                        _result.id = _cursor.getLong(_cursorIndexOfId);
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfUuid);
                        }
                        _result.uuid = UUID.fromString(_tmp);
                        _result.createdAt = _cursor.getLong(_cursorIndexOfConstructionId);
                        _result.scheduledAt = DateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfScheduledAt));
                        _result.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        if (_cursor.isNull(_cursorIndexOfNote)) {
                            _result.note = null;
                        } else {
                            _result.note = _cursor.getString(_cursorIndexOfNote);
                        }
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfMaterials)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfMaterials);
                        }
                        // Materials and descriptions go through the same converters as in the list
                        // readers, so a single record and a list entry for the same row are built
                        // the same way.
                        _result.materials = getConverters().loadMaterials(_tmp_1);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfDescriptions)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfDescriptions);
                        }
                        _result.descriptions = getConverters().loadDescriptions(_tmp_2);
                        _result.location = _tmpLocation;
                    } else {
                        // No matching id gives null here rather than an exception.
                        _result = null;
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
    public p<JobDetails> getRecordAsync(final long constructionId) {
        final String _sql = "select * from record where constructionId=? order by date desc limit 1";
        final d0_2 _statement = d0_2.v(_sql, 1);
        int _argIndex = 1;
        _statement.V(_argIndex, constructionId);
        return k1.f_2.b(new Callable<JobDetails>() {
            @Override
            public JobDetails call() throws Exception {
                final Cursor _cursor = c_2.b(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = b_2.b(_cursor, "id");
                    final int _cursorIndexOfUuid = b_2.b(_cursor, "uuid");
                    final int _cursorIndexOfConstructionId = b_2.b(_cursor, "constructionId");
                    final int _cursorIndexOfScheduledAt = b_2.b(_cursor, "date");
                    final int _cursorIndexOfUpdatedAt = b_2.b(_cursor, "durationMs");
                    final int _cursorIndexOfNote = b_2.b(_cursor, "note");
                    final int _cursorIndexOfMaterials = b_2.b(_cursor, "materials");
                    final int _cursorIndexOfDescriptions = b_2.b(_cursor, "descriptions");
                    final int _cursorIndexOfLocationTemperature = b_2.b(_cursor, "weather_temperature");
                    final int _cursorIndexOfLocationHumidity = b_2.b(_cursor, "weather_humidity");
                    final int _cursorIndexOfLocationCloudiness = b_2.b(_cursor, "weather_clouds");
                    final JobDetails _result;
                    // The mapping is the same as in observeRecord; only the handling of an empty
                    // result differs.
                    if (_cursor.moveToFirst()) {
                        final Location _tmpLocation = new Location();
                        _tmpLocation.temperature = _cursor.getDouble(_cursorIndexOfLocationTemperature);
                        _tmpLocation.humidity = _cursor.getDouble(_cursorIndexOfLocationHumidity);
                        _tmpLocation.cloudiness = _cursor.getDouble(_cursorIndexOfLocationCloudiness);
                        _result = new JobDetails();
                        _result.id = _cursor.getLong(_cursorIndexOfId);
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfUuid);
                        }
                        _result.uuid = UUID.fromString(_tmp);
                        _result.createdAt = _cursor.getLong(_cursorIndexOfConstructionId);
                        _result.scheduledAt = DateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfScheduledAt));
                        _result.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        if (_cursor.isNull(_cursorIndexOfNote)) {
                            _result.note = null;
                        } else {
                            _result.note = _cursor.getString(_cursorIndexOfNote);
                        }
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfMaterials)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfMaterials);
                        }
                        _result.materials = getConverters().loadMaterials(_tmp_1);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfDescriptions)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfDescriptions);
                        }
                        _result.descriptions = getConverters().loadDescriptions(_tmp_2);
                        _result.location = _tmpLocation;
                    } else {
                        _result = null;
                    }
                    // A missing row ends here with k1.a_2, unlike observeRecord, which returns
                    // null.
                    if (_result == null) {
                        throw new k1.a_2("Query returned empty result set: "
                                + _statement.o);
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
    public p<List<JobDetails>> findRecords(final long constructionId) {
        // Oldest first, like getRecordsForProject, but deferred: the query runs when the p8.p is
        // subscribed.
        final String _sql = "select * from record where constructionId=? order by date asc";
        final d0_2 _statement = d0_2.v(_sql, 1);
        int _argIndex = 1;
        _statement.V(_argIndex, constructionId);
        return k1.f_2.b(new Callable<List<JobDetails>>() {
            @Override
            public List<JobDetails> call() throws Exception {
                final Cursor _cursor = c_2.b(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = b_2.b(_cursor, "id");
                    final int _cursorIndexOfUuid = b_2.b(_cursor, "uuid");
                    final int _cursorIndexOfConstructionId = b_2.b(_cursor, "constructionId");
                    final int _cursorIndexOfScheduledAt = b_2.b(_cursor, "date");
                    final int _cursorIndexOfUpdatedAt = b_2.b(_cursor, "durationMs");
                    final int _cursorIndexOfNote = b_2.b(_cursor, "note");
                    final int _cursorIndexOfMaterials = b_2.b(_cursor, "materials");
                    final int _cursorIndexOfDescriptions = b_2.b(_cursor, "descriptions");
                    final int _cursorIndexOfLocationTemperature = b_2.b(_cursor, "weather_temperature");
                    final int _cursorIndexOfLocationHumidity = b_2.b(_cursor, "weather_humidity");
                    final int _cursorIndexOfLocationCloudiness = b_2.b(_cursor, "weather_clouds");
                    final List<JobDetails> _result = new ArrayList<>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Location _tmpLocation = new Location();
                        _tmpLocation.temperature = _cursor.getDouble(_cursorIndexOfLocationTemperature);
                        _tmpLocation.humidity = _cursor.getDouble(_cursorIndexOfLocationHumidity);
                        _tmpLocation.cloudiness = _cursor.getDouble(_cursorIndexOfLocationCloudiness);
                        final JobDetails _item;
                        _item = new JobDetails();
                        _item.id = _cursor.getLong(_cursorIndexOfId);
                        // The same NULL checks as the other readers, written as conditional
                        // expressions; a NULL uuid still reaches UUID.fromString and throws.
                        _item.uuid = UUID.fromString(_cursor.isNull(_cursorIndexOfUuid) ? null : _cursor.getString(_cursorIndexOfUuid));
                        _item.createdAt = _cursor.getLong(_cursorIndexOfConstructionId);
                        _item.scheduledAt = DateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfScheduledAt));
                        _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        _item.note = _cursor.isNull(_cursorIndexOfNote) ? null : _cursor.getString(_cursorIndexOfNote);
                        // Null columns reach loadMaterials and loadDescriptions as null, just as
                        // in the other readers.
                        _item.materials = getConverters().loadMaterials(_cursor.isNull(_cursorIndexOfMaterials) ? null : _cursor.getString(_cursorIndexOfMaterials));
                        _item.descriptions = getConverters().loadDescriptions(_cursor.isNull(_cursorIndexOfDescriptions) ? null : _cursor.getString(_cursorIndexOfDescriptions));
                        _item.location = _tmpLocation;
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
    public p<ConstructionEntity> findConstruction(final long constructionId) {
        // The construction row the records belong to; a missing row throws k1.a_2 instead of
        // returning null.
        final String _sql = "select * from construction where constructionId=?";
        final d0_2 _statement = d0_2.v(_sql, 1);
        int _argIndex = 1;
        _statement.V(_argIndex, constructionId);
        return k1.f_2.b(new Callable<ConstructionEntity>() {
            @Override
            public ConstructionEntity call() throws Exception {
                final Cursor _cursor = c_2.b(database, _statement, false, null);
                try {
                    // This query reads the construction table, not record, so the columns differ:
                    // locality and investor are stored flattened into locality_* and investor_*
                    // columns.
                    final int _cursorIndexOfConstructionId = b_2.b(_cursor, "constructionId");
                    final int _cursorIndexOfUuid = b_2.b(_cursor, "uuid");
                    final int _cursorIndexOfName = b_2.b(_cursor, "name");
                    final int _cursorIndexOfConstructionState = b_2.b(_cursor, "constructionState");
                    final int _cursorIndexOfLocalityAddress = b_2.b(_cursor, "locality_address");
                    final int _cursorIndexOfLocalityLatitude = b_2.b(_cursor, "locality_latitude");
                    final int _cursorIndexOfLocalityLongitude = b_2.b(_cursor, "locality_longitude");
                    final int _cursorIndexOfInvestorName = b_2.b(_cursor, "investor_name");
                    final int _cursorIndexOfInvestorEmail = b_2.b(_cursor, "investor_email");
                    final int _cursorIndexOfInvestorPhoneNumber = b_2.b(_cursor, "investor_phoneNumber");
                    final ConstructionEntity _result;
                    if (_cursor.moveToFirst()) {
                        final Locality _tmpLocality;
                        // Locality is null only when address, latitude and longitude are all NULL.
                        // If any one of them is set, a Locality is built, and a NULL latitude or
                        // longitude is read through getDouble without a null check.
                        if (_cursor.isNull(_cursorIndexOfLocalityAddress) && _cursor.isNull(_cursorIndexOfLocalityLatitude) && _cursor.isNull(_cursorIndexOfLocalityLongitude)) {
                            _tmpLocality = null;
                        } else {
                            _tmpLocality = new Locality(_cursor.isNull(_cursorIndexOfLocalityAddress) ? null : _cursor.getString(_cursorIndexOfLocalityAddress),
                                    _cursor.getDouble(_cursorIndexOfLocalityLatitude), _cursor.getDouble(_cursorIndexOfLocalityLongitude));
                        }
                        final Investor _tmpInvestor;
                        // Investor is null only when all three columns are NULL; otherwise each
                        // part is null-checked on its own. For example, a row with only
                        // investor_email set gives Investor(null, email, null).
                        if (_cursor.isNull(_cursorIndexOfInvestorName) && _cursor.isNull(_cursorIndexOfInvestorEmail) && _cursor.isNull(_cursorIndexOfInvestorPhoneNumber)) {
                            _tmpInvestor = null;
                        } else {
                            _tmpInvestor = new Investor(_cursor.isNull(_cursorIndexOfInvestorName) ? null : _cursor.getString(_cursorIndexOfInvestorName),
                                    _cursor.isNull(_cursorIndexOfInvestorEmail) ? null : _cursor.getString(_cursorIndexOfInvestorEmail),
                                    _cursor.isNull(_cursorIndexOfInvestorPhoneNumber) ? null : _cursor.getString(_cursorIndexOfInvestorPhoneNumber));
                        }
                        // UUID.fromString throws on a NULL or malformed uuid. A NULL
                        // constructionState is passed to ConstructionStateConverter.fromString as
                        // null, so that converter decides the result.
                        _result = new ConstructionEntity(_cursor.getLong(_cursorIndexOfConstructionId),
                                UUID.fromString(_cursor.isNull(_cursorIndexOfUuid) ? null : _cursor.getString(_cursorIndexOfUuid)),
                                _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName),
                                ConstructionStateConverter.fromString(_cursor.isNull(_cursorIndexOfConstructionState) ? null : _cursor.getString(_cursorIndexOfConstructionState)),
                                _tmpLocality, _tmpInvestor);
                    } else {
                        _result = null;
                    }
                    // A construction id with no row produces this exception rather than a null
                    // entity.
                    if (_result == null) {
                        throw new k1.a_2("Query returned empty result set: "
                                + _statement.o);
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
    public int count() {
        final String _sql = "select count() from record";
        final d0_2 _statement = d0_2.v(_sql, 0);
        database.b();
        final Cursor _cursor = c_2.b(database, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                // The single aggregate value sits in column 0 of the first row.
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.x();
        }
    }

    /**
     * On first use, looks up CatalogLoader in database.l_3 by its class and caches it in
     * converters. The method is synchronized, so two first callers cannot interleave the null
     * check and the assignment. If the lookup yields null, the field stays null and the next call
     * looks again, and the caller then fails when it dereferences the result. The binders and
     * readers call this for every row, so after the first success it is just a field read under
     * the lock.
     */
    public final synchronized CatalogLoader getConverters() {
        if (converters == null) {
            converters = (CatalogLoader) database.l_3.get(CatalogLoader.class);
        }
        return converters;
    }
}
