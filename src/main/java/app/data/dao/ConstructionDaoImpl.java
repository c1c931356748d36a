/*
 * Maps ConstructionEntity objects to and from rows of the construction table using fixed SQL
 * strings. The constructor builds three statement holders on the shared database. insertionAdapter
 * and updateAdapter bind an entity into ten or eleven positional parameters, and deleteAdapter
 * supplies the delete SQL whose one parameter deleteById fills. Each write runs the same sequence
 * on database: a(), j(), the work, o() only on success, and k() in finally. Reads select rows,
 * resolve each column index from its name, and rebuild entities, turning the flattened locality_*
 * and investor_* columns back into nested Locality and Investor objects. getById and getAll read
 * at once, while the other methods wrap their work in Callables that run later.
 */
package app.data.dao;

import android.database.Cursor;

import app.construction2.ConstructionEntity;
import app.construction2.Investor;
import app.construction2.Locality;
import app.converter.UuidConverter;
import app.enums.ConstructionStateConverter;

import app.adapter.b0_2;
import app.adapter.d0_2;
import app.adapter.g0_2;
import app.adapter.m_2;

import p8.a_2;
import p8.k_2;
import p8.p;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("unchecked")
public final class ConstructionDaoImpl implements ConstructionDao {

    /**
     * Shared by every method and passed to each adapter's constructor, so all reads and writes in
     * this class act on this one instance.
     */
    public final b0_2 database;
    /**
     * Fills the INSERT from c() with an entity's fields; insert() and insertAsync() both pass
     * entities to its i().
     */
    public final m_2 insertionAdapter;
    /**
     * Fills the UPDATE from c() with the same ten values plus the id for the WHERE clause; only
     * update() uses it.
     */
    public final m_2 updateAdapter;
    /**
     * Supplies only the delete SQL; deleteById takes a statement from it and binds the id itself.
     */
    public final g0_2 deleteAdapter;


    public final UuidConverter uuidConverter = new UuidConverter();

