/*
 * Defines the SQLite schema behind a Room database of constructions, machines, workers, dated
 * records and a material index, and hands out the data-access objects that read and write it. Room
 * calls createOpenHelper to get an open helper whose callback creates, drops, opens and validates
 * the nine tables. createInvalidationTracker tells Room which of those tables to watch for
 * changes. Each DAO getter builds its object on first use, returns that same instance afterwards,
 * and passes this database in so the DAO works through its connection and transactions.
 * clearAllTables wipes every row in one transaction and must not be called on the main thread.
 */
package net.valnetra.buildo.persistence.database.domain;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import converter.Converters;
import app.data.dao.ConstructionDao;
import app.data.dao.ConstructionDao2;
import app.data.dao.ConstructionDaoImpl;
import app.data.dao.ConstructionMachineDao;
import app.data.dao.ConstructionRoomDao;
import app.data.dao.MachineDao;
import app.data.dao.MachineDao2;
import app.data.dao.MachineDaoImpl;
import app.data.dao.MachineRecordDaoImpl;
import app.data.dao.MaterialIndexDao;
import app.data.dao.MaterialIndexDaoImpl;
import app.data.dao.RecordDao;
import app.data.dao.RecordDaoImpl;
import app.data.dao.ReportDao;
import app.data.dao.ScheduleDao;
import app.data.dao.WorkerDao;
import app.data.dao.WorkerRecordDao;
import app.data.dao.WorkerRoomDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class whose nine volatile fields each cache one DAO and stay null until their
 * getter first runs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BuildoDatabase_Impl extends BuildoDatabase {
  // Written only inside a synchronized block but read without a lock, so volatile is what makes a
  // fully built DAO visible to other threads; the same holds for every field below.
  public volatile ConstructionDao entryDao;

  public volatile ReportDao historyDao;

  public volatile MachineDao settingsDao;

  public volatile ConstructionDao2 scheduleDao;

  public volatile MaterialIndexDao reminderDao;

  public volatile RecordDao tagDao;

  public volatile MachineDao2 pageDao;

  public volatile WorkerDao syncDao;

  public volatile ScheduleDao cacheDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Schema version 3 goes to the delegate, and RoomOpenHelper compares it with the version
    // stored in the file to choose between creating, migrating or just opening. The two hash
    // strings after the delegate are what it uses to check that an existing file was built from
    // this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Columns prefixed locality_ and investor_ hold nested values flattened into the
        // construction row. Every column is NOT NULL, so an insert must supply all ten.
        db.execSQL("CREATE TABLE IF NOT EXISTS `construction` (`constructionId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `constructionState` TEXT NOT NULL, `locality_address` TEXT NOT NULL, `locality_latitude` REAL NOT NULL, `locality_longitude` REAL NOT NULL, `investor_name` TEXT NOT NULL, `investor_email` TEXT NOT NULL, `investor_phoneNumber` TEXT NOT NULL)");
        // Links machines to constructions by a composite key, so each pair can appear at most
        // once. No foreign keys are declared here, so cascades from deleting a machine or
        // construction do not reach these rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MachineConstructionCrossRef` (`machineId` INTEGER NOT NULL, `constructionId` INTEGER NOT NULL, PRIMARY KEY(`machineId`, `constructionId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `machine` (`machineId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `unitOfMeasure` TEXT NOT NULL)");
        // Each record belongs to one construction, and ON DELETE CASCADE removes a construction's
        // records along with it. That only happens while foreign keys are enabled, which onOpen
        // does.
        db.execSQL("CREATE TABLE IF NOT EXISTS `record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `constructionId` INTEGER NOT NULL, `date` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, `note` TEXT NOT NULL, `materials` TEXT NOT NULL, `descriptions` TEXT NOT NULL, `weather_temperature` REAL NOT NULL, `weather_humidity` REAL NOT NULL, `weather_clouds` REAL NOT NULL, FOREIGN KEY(`constructionId`) REFERENCES `construction`(`constructionId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes the foreign-key column, so looking up a construction's records and cascading its
        // deletes need not scan the whole record table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_record_constructionId` ON `record` (`constructionId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `WorkerConstructionCrossRef` (`workerId` INTEGER NOT NULL, `constructionId` INTEGER NOT NULL, PRIMARY KEY(`workerId`, `constructionId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `worker` (`workerId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `email` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL)");
        // Stores the hours a worker spent on a record, keyed by (workerId, recordId), and deleting
        // either the worker or the record cascades here. Example: deleting construction 5 deletes
        // its records, and each of those deletes in turn removes its worker_record rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `worker_record` (`workerId` INTEGER NOT NULL, `recordId` INTEGER NOT NULL, `hours` REAL NOT NULL, PRIMARY KEY(`workerId`, `recordId`), FOREIGN KEY(`workerId`) REFERENCES `worker`(`workerId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`recordId`) REFERENCES `record`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Same shape and cascades as worker_record, but for machines and with an amount instead of
        // hours.
        db.execSQL("CREATE TABLE IF NOT EXISTS `machine_record` (`machineId` INTEGER NOT NULL, `recordId` INTEGER NOT NULL, `amount` REAL NOT NULL, PRIMARY KEY(`machineId`, `recordId`), FOREIGN KEY(`machineId`) REFERENCES `machine`(`machineId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`recordId`) REFERENCES `record`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The material name itself is the primary key, so each name has exactly one unit row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `material_index` (`name` TEXT NOT NULL, `unit` TEXT NOT NULL, PRIMARY KEY(`name`))");
        // Keeps the identity hash in a single row. The INSERT OR REPLACE below overwrites that row
        // rather than adding another, and later opens read it back to confirm the file matches
        // this schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '15ca9627ebe367da35af39b2c9cba39f')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops every table that createAllTables makes; Room uses this when it rebuilds the
        // database instead of migrating, and all stored data is lost.
        db.execSQL("DROP TABLE IF EXISTS `construction`");
        db.execSQL("DROP TABLE IF EXISTS `MachineConstructionCrossRef`");
        db.execSQL("DROP TABLE IF EXISTS `machine`");
        db.execSQL("DROP TABLE IF EXISTS `record`");
        db.execSQL("DROP TABLE IF EXISTS `WorkerConstructionCrossRef`");
        db.execSQL("DROP TABLE IF EXISTS `worker`");
        db.execSQL("DROP TABLE IF EXISTS `worker_record`");
        db.execSQL("DROP TABLE IF EXISTS `machine_record`");
        db.execSQL("DROP TABLE IF EXISTS `material_index`");
        // Registered callbacks are told about the destructive rebuild only after all drops have
        // run. The null check covers a database that has no callback list.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs on a brand-new file after createAllTables, so callbacks already see the complete,
        // empty schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the connection first, so anything the later steps or callbacks do on this
        // database already goes through it.
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection for the tables listed in
        // createInvalidationTracker. It runs before the user callbacks, so writes they make are
        // already seen by observers.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Clears any full-text-search sync triggers before migration steps start altering tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Checks the file on disk table by table, in the same order as createAllTables, against the
      // expected columns, foreign keys and indices. The first difference returns an invalid result
      // whose message shows both the expected and the found definition. The result is valid only
      // when all nine tables match.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsConstruction = new HashMap<String, TableInfo.Column>(10);
        // Column arguments are name, type affinity, not-null flag and primary-key position; 1
        // marks the single-column key, and 0 means the column is not part of the key.
        _columnsConstruction.put("constructionId", new TableInfo.Column("constructionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstruction.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstruction.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstruction.put("constructionState", new TableInfo.Column("constructionState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstruction.put("locality_address", new TableInfo.Column("locality_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstruction.put("locality_latitude", new TableInfo.Column("locality_latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstruction.put("locality_longitude", new TableInfo.Column("locality_longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstruction.put("investor_name", new TableInfo.Column("investor_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstruction.put("investor_email", new TableInfo.Column("investor_email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConstruction.put("investor_phoneNumber", new TableInfo.Column("investor_phoneNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConstruction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConstruction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConstruction = new TableInfo("construction", _columnsConstruction, _foreignKeysConstruction, _indicesConstruction);
        // Reads the live table's definition from the open database. A missing or altered table
        // makes the equality check below fail.
        final TableInfo _existingConstruction = TableInfo.read(db, "construction");
        if (!_infoConstruction.equals(_existingConstruction)) {
          return new RoomOpenHelper.ValidationResult(false, "construction(net.valnetra.buildo.persistence.database.domain.entity.data.ConstructionEntity).\n"
                  + " Expected:\n" + _infoConstruction + "\n"
                  + " Found:\n" + _existingConstruction);
        }
        final HashMap<String, TableInfo.Column> _columnsMachineConstructionCrossRef = new HashMap<String, TableInfo.Column>(2);
        // Key positions 1 and 2 follow the order in PRIMARY KEY(machineId, constructionId). Giving
        // them in the other order would make a file created by createAllTables fail this check.
        _columnsMachineConstructionCrossRef.put("machineId", new TableInfo.Column("machineId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineConstructionCrossRef.put("constructionId", new TableInfo.Column("constructionId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMachineConstructionCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMachineConstructionCrossRef = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMachineConstructionCrossRef = new TableInfo("MachineConstructionCrossRef", _columnsMachineConstructionCrossRef, _foreignKeysMachineConstructionCrossRef, _indicesMachineConstructionCrossRef);
        final TableInfo _existingMachineConstructionCrossRef = TableInfo.read(db, "MachineConstructionCrossRef");
        if (!_infoMachineConstructionCrossRef.equals(_existingMachineConstructionCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "MachineConstructionCrossRef(net.valnetra.buildo.persistence.database.domain.entity.MachineConstructionCrossRef).\n"
                  + " Expected:\n" + _infoMachineConstructionCrossRef + "\n"
                  + " Found:\n" + _existingMachineConstructionCrossRef);
        }
        final HashMap<String, TableInfo.Column> _columnsMachine = new HashMap<String, TableInfo.Column>(4);
        _columnsMachine.put("machineId", new TableInfo.Column("machineId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachine.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachine.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachine.put("unitOfMeasure", new TableInfo.Column("unitOfMeasure", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMachine = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMachine = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMachine = new TableInfo("machine", _columnsMachine, _foreignKeysMachine, _indicesMachine);
        final TableInfo _existingMachine = TableInfo.read(db, "machine");
        if (!_infoMachine.equals(_existingMachine)) {
          return new RoomOpenHelper.ValidationResult(false, "machine(net.valnetra.buildo.persistence.database.domain.entity.data.MachineEntity).\n"
                  + " Expected:\n" + _infoMachine + "\n"
                  + " Found:\n" + _existingMachine);
        }
        // The record table is the only one here that has both a foreign key and an index, so all
        // three parts of its TableInfo carry entries.
        final HashMap<String, TableInfo.Column> _columnsRecord = new HashMap<String, TableInfo.Column>(11);
        _columnsRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("constructionId", new TableInfo.Column("constructionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("durationMs", new TableInfo.Column("durationMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("materials", new TableInfo.Column("materials", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("descriptions", new TableInfo.Column("descriptions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("weather_temperature", new TableInfo.Column("weather_temperature", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("weather_humidity", new TableInfo.Column("weather_humidity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("weather_clouds", new TableInfo.Column("weather_clouds", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecord = new HashSet<TableInfo.ForeignKey>(1);
        // Foreign-key arguments are the referenced table, the delete action, the update action,
        // the local columns and the referenced columns. They mirror ON DELETE CASCADE ON UPDATE NO
        // ACTION in the CREATE statement.
        _foreignKeysRecord.add(new TableInfo.ForeignKey("construction", "CASCADE", "NO ACTION", Arrays.asList("constructionId"), Arrays.asList("constructionId")));
        final HashSet<TableInfo.Index> _indicesRecord = new HashSet<TableInfo.Index>(1);
        // The index must match in name, uniqueness (false) and columns, or the record table is
        // reported as changed.
        _indicesRecord.add(new TableInfo.Index("index_record_constructionId", false, Arrays.asList("constructionId")));
        final TableInfo _infoRecord = new TableInfo("record", _columnsRecord, _foreignKeysRecord, _indicesRecord);
        final TableInfo _existingRecord = TableInfo.read(db, "record");
        if (!_infoRecord.equals(_existingRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "record(net.valnetra.buildo.persistence.database.domain.entity.RecordEntity).\n"
                  + " Expected:\n" + _infoRecord + "\n"
                  + " Found:\n" + _existingRecord);
        }
        final HashMap<String, TableInfo.Column> _columnsWorkerConstructionCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsWorkerConstructionCrossRef.put("workerId", new TableInfo.Column("workerId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkerConstructionCrossRef.put("constructionId", new TableInfo.Column("constructionId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkerConstructionCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkerConstructionCrossRef = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkerConstructionCrossRef = new TableInfo("WorkerConstructionCrossRef", _columnsWorkerConstructionCrossRef, _foreignKeysWorkerConstructionCrossRef, _indicesWorkerConstructionCrossRef);
        final TableInfo _existingWorkerConstructionCrossRef = TableInfo.read(db, "WorkerConstructionCrossRef");
        if (!_infoWorkerConstructionCrossRef.equals(_existingWorkerConstructionCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "WorkerConstructionCrossRef(net.valnetra.buildo.persistence.database.domain.entity.WorkerConstructionCrossRef).\n"
                  + " Expected:\n" + _infoWorkerConstructionCrossRef + "\n"
                  + " Found:\n" + _existingWorkerConstructionCrossRef);
        }
        // The worker table has no keys to other tables; worker_record points at it instead.
        final HashMap<String, TableInfo.Column> _columnsWorker = new HashMap<String, TableInfo.Column>(5);
        _columnsWorker.put("workerId", new TableInfo.Column("workerId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorker.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorker.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorker.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorker.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorker = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorker = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorker = new TableInfo("worker", _columnsWorker, _foreignKeysWorker, _indicesWorker);
        final TableInfo _existingWorker = TableInfo.read(db, "worker");
        if (!_infoWorker.equals(_existingWorker)) {
          return new RoomOpenHelper.ValidationResult(false, "worker(net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity).\n"
                  + " Expected:\n" + _infoWorker + "\n"
                  + " Found:\n" + _existingWorker);
        }
        final HashMap<String, TableInfo.Column> _columnsWorkerRecord = new HashMap<String, TableInfo.Column>(3);
        _columnsWorkerRecord.put("workerId", new TableInfo.Column("workerId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkerRecord.put("recordId", new TableInfo.Column("recordId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkerRecord.put("hours", new TableInfo.Column("hours", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkerRecord = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysWorkerRecord.add(new TableInfo.ForeignKey("worker", "CASCADE", "NO ACTION", Arrays.asList("workerId"), Arrays.asList("workerId")));
        // recordId refers to record.id, so here the local and referenced column lists differ,
        // unlike the workerId key above.
        _foreignKeysWorkerRecord.add(new TableInfo.ForeignKey("record", "CASCADE", "NO ACTION", Arrays.asList("recordId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesWorkerRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkerRecord = new TableInfo("worker_record", _columnsWorkerRecord, _foreignKeysWorkerRecord, _indicesWorkerRecord);
        final TableInfo _existingWorkerRecord = TableInfo.read(db, "worker_record");
        if (!_infoWorkerRecord.equals(_existingWorkerRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "worker_record(net.valnetra.buildo.persistence.database.domain.entity.WorkerRecordEntity).\n"
                  + " Expected:\n" + _infoWorkerRecord + "\n"
                  + " Found:\n" + _existingWorkerRecord);
        }
        final HashMap<String, TableInfo.Column> _columnsMachineRecord = new HashMap<String, TableInfo.Column>(3);
        _columnsMachineRecord.put("machineId", new TableInfo.Column("machineId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineRecord.put("recordId", new TableInfo.Column("recordId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineRecord.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMachineRecord = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysMachineRecord.add(new TableInfo.ForeignKey("machine", "CASCADE", "NO ACTION", Arrays.asList("machineId"), Arrays.asList("machineId")));
        _foreignKeysMachineRecord.add(new TableInfo.ForeignKey("record", "CASCADE", "NO ACTION", Arrays.asList("recordId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMachineRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMachineRecord = new TableInfo("machine_record", _columnsMachineRecord, _foreignKeysMachineRecord, _indicesMachineRecord);
        final TableInfo _existingMachineRecord = TableInfo.read(db, "machine_record");
        if (!_infoMachineRecord.equals(_existingMachineRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "machine_record(net.valnetra.buildo.persistence.database.domain.entity.MachineRecordEntity).\n"
                  + " Expected:\n" + _infoMachineRecord + "\n"
                  + " Found:\n" + _existingMachineRecord);
        }
        // The text name is the primary key at position 1, which the material_index CREATE
        // statement also declares.
        final HashMap<String, TableInfo.Column> _columnsMaterialIndex = new HashMap<String, TableInfo.Column>(2);
        _columnsMaterialIndex.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialIndex.put("unit", new TableInfo.Column("unit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMaterialIndex = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMaterialIndex = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMaterialIndex = new TableInfo("material_index", _columnsMaterialIndex, _foreignKeysMaterialIndex, _indicesMaterialIndex);
        final TableInfo _existingMaterialIndex = TableInfo.read(db, "material_index");
        if (!_infoMaterialIndex.equals(_existingMaterialIndex)) {
          return new RoomOpenHelper.ValidationResult(false, "material_index(net.valnetra.buildo.persistence.database.domain.entity.MaterialIndexEntity).\n"
                  + " Expected:\n" + _infoMaterialIndex + "\n"
                  + " Found:\n" + _existingMaterialIndex);
        }
        // Reached only after every one of the nine tables has matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "15ca9627ebe367da35af39b2c9cba39f", "7ddf9bf4fe30a766a2904aaef50f2927");
    // config.name selects the database file, and a null name gives an in-memory database. The
    // callback built above is what the resulting helper invokes on create, open and upgrade.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the builder's configuration, so a different SQLite implementation can
    // be plugged in without touching this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because this schema declares no full-text-search shadow tables and no
    // views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match the CREATE TABLE names exactly. A table left out of this list would not
    // notify observers when its rows change.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "construction","MachineConstructionCrossRef","machine","record","WorkerConstructionCrossRef","worker","worker_record","machine_record","material_index");
  }

  @Override
  public void clearAllTables() {
    // Deleting every row can take a long time, so this throws on the main thread unless the
    // builder allowed main-thread queries.
    assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      assertNotMainThread();
      beginTransaction();
      // Postpones foreign-key checks until commit, so the order of the DELETE statements below
      // cannot trip a constraint part way through. By commit every table is empty, so no reference
      // is left dangling.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `construction`");
      _db.execSQL("DELETE FROM `MachineConstructionCrossRef`");
      _db.execSQL("DELETE FROM `machine`");
      _db.execSQL("DELETE FROM `record`");
      _db.execSQL("DELETE FROM `WorkerConstructionCrossRef`");
      _db.execSQL("DELETE FROM `worker`");
      _db.execSQL("DELETE FROM `worker_record`");
      _db.execSQL("DELETE FROM `machine_record`");
      _db.execSQL("DELETE FROM `material_index`");
      // Without this call endTransaction rolls back, so an exception in any DELETE leaves all
      // tables as they were.
      setTransactionSuccessful();
    } finally {
      endTransaction();
      // Forces a full write-ahead-log checkpoint so the emptied pages reach the main file. The
      // cursor is closed at once because its rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection; otherwise it shrinks the file.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes that must be supplied from outside. At
    // setup Room checks that an instance of every listed class was added to the builder; an empty
    // list means that DAO needs none.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ConstructionDao.class, Collections.emptyList());
    _typeConvertersMap.put(ReportDao.class, Collections.emptyList());
    _typeConvertersMap.put(MachineDao.class, Collections.emptyList());
    // Only two DAOs need a supplied converter: ConstructionDao2 needs a Converters instance, and
    // RecordDao a CatalogLoader instance.
    _typeConvertersMap.put(ConstructionDao2.class, Arrays.<Class<?>>asList(Converters.class));
    _typeConvertersMap.put(MaterialIndexDao.class, Collections.emptyList());
    _typeConvertersMap.put(RecordDao.class, Arrays.<Class<?>>asList(app.catalog.CatalogLoader.class));
    _typeConvertersMap.put(MachineDao2.class, Collections.emptyList());
    _typeConvertersMap.put(WorkerDao.class, Collections.emptyList());
    _typeConvertersMap.put(ScheduleDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because no automatic migrations are declared.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // With no automatic migrations, an upgrade from an older version needs migrations added on the
    // builder or a destructive fallback, or opening fails.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public ConstructionDao getEntryDao() {
    // Double-checked locking: the unlocked read returns at once after the first call, and the
    // second check inside the lock stops two racing threads from each building a DAO. Example:
    // threads A and B both see null; A takes the lock first and creates the DAO, then B takes it,
    // finds the field set and returns A's instance.
    if (entryDao != null) {
      return entryDao;
    } else {
      synchronized(this) {
        if(entryDao == null) {
          // Passing this lets the DAO run its queries and transactions on this database.
          entryDao = new ConstructionDaoImpl(this);
        }
        return entryDao;
      }
    }
  }

  @Override
  public ReportDao getHistoryDao() {
    if (historyDao != null) {
      return historyDao;
    } else {
      synchronized(this) {
        if(historyDao == null) {
          // Same lazy single-instance pattern as getEntryDao; the ReportDao handed out is a
          // ConstructionMachineDao.
          historyDao = new ConstructionMachineDao(this);
        }
        return historyDao;
      }
    }
  }

  @Override
  public MachineDao getSettingsDao() {
    if (settingsDao != null) {
      return settingsDao;
    } else {
      synchronized(this) {
        if(settingsDao == null) {
          // Same pattern; the MachineDao handed out is a MachineDaoImpl.
          settingsDao = new MachineDaoImpl(this);
        }
        return settingsDao;
      }
    }
  }

  @Override
  public ConstructionDao2 getScheduleDao() {
    if (scheduleDao != null) {
      return scheduleDao;
    } else {
      synchronized(this) {
        if(scheduleDao == null) {
          // Same pattern; the ConstructionDao2 handed out is a MachineRecordDaoImpl.
          scheduleDao = new MachineRecordDaoImpl(this);
        }
        return scheduleDao;
      }
    }
  }

  @Override
  public MaterialIndexDao getReminderDao() {
    if (reminderDao != null) {
      return reminderDao;
    } else {
      synchronized(this) {
        if(reminderDao == null) {
          // Same pattern; the MaterialIndexDao handed out is a MaterialIndexDaoImpl.
          reminderDao = new MaterialIndexDaoImpl(this);
        }
        return reminderDao;
      }
    }
  }

  @Override
  public RecordDao getTagDao() {
    if (tagDao != null) {
      return tagDao;
    } else {
      synchronized(this) {
        if(tagDao == null) {
          // Same pattern; the RecordDao handed out is a RecordDaoImpl.
          tagDao = new RecordDaoImpl(this);
        }
        return tagDao;
      }
    }
  }

  @Override
  public MachineDao2 getPageDao() {
    if (pageDao != null) {
      return pageDao;
    } else {
      synchronized(this) {
        if(pageDao == null) {
          // Same pattern; the MachineDao2 handed out is a ConstructionRoomDao.
          pageDao = new ConstructionRoomDao(this);
        }
        return pageDao;
      }
    }
  }

  @Override
  public WorkerDao getSyncDao() {
    if (syncDao != null) {
      return syncDao;
    } else {
      synchronized(this) {
        if(syncDao == null) {
          // Same pattern; the WorkerDao handed out is a WorkerRoomDao.
          syncDao = new WorkerRoomDao(this);
        }
        return syncDao;
      }
    }
  }

  @Override
  public ScheduleDao getCacheDao() {
    if (cacheDao != null) {
      return cacheDao;
    } else {
      synchronized(this) {
        if(cacheDao == null) {
          // Same pattern; the ScheduleDao handed out is a WorkerRecordDao, created once per
          // database instance like the others.
          cacheDao = new WorkerRecordDao(this);
        }
        return cacheDao;
      }
    }
  }
}