    /**
     * Builds the three adapters once; each holds its SQL in c(), and the two m_2 subclasses also
     * bind entity values in e().
     */
    public ConstructionDaoImpl(b0_2 database) {
        this.database = database;

        this.insertionAdapter = new m_2(database) {
            @Override
            public String c() {
                // The ten placeholders follow the listed column order, which e() must match
                // position by position. nullif(?, 0) stores NULL instead of an id of 0, so an
                // entity built with constructionId 0 is inserted without an explicit id value, and
                // OR ABORT makes a constraint conflict fail just this statement.
                return "INSERT OR ABORT INTO `construction` (`constructionId`,`uuid`,`name`,`constructionState`,`locality_address`,`locality_latitude`,`locality_longitude`,`investor_name`,`investor_email`,`investor_phoneNumber`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(n1.f_2 statement, Object o) {
                // o must be a ConstructionEntity; any other type fails the cast with
                // ClassCastException before any value is bound.
                ConstructionEntity value = (ConstructionEntity) o;

                statement.V(1, value.constructionId);

                // value.uuid is dereferenced with no check, so the entity must carry a non-null
                // uuid; its text form is what the readers parse back with UUID.fromString.
                final String string = value.uuid.toString();

                if (string == null) {
                    statement.y(2);
                } else {
                    statement.n(2, string);
                }

                // Nullable strings all follow this shape: y(index) when the field is null,
                // n(index, value) otherwise.
                if (value.name == null) {
                    statement.y(3);
                } else {
                    statement.n(3, value.name);
                }

                // The state has no null branch; the value androidx.activity.e.l gives for it goes
                // to position 4 as is, and readers convert it back with
                // ConstructionStateConverter.fromString.
                statement.n(4, androidx.activity.e.l(value.constructionState));

                // Locality fills positions 5 to 7. A null locality sends all three through y; a
                // present one always passes latitude and longitude to A, even with a null address.
                // Readers rebuild a null Locality only when all three columns come back NULL.
                if (value.locality != null) {
                    if (value.locality.address == null) {
                        statement.y(5);
                    } else {
                        statement.n(5, value.locality.address);
                    }

                    statement.A(6, value.locality.latitude);
                    statement.A(7, value.locality.longitude);
                } else {
                    statement.y(5);
                    statement.y(6);
                    statement.y(7);
                }

                // Investor fills positions 8 to 10 under the same rule; all three of its fields
                // are strings, so each gets its own null check.
                if (value.investor != null) {
                    if (value.investor.name == null) {
                        statement.y(8);
                    } else {
                        statement.n(8, value.investor.name);
                    }

                    if (value.investor.email == null) {
                        statement.y(9);
                    } else {
                        statement.n(9, value.investor.email);
                    }

                    if (value.investor.phoneNumber == null) {
                        statement.y(10);
                    } else {
                        statement.n(10, value.investor.phoneNumber);
                    }
                } else {
                    statement.y(8);
                    statement.y(9);
                    statement.y(10);
                }
            }
        };

        this.updateAdapter = new m_2(database) {
            @Override
            public String c() {
                // SET names the same ten columns in the same order as the INSERT, and the eleventh
                // placeholder is the WHERE key.
                return "UPDATE OR ABORT `construction` SET `constructionId` = ?,`uuid` = ?,`name` = ?,`constructionState` = ?,`locality_address` = ?,`locality_latitude` = ?,`locality_longitude` = ?,`investor_name` = ?,`investor_email` = ?,`investor_phoneNumber` = ? WHERE `constructionId` = ?";
            }


            @Override
            public void e(n1.f_2 statement, Object o) {
                // Positions 1 to 10 are bound exactly as insertionAdapter binds them; adding or
                // moving a column means changing both SQL strings, both binders and all four row
                // readers together.
                var value = (ConstructionEntity) o;

                statement.V(1, value.constructionId);

                final String string = value.uuid.toString();

                if (string == null) {
                    statement.y(2);
                } else {
                    statement.n(2, string);
                }

                if (value.name == null) {
                    statement.y(3);
                } else {
                    statement.n(3, value.name);
                }

                statement.n(4, androidx.activity.e.l(value.constructionState));

                if (value.locality != null) {
                    if (value.locality.address == null) {
                        statement.y(5);
                    } else {
                        statement.n(5, value.locality.address);
                    }

                    statement.A(6, value.locality.latitude);
                    statement.A(7, value.locality.longitude);
                } else {
                    statement.y(5);
                    statement.y(6);
                    statement.y(7);
                }

                if (value.investor != null) {
                    if (value.investor.name == null) {
                        statement.y(8);
                    } else {
                        statement.n(8, value.investor.name);
                    }

                    if (value.investor.email == null) {
                        statement.y(9);
                    } else {
                        statement.n(9, value.investor.email);
                    }

                    if (value.investor.phoneNumber == null) {
                        statement.y(10);
                    } else {
                        statement.n(10, value.investor.phoneNumber);
                    }
                } else {
                    statement.y(8);
                    statement.y(9);
                    statement.y(10);
                }

                // Position 11 gets the same id as position 1, so the matched row keeps its id: an
                // entity with constructionId 7 runs SET constructionId = 7, ... WHERE
                // constructionId = 7. When no row has that id the UPDATE changes nothing and
                // raises no error.
                statement.V(11, value.constructionId);
            }
        };

        new AtomicBoolean(false);

        this.deleteAdapter = new g0_2(database) {
            @Override
            public String c() {
                // Its one placeholder is filled by deleteById; an id with no row deletes nothing.
                return "delete from construction where constructionId=?";
            }
        };
    }

    /**
     * Writes one row immediately and returns the long from insertionAdapter.i. The order is
     * database.b(), then a() and j(); o() is reached only if i() returns without throwing, and k()
     * runs in finally either way, so an exception from i() still reaches the caller after k().
     */
    @Override
    public long insert(ConstructionEntity construction) {
        database.b();

        database.a();
        database.j();

        long id;

        try {
            id = insertionAdapter.i(construction);
            database.o();
        } finally {
            database.k();
        }

        return id;
    }

    /**
     * Same write as insert(), but inside a Callable handed to c9.j_2, so no row is written when
     * this method returns; the insert happens only when call() runs, which returns the long from
     * i() boxed as a Long. Unlike insert(), call() has no database.b() step.
     */
    @Override
    public p<Long> insertAsync(ConstructionEntity construction) {
        return new c9.j_2<>(new Callable<Long>() {

            @Override
            public Long call() {
                database.a();
                database.j();
                try {
                    long id = insertionAdapter.i(construction);
                    database.o();
                    return id;
                } finally {
                    database.k();
                }
            }

        });
    }

    /**
     * Deferred like insertAsync, but wrapped in x8.g_2; updateAdapter.f gets the entity, whose
     * constructionId picks the row through parameter 11. call() returns null because Void has no
     * other value.
     */
    @Override
    public a_2 update(ConstructionEntity construction) {
        return new x8.g_2(new Callable<Void>() {

            @Override
            public Void call() {
                database.a();
                database.j();
                try {
                    updateAdapter.f(construction);
                    database.o();
                } finally {
                    database.k();
                }
                return null;
            }

        });
    }

    /**
     * Deferred like update. Each run of call() takes a statement from deleteAdapter.a(), binds the
     * captured id at position 1, then runs the a(), j(), t(), o() sequence, with k() and the flag
     * reset in finally.
     */
    @Override
    public a_2 deleteById(long constructionId) {
        return new x8.g_2(new Callable<Void>() {

            @Override
            public Void call() {
                // The id comes from the deleteById argument captured by the Callable, so every run
                // targets the same row id.
                n1.f_2 statement = deleteAdapter.a();
                statement.V(1, constructionId);
                database.a();
                database.j();
                try {
                    statement.t();
                    database.o();
                } finally {
                    database.k();
                    // hand the shared statement back for reuse
                    g0_2 lazySqliteStatement = deleteAdapter;
                    // The comparison is by identity: flag a is reset only when statement is the
                    // instance held in field c. Placing it after k() in finally means it also
                    // happens when t() throws.
                    if (statement == lazySqliteStatement.c) {
                        lazySqliteStatement.a.set(false);
                    }
                }
                return null;
            }

        });
    }

    /**
     * Reads at most one entity immediately and returns null when no row has the id. The query is
     * built and bound, database.b() runs, then the cursor is opened and mapped.
     */
    @Override
    public ConstructionEntity getById(long constructionId) {
        final var query = d0_2.v("select * from construction where constructionId=?", 1);

        query.V(1, constructionId);

        database.b();

        ConstructionEntity item = null;

        final Cursor cursor = l1.c_2.b(database, query,
                false, null);

        try {
            // Every column index comes from l1.b_2.b with the column's name rather than a fixed
            // position, and all ten are resolved before the row is read.
            final int colConstructionId = l1.b_2.b(cursor, "constructionId");

            final int colUuid = l1.b_2.b(cursor, "uuid");

            final int colName = l1.b_2.b(cursor, "name");

            final int colConstructionState = l1.b_2.b(cursor, "constructionState");

            final int colLocalityAddress = l1.b_2.b(cursor, "locality_address");

            final int colLocalityLatitude = l1.b_2.b(cursor, "locality_latitude");

            final int colLocalityLongitude = l1.b_2.b(cursor, "locality_longitude");

            final int colInvestorName = l1.b_2.b(cursor, "investor_name");

            final int colInvestorEmail = l1.b_2.b(cursor, "investor_email");

            final int colInvestorPhoneNumber = l1.b_2.b(cursor, "investor_phoneNumber");


            // moveToFirst returns false on an empty result, leaving item null; with a match only
            // the first row is mapped.
            if (cursor.moveToFirst()) {
                final long tempConstructionId = cursor.getLong(colConstructionId);

                final UUID tempUuid;
                final String str;
                if (cursor.isNull(colUuid)) {
                    str = null;
                } else {
                    str = cursor.getString(colUuid);
                }

                // fromString throws IllegalArgumentException when the stored text is not in UUID
                // form, so a malformed uuid column makes the whole lookup fail.
                tempUuid = UUID.fromString(str);

                final String tempName;
                if (cursor.isNull(colName)) {
                    tempName = null;
                } else {
                    tempName = cursor.getString(colName);
                }

                final int tempConstructionState;
                final String str2;
                if (cursor.isNull(colConstructionState)) {
                    str2 = null;
                } else {
                    str2 = cursor.getString(colConstructionState);
                }

                // The state column holds text, converted here into the int the entity stores.
                tempConstructionState = ConstructionStateConverter.fromString(str2);

                final String locAddress;
                final double locLat, locLon;
                final Locality locality;

                // Locality is null only when address, latitude and longitude are all NULL.
                // Example: address NULL, latitude 1.5, longitude 2.0 still gives Locality(null,
                // 1.5, 2.0).
                if (cursor.isNull(colLocalityAddress) &&
                        cursor.isNull(colLocalityLatitude) &&
                        cursor.isNull(colLocalityLongitude)) {
                    locality = null;
                } else {
                    if (cursor.isNull(colLocalityAddress)) {
                        locAddress = null;
                    } else {
                        locAddress = cursor.getString(colLocalityAddress);
                    }

                    locLat = cursor.getDouble(colLocalityLatitude);

                    locLon = cursor.getDouble(colLocalityLongitude);

                    locality = new Locality(locAddress, locLat, locLon);
                }

                final String invName, invEmail, invPhone;

                final Investor investor;

                // Investor uses the same all-NULL rule; a row with only investor_email set gives
                // an Investor whose name and phone number are null.
                if (cursor.isNull(colInvestorName)
                        && cursor.isNull(colInvestorEmail)
                        && cursor.isNull(colInvestorPhoneNumber)) {
                    investor = null;
                } else {
                    if (cursor.isNull(colInvestorName)) {
                        invName = null;
                    } else {
                        invName = cursor.getString(colInvestorName);
                    }

                    if (cursor.isNull(colInvestorEmail)) {
                        invEmail = null;
                    } else {
                        invEmail = cursor.getString(colInvestorEmail);
                    }

                    if (cursor.isNull(colInvestorPhoneNumber)) {
                        invPhone = null;
                    } else {
                        invPhone = cursor.getString(colInvestorPhoneNumber);
                    }

                    investor = new Investor(invName, invEmail, invPhone);
                }

                item = new ConstructionEntity(tempConstructionId,
                        tempUuid, tempName, tempConstructionState, locality,
                        investor);
            }
        } finally {
            // Both steps sit in finally, so they also run when mapping throws; query.x() is called
            // right here because getById does not reuse the query.
            cursor.close();
            query.x();
        }

        return item;
    }

    /**
     * Nothing is read here. The bound query and a Callable go to k1.f_2.a together with the table
     * name construction, and each run of call() maps the first matching row as getById does, or
     * returns null.
     */
    @Override
    public k_2<ConstructionEntity> observeById(long constructionId) {

        // Built and bound once, outside call(), so every run of call() reuses this query with the
        // same id.
        final var query = d0_2.v("select * from construction where constructionId=?", 1);

        query.V(1, constructionId);

        return k1.f_2.a(database, false, new String[]{"construction"}, new Callable<ConstructionEntity>() {

            @Override
            public ConstructionEntity call() {
                // Each run opens its own cursor and closes it in finally, but query.x() is left to
                // finalize() because the query outlives a single run.
                final Cursor cursor = l1.c_2.b(database, query,
                        false, null);

                try {
                    final int colConstructionId = l1.b_2.b(cursor, "constructionId");

                    final int colUuid = l1.b_2.b(cursor, "uuid");

                    final int colName = l1.b_2.b(cursor, "name");

                    final int colConstructionState = l1.b_2.b(cursor, "constructionState");

                    final int colLocalityAddress = l1.b_2.b(cursor, "locality_address");

                    final int colLocalityLatitude = l1.b_2.b(cursor, "locality_latitude");

                    final int colLocalityLongitude = l1.b_2.b(cursor, "locality_longitude");

                    final int colInvestorName = l1.b_2.b(cursor, "investor_name");

                    final int colInvestorEmail = l1.b_2.b(cursor, "investor_email");

                    final int colInvestorPhoneNumber = l1.b_2.b(cursor, "investor_phoneNumber");


                    if (cursor.moveToFirst()) {
                        final long tempConstructionId = cursor.getLong(colConstructionId);

                        final UUID tempUuid;
                        final String str;
                        if (cursor.isNull(colUuid)) {
                            str = null;
                        } else {
                            str = cursor.getString(colUuid);
                        }

                        tempUuid = UUID.fromString(str);

                        final String tempName;
                        if (cursor.isNull(colName)) {
                            tempName = null;
                        } else {
                            tempName = cursor.getString(colName);
                        }

                        final int tempConstructionState;
                        final String str2;
                        if (cursor.isNull(colConstructionState)) {
                            str2 = null;
                        } else {
                            str2 = cursor.getString(colConstructionState);
                        }

                        tempConstructionState = ConstructionStateConverter.fromString(str2);

                        final String locAddress;
                        final double locLat, locLon;
                        final Locality locality;

                        // Same locality and investor rules as getById: a nested object is null
                        // only when all of its columns are NULL.
                        if (cursor.isNull(colLocalityAddress) &&
                                cursor.isNull(colLocalityLatitude) &&
                                cursor.isNull(colLocalityLongitude)) {
                            locality = null;
                        } else {
                            if (cursor.isNull(colLocalityAddress)) {
                                locAddress = null;
                            } else {
                                locAddress = cursor.getString(colLocalityAddress);
                            }

                            locLat = cursor.getDouble(colLocalityLatitude);

                            locLon = cursor.getDouble(colLocalityLongitude);

                            locality = new Locality(locAddress, locLat, locLon);
                        }

                        final String invName, invEmail, invPhone;

                        final Investor investor;

                        if (cursor.isNull(colInvestorName)
                                && cursor.isNull(colInvestorEmail)
                                && cursor.isNull(colInvestorPhoneNumber)) {
                            investor = null;
                        } else {
                            if (cursor.isNull(colInvestorName)) {
                                invName = null;
                            } else {
                                invName = cursor.getString(colInvestorName);
                            }

                            if (cursor.isNull(colInvestorEmail)) {
                                invEmail = null;
                            } else {
                                invEmail = cursor.getString(colInvestorEmail);
                            }

                            if (cursor.isNull(colInvestorPhoneNumber)) {
                                invPhone = null;
                            } else {
                                invPhone = cursor.getString(colInvestorPhoneNumber);
                            }

                            investor = new Investor(invName, invEmail, invPhone);
                        }

                        return new ConstructionEntity(tempConstructionId,
                                tempUuid, tempName, tempConstructionState, locality,
                                investor);
                    } else {
                        // A missing row gives null rather than an exception.
                        return null;
                    }
                } finally {
                    cursor.close();
                }
            }

            // finalize is the hook the JVM may run before the garbage collector reclaims this
            // Callable, so query.x() happens only then, at no fixed time.
            @Override
            public void finalize() {
                query.x();
            }

        });
    }

    /**
     * Deferred list form: each run of call() maps every row, highest constructionId first, into a
     * new list, which is empty rather than null for an empty table. Example: stored ids 3, 7 and 5
     * come back as 7, 5, 3.
     */
    @Override
    public k_2<List<ConstructionEntity>> observeAll() {
        // No placeholder and no binding; the one query object serves every run of call() until
        // finalize().
        final var query = d0_2.v("select * from construction order by constructionId desc", 0);

        return k1.f_2.a(database, false, new String[]{"construction"}, new Callable<List<ConstructionEntity>>() {

            @Override
            public List<ConstructionEntity> call() {
                final Cursor cursor = l1.c_2.b(database, query,
                        false, null);

                try {
                    final int colConstructionId = l1.b_2.b(cursor, "constructionId");

                    final int colUuid = l1.b_2.b(cursor, "uuid");

                    final int colName = l1.b_2.b(cursor, "name");

                    final int colConstructionState = l1.b_2.b(cursor, "constructionState");

                    final int colLocalityAddress = l1.b_2.b(cursor, "locality_address");

                    final int colLocalityLatitude = l1.b_2.b(cursor, "locality_latitude");

                    final int colLocalityLongitude = l1.b_2.b(cursor, "locality_longitude");

                    final int colInvestorName = l1.b_2.b(cursor, "investor_name");

                    final int colInvestorEmail = l1.b_2.b(cursor, "investor_email");

                    final int colInvestorPhoneNumber = l1.b_2.b(cursor, "investor_phoneNumber");

                    // Presized to the row count; a fresh cursor starts before the first row, so
                    // moveToNext visits each row exactly once.
                    final List<ConstructionEntity> list = new ArrayList<>(cursor.getCount());

                    while (cursor.moveToNext()) {
                        final long tempConstructionId = cursor.getLong(colConstructionId);

                        final UUID tempUuid;
                        final String str;
                        if (cursor.isNull(colUuid)) {
                            str = null;
                        } else {
                            str = cursor.getString(colUuid);
                        }

                        // Per-row mapping repeats getById's rules for uuid, state, locality and
                        // investor; all four readers must change together.
                        tempUuid = UUID.fromString(str);

                        final String tempName;
                        if (cursor.isNull(colName)) {
                            tempName = null;
                        } else {
                            tempName = cursor.getString(colName);
                        }

                        final int tempConstructionState;
                        final String str2;
                        if (cursor.isNull(colConstructionState)) {
                            str2 = null;
                        } else {
                            str2 = cursor.getString(colConstructionState);
                        }

                        tempConstructionState = ConstructionStateConverter.fromString(str2);

                        final String locAddress;
                        final double locLat, locLon;
                        final Locality locality;

                        if (cursor.isNull(colLocalityAddress) &&
                                cursor.isNull(colLocalityLatitude) &&
                                cursor.isNull(colLocalityLongitude)) {
                            locality = null;
                        } else {
                            if (cursor.isNull(colLocalityAddress)) {
                                locAddress = null;
                            } else {
                                locAddress = cursor.getString(colLocalityAddress);
                            }

                            locLat = cursor.getDouble(colLocalityLatitude);

                            locLon = cursor.getDouble(colLocalityLongitude);

                            locality = new Locality(locAddress, locLat, locLon);
                        }

                        final String invName, invEmail, invPhone;

                        final Investor investor;

                        if (cursor.isNull(colInvestorName)
                                && cursor.isNull(colInvestorEmail)
                                && cursor.isNull(colInvestorPhoneNumber)) {
                            investor = null;
                        } else {
                            if (cursor.isNull(colInvestorName)) {
                                invName = null;
                            } else {
                                invName = cursor.getString(colInvestorName);
                            }

                            if (cursor.isNull(colInvestorEmail)) {
                                invEmail = null;
                            } else {
                                invEmail = cursor.getString(colInvestorEmail);
                            }

                            if (cursor.isNull(colInvestorPhoneNumber)) {
                                invPhone = null;
                            } else {
                                invPhone = cursor.getString(colInvestorPhoneNumber);
                            }

                            investor = new Investor(invName, invEmail, invPhone);
                        }

                        // A new entity is built for every row; the list holds them in cursor
                        // order, which the SQL makes descending by id.
                        final ConstructionEntity item = new ConstructionEntity(tempConstructionId,
                                tempUuid, tempName, tempConstructionState, locality,
                                investor);

                        list.add(item);
                    }

                    return list;
                } finally {
                    cursor.close();
                }
            }

            // Same deferred cleanup as in observeById.
            @Override
            public void finalize() {
                query.x();
            }

        });
    }

    /**
     * Immediate counterpart of observeAll: same SQL and newest-first order, read now after
     * database.b(), returning a new list that is empty when the table has no rows.
     */
    @Override
    public List<ConstructionEntity> getAll() {
        final var query = d0_2.v("select * from construction order by constructionId desc", 0);

        database.b();

        final Cursor cursor = l1.c_2.b(database, query,
                false, null);

        try {
            final int colConstructionId = l1.b_2.b(cursor, "constructionId");

            final int colUuid = l1.b_2.b(cursor, "uuid");

            final int colName = l1.b_2.b(cursor, "name");

            final int colConstructionState = l1.b_2.b(cursor, "constructionState");

            final int colLocalityAddress = l1.b_2.b(cursor, "locality_address");

            final int colLocalityLatitude = l1.b_2.b(cursor, "locality_latitude");

            final int colLocalityLongitude = l1.b_2.b(cursor, "locality_longitude");

            final int colInvestorName = l1.b_2.b(cursor, "investor_name");

            final int colInvestorEmail = l1.b_2.b(cursor, "investor_email");

            final int colInvestorPhoneNumber = l1.b_2.b(cursor, "investor_phoneNumber");

            // Sized from getCount, then filled one entity per row as moveToNext advances from
            // before the first row.
            final List<ConstructionEntity> list = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                final long tempConstructionId = cursor.getLong(colConstructionId);

                final UUID tempUuid;
                final String str;
                if (cursor.isNull(colUuid)) {
                    str = null;
                } else {
                    str = cursor.getString(colUuid);
                }

                // A row whose uuid text is not in UUID form makes fromString throw, so getAll
                // returns no list at all in that case.
                tempUuid = UUID.fromString(str);

                final String tempName;
                if (cursor.isNull(colName)) {
                    tempName = null;
                } else {
                    tempName = cursor.getString(colName);
                }

                final int tempConstructionState;
                final String str2;
                if (cursor.isNull(colConstructionState)) {
                    str2 = null;
                } else {
                    str2 = cursor.getString(colConstructionState);
                }

                tempConstructionState = ConstructionStateConverter.fromString(str2);

                final String locAddress;
                final double locLat, locLon;
                final Locality locality;

                // Same all-NULL rule for Locality, and for Investor below, as in the other
                // readers.
                if (cursor.isNull(colLocalityAddress) &&
                        cursor.isNull(colLocalityLatitude) &&
                        cursor.isNull(colLocalityLongitude)) {
                    locality = null;
                } else {
                    if (cursor.isNull(colLocalityAddress)) {
                        locAddress = null;
                    } else {
                        locAddress = cursor.getString(colLocalityAddress);
                    }

                    locLat = cursor.getDouble(colLocalityLatitude);

                    locLon = cursor.getDouble(colLocalityLongitude);

                    locality = new Locality(locAddress, locLat, locLon);
                }

                final String invName, invEmail, invPhone;

                final Investor investor;

                if (cursor.isNull(colInvestorName)
                        && cursor.isNull(colInvestorEmail)
                        && cursor.isNull(colInvestorPhoneNumber)) {
                    investor = null;
                } else {
                    if (cursor.isNull(colInvestorName)) {
                        invName = null;
                    } else {
                        invName = cursor.getString(colInvestorName);
                    }

                    if (cursor.isNull(colInvestorEmail)) {
                        invEmail = null;
                    } else {
                        invEmail = cursor.getString(colInvestorEmail);
                    }

                    if (cursor.isNull(colInvestorPhoneNumber)) {
                        invPhone = null;
                    } else {
                        invPhone = cursor.getString(colInvestorPhoneNumber);
                    }

                    investor = new Investor(invName, invEmail, invPhone);
                }

                final ConstructionEntity item = new ConstructionEntity(tempConstructionId,
                        tempUuid, tempName, tempConstructionState, locality,
                        investor);

                list.add(item);
            }

            return list;
        } finally {
            // The query is used once here, so query.x() follows the cursor close in the same
            // finally, unlike the observe methods that defer it to finalize().
            cursor.close();
            query.x();
        }
    }

}
