/*
 * Runs one of four jobs picked by an integer code, with the job's subject passed in as an untyped
 * payload; as an RxJava Action, the work happens when run() is called. Three codes are short:
 * finish a broadcast's pending result, stop a service, or push true into a view model's log-in
 * events and then start its sync-state observation. Code 1 is a one-shot migration. It deletes
 * database files whose names contain a marker, reads every old table into in-memory maps and
 * writes them through the new database's DAOs. It then renames the old database file, copies old
 * photos from external storage, moves preferences into the new settings stores and logs the
 * elapsed time. The load steps must keep their order, because photo lists feed materials and
 * descriptions, and those feed the record rows and the unit list.
 */
package app.welvavel;

import android.content.BroadcastReceiver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import j$.util.Collection$_EL;
import j$.util.Map$_EL;
import java.util.stream.Collectors;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import app.construction2.ConstructionEntity;
import app.construction2.Investor;
import app.construction2.Locality;
import errors.UnitPreferences;
import files.FileCopier;
import app.storage.db.BuildoDatabaseHelper;
import migration.MaterialUnits;
import migration.MigrationContext;
import model.Interval;
import model.JobDetails;
import model.Location;
import model.Reading;
import model.Sample;
import model.TimeSpan;
import progress.ProgressReporter;
import streams.StreamUtils;

import net.valnetra.buildo.R;
import net.valnetra.buildo.module.migration.DataMigrationService;
import net.valnetra.buildo.persistence.database.domain.BuildoDatabase;
import net.valnetra.buildo.persistence.database.domain.entity.data.Description;
import net.valnetra.buildo.persistence.database.domain.entity.data.MachineEntity;
import net.valnetra.buildo.persistence.database.domain.entity.data.Material;
import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;
import net.valnetra.buildo.ui.scope.settings_global.sync.SyncLogInViewModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds a task code and its payload and dispatches on the code in run(). Each branch casts the
 * payload without checking, so the payload's runtime type must match the branch the code selects
 * or the cast throws ClassCastException.
 */
public final class DatabaseMigrationTask implements io.reactivex.rxjava3.functions.Action {
    /**
     * Selects the branch in run(): 0, 1 and 2 have their own cases, and every other value falls to
     * the default branch.
     */
    public final int taskId;
    /**
     * Subject of the task: depending on taskId, run() casts it to a pending broadcast result, a
     * migration context, a service or a log-in view model.
     */
    public final Object payload;

    /**
     * Note the argument order: payload first, then the code. Both are final, so a given task
     * always runs the same branch on the same object.
     */
    public DatabaseMigrationTask(final Object payload, final int taskId) {
        this.taskId = taskId;
        this.payload = payload;
    }
    
    /**
     * Every branch ends with break, so exactly one branch runs per call.
     */
    @Override
    public final void run() {
        // The default label is written first, but Java still matches cases 0, 1 and 2 ahead of it,
        // so only codes other than those three reach it.
        switch (this.taskId) {
            default: {
                // Pushes true into the log-in events first, then starts sync-state observation;
                // both calls act on the same view model taken from the payload.
                final SyncLogInViewModel syncLogInViewModel = (SyncLogInViewModel)this.payload;
                final var logInEvents = syncLogInViewModel.logInEvents;
                Boolean value = true;
                logInEvents.f(value);
                syncLogInViewModel.observeSyncState();
                break;
            }
            case 2: {
                // stopSelf() with no argument is the Android call that stops the service passed in
                // as payload.
                final DataMigrationService service = (DataMigrationService) this.payload;
                service.stopSelf();
                break;
            }
            case 1: {
                // Everything in this branch runs in sequence and takes its collaborators
                // (database, progress reporter, preferences, settings stores, analytics, photo
                // directory) from this one context.
                final MigrationContext ctx = (MigrationContext)this.payload;
                // Taken before any work, so the duration logged at the end covers the whole
                // migration, including photo copying and settings.
                var startTimeMillis = System.currentTimeMillis();
                // Progress messages are string resources with an empty detail argument, except
                // during photo copying, where the file name is passed.
                ctx.progress.report(R.string.progress_message_preparing_new_database, "");

                // close all the handles to the domain database
                ctx.database.close();

                // delete the domain database files created so far
                var databaseNames = ctx.application.databaseList();
                // databaseList may return null, hence the guard. A name matches when it merely
                // contains the marker, so every listed name with the marker anywhere in it is
                // deleted, not just one exact file.
                if (databaseNames != null) {
                    for (String databaseName : databaseNames) {
                        if (databaseName.contains("buildo_domain")) {
                            try {
                                // delete() signals failure by returning false, which is ignored,
                                // and any thrown error is swallowed, so a file that cannot be
                                // removed does not stop the migration.
                                ctx.application.getDatabasePath(databaseName).delete();
                            } catch (Throwable e) {
                                // shouldn't happen
                            }
                        }
                    }
                }

                // read data from the old database
                var oldDb = new BuildoDatabaseHelper(ctx.application).getReadableDatabase();

                ctx.progress.report(R.string.progress_message_migrating_data, "");

                // load the data from the old database and save it into the new one
                BuildoDatabase db = ctx.database;
                // Units found while parsing material amounts are registered here as each material
                // row is read.
                UnitPreferences unitPreferences = ctx.unitPreferences;

                ProgressReporter progress = ctx.progress;
                // load
                var materialPhotos = new HashMap<Long, List<String>>();
                var descriptionPhotos = new HashMap<Long, List<String>>();
                // Materials and descriptions are grouped by the record id from their record_id
                // column, so the record loop can look them up by its own id; each list keeps
                // cursor order.
                var materials = new HashMap<Long, List<Material>>();
                var descriptions = new HashMap<Long, List<Description>>();

                // Both are used only in the photo-copy step after the database work: the photo
                // directory as the copy target and the logo loader for logo.png.
                var photoDirectory = ctx.photoDirectory;
                var logoLoader = ctx.logoLoader;

                // The two counts are summed into the progress total. One report is made per record
                // row and one per file in the old images directory, so the total matches those
                // report calls.
                var records_count = 0;
                var images_count = 0;

                {
                    // count() yields a single row; the getCount guard leaves records_count at 0 if
                    // no row comes back.
                    var cursor = oldDb.rawQuery("select count() from record", new String[]{});
                    if (cursor.getCount() > 0) {
                        cursor.moveToPosition(0);
                        records_count = cursor.getInt(0);
                    }
                    if (!cursor.isClosed()) {
                        cursor.close();
                    }
                }

                // Images are counted only when this permission check returns 0. The copy step
                // repeats the same check and path tests, so both steps see the same directory
                // unless the permission changes in between.
                if (c0.a_2.a(ctx.application, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    var parent = new File(Environment.getExternalStorageDirectory(), "Buildo");

                    if (parent.exists() && parent.canRead()) {
                        var photoDir = new File(parent, "images");
                        if (photoDir.exists() && photoDir.canRead()) {
                            // listFiles returns null on an I/O error or when the path is not a
                            // directory, in which case images_count stays 0.
                            var photos = photoDir.listFiles();
                            if (photos != null) {
                                images_count = photos.length;
                            }
                        }
                    }
                }

                var total = records_count + images_count;
                // Set once, before any record is migrated, so later report calls count against
                // this total.
                ctx.progress.total = total;

                {
                    // Column 0 holds the photo path or URI and column 1 the owning material id.
                    // Only the last path segment, the bare file name, is kept. This matches the
                    // name the copy step gives each photo in the new photo directory.
                    Cursor cursor = oldDb.rawQuery("select * from material_photo", new String[]{});
                    if (cursor.getCount() != 0) {
                        for (int i = 0; i < cursor.getCount(); i++) {
                            cursor.moveToPosition(i);
                            // A null path becomes an empty string, so Uri.parse is never given
                            // null.
                            var photoPath = Objects.requireNonNullElse(cursor.getString(0), "");
                            String path;
                            path = Uri.parse(photoPath).getLastPathSegment();
                            var entityId = cursor.getLong(1);

                            // Lists are created on first use per id. Several rows for one id
                            // append to the same list in cursor order, and duplicate names are
                            // kept.
                            var listOfPhotos = materialPhotos.get(entityId);
                            if (listOfPhotos == null) {
                                listOfPhotos = new LinkedList<>();
                                materialPhotos.put(entityId, listOfPhotos);
                            }

                            listOfPhotos.add(path);
                        }
                    }
                    if (!cursor.isClosed()) {
                        cursor.close();
                    }
                }

                {
                    // Same grouping as for material photos, keyed here by description id so each
                    // description can pick up its own photo names.
                    var cursor = oldDb.rawQuery("select * from description_photo", new String[]{});

                    if (cursor.getCount() != 0) {
                        for (var i = 0; i < cursor.getCount(); i++) {
                            cursor.moveToPosition(i);
                            var photoPath = cursor.getString(0);
                            photoPath = Objects.requireNonNullElse(photoPath, "");
                            String path;
                            path = Uri.parse(photoPath).getLastPathSegment();
                            var entityId = cursor.getLong(1);

                            var listOfPhotos = descriptionPhotos.get(entityId);
                            if (listOfPhotos == null) {
                                listOfPhotos = new LinkedList<>();
                                descriptionPhotos.put(entityId, listOfPhotos);
                            }

                            listOfPhotos.add(path);
                        }
                    }
                    if (!cursor.isClosed()) {
                        cursor.close();
                    }
                }

                {
                    // Columns are selected by name, so the indexes used below are fixed: 0 id, 1
                    // name, 2 price, 3 amount text, 4 record id.
                    Cursor cursor = oldDb.rawQuery("select material._id, material.name, material.price, material.amount, material.record_id from material", new String[]{});
                    // moveToFirst returns false on an empty table, so the do-while body never runs
                    // without a current row.
                    if (cursor.moveToFirst()) {
                        do {
                            // The amount is free text. It is split into a number and a unit, and
                            // the raw text is kept only when no number can be read from it.
                            var amountS = cursor.getString(3);
                            amountS = Objects.requireNonNullElse(amountS, "");

                            var amount = 0.0;
                            var unit = "";
                            boolean bool;
                            // Blank text counts as parsed: the amount stays 0.0 and the unit stays
                            // empty.
                            if (amountS.trim().isEmpty()) {
                                bool = true;
                            } else {
                                // Commas become dots so decimal commas parse, e.g. "12,5" becomes
                                // "12.5" and gives 12.5.
                                var normalized = amountS.replace(",", ".");
                                try {
                                    amount = Double.parseDouble(normalized);
                                    bool = true;
                                } catch (NumberFormatException e3) {
                                    // the amount may be followed by its unit, so try ever shorter numeric prefixes
                                    bool = false;
                                    // Example: "12,5 kg" normalizes to "12.5 kg" (7 chars), which
                                    // fails as a whole. i2 starts at 6, and "12.5 k" fails. Next,
                                    // "12.5 " parses because parseDouble ignores surrounding
                                    // whitespace, giving amount 12.5 and unit "kg".
                                    int i2 = normalized.length() - 1;
                                    // Prefixes down to one character are tried. The loop stops at
                                    // i2 == 0 without trying an empty prefix, and if no prefix
                                    // parses, bool stays false.
                                    while (i2 > 0) {
                                        String prefix = normalized.substring(0, i2);
                                        try {
                                            amount = Double.parseDouble(prefix);
                                            // The unit is everything after the numeric prefix,
                                            // trimmed, so "3m" gives amount 3.0 and unit "m".
                                            unit = normalized.substring(i2).trim();
                                            bool = true;
                                            break;
                                        } catch (NumberFormatException e33) {
                                            --i2;
                                        }
                                    }
                                }
                            }

                            // On success the unit is registered and amountS is cleared, so the
                            // number and unit replace the raw text. On failure both are reset and
                            // only the raw text survives, e.g. "approx" keeps "approx" with 0.0
                            // and no unit.
                            if (bool) {
                                // An empty unit is also passed here when the amount was blank or a
                                // plain number.
                                unitPreferences.addUnit(unit);
                                amountS = "";
                            } else {
                                unit = "";
                                amount = 0.0;
                            }

                            // Column 4 is the record id this material is grouped under.
                            var parentId = cursor.getLong(4);
                            var name = cursor.getString(1);
                            name = Objects.requireNonNullElse(name, "");
                            var price = cursor.getDouble(2);

                            // Photo names are looked up by the material's own id; a material
                            // without photos gets an immutable empty list.
                            var photos = materialPhotos.get(cursor.getLong(0));
                            if (photos == null) {
                                photos = Collections.emptyList();
                            }

                            List<Material> listOfMaterials;
                            var newMaterial = new Material(name, amountS, amount, unit, price, photos);
                            listOfMaterials = materials.get(parentId);
                            if (listOfMaterials == null) {
                                listOfMaterials = new LinkedList<>();
                                materials.put(parentId, listOfMaterials);
                            }

                            listOfMaterials.add(newMaterial);
                        } while (cursor.moveToNext());
                    }
                    if (!cursor.isClosed()) {
                        cursor.close();
                    }
                }

                {
                    // Columns by index: 0 description id, 1 content, 2 record id. Descriptions are
                    // grouped per record in the same way as materials.
                    Cursor cursor = oldDb.rawQuery("select description._id, description.content, description.record_id from description", new String[]{});
                    if (cursor.moveToFirst()) {
                        do {
                            var parentId = cursor.getLong(2);
                            List<Description> listOfDescriptions = descriptions.get(parentId);
                            if (listOfDescriptions == null) {
                                listOfDescriptions = new LinkedList<>();
                                descriptions.put(parentId, listOfDescriptions);
                            }
                            var content = cursor.getString(1);
                            content = Objects.requireNonNullElse(content, "");
                            // Photos are joined by description id; a missing entry becomes an
                            // immutable empty list.
                            var photos = descriptionPhotos.get(cursor.getLong(0));
                            if (photos == null) {
                                photos = Collections.emptyList();
                            }
                            listOfDescriptions.add(new Description(content, photos));
                        } while (cursor.moveToNext());
                    }
                    if (!cursor.isClosed()) {
                        cursor.close();
                    }
                }

                // One cursor variable is reused by the save blocks below; each block closes it
                // before the next query reassigns it.
                Cursor cursor;

                // save
                {
                    {
                        // Old ids are carried over unchanged, while each row gets a fresh random
                        // UUID, so two runs over the same data produce different UUIDs.
                        var dao = db.getSyncDao();

                        // SELECT * relies on column positions: 0 id, 1 name, 2 email, 3 phone.
                        // Null strings become empty.
                        cursor = oldDb.rawQuery("SELECT * FROM worker", null);

                        if (cursor.getCount() != 0) {
                            for (var i = 0; i < cursor.getCount(); i++) {
                                cursor.moveToPosition(i);
                                var id = cursor.getLong(0);
                                var uuid = UUID.randomUUID();
                                var name = cursor.getString(1);
                                name = Objects.requireNonNullElse(name, "");
                                var email = cursor.getString(2);
                                email = Objects.requireNonNullElse(email, "");
                                var phone = cursor.getString(3);
                                phone = Objects.requireNonNullElse(phone, "");

                                var entity = new WorkerEntity(id, uuid, name, email, phone);
                                dao.insertWorker(entity);
                            }
                        }

                        if (!cursor.isClosed()) {
                            cursor.close();
                        }
                    }

                    {
                        var dao = db.getSettingsDao();

                        cursor = oldDb.rawQuery("SELECT * FROM machine", null);

                        if (cursor.getCount() != 0) {
                            for (var i = 0; i < cursor.getCount(); i++) {
                                cursor.moveToPosition(i);
                                var id = cursor.getLong(0);
                                var uuid = UUID.randomUUID();
                                var name = cursor.getString(1);
                                name = Objects.requireNonNullElse(name, "");
                                // Each machine keeps its old id and name with a fresh UUID, and
                                // every one gets the same fixed last argument "h".
                                dao.insert(new MachineEntity(id, uuid, name, "h"));
                            }
                        }

                        if (!cursor.isClosed()) {
                            cursor.close();
                        }
                    }

                    {
                        var dao = db.getEntryDao();

                        // SELECT * relies on column positions: 0 id, 1 name, 2 state flag, 3 and 4
                        // coordinates, 5 address, 6 to 8 investor name, email and phone.
                        cursor = oldDb.rawQuery("SELECT * FROM construction", null);

                        if (cursor.getCount() != 0) {
                            for (var i = 0; i < cursor.getCount(); i++) {
                                cursor.moveToPosition(i);
                                Locality locality;
                                {
                                    var address = cursor.getString(5);
                                    address = Objects.requireNonNullElse(address, "");
                                    // Column 3 is passed as the longitude and column 4 as the
                                    // second coordinate, in the order the Locality constructor
                                    // takes them.
                                    var longitude = cursor.getDouble(3);
                                    var latique = cursor.getDouble(4);

                                    locality = new Locality(address, longitude, latique);
                                }

                                Investor investor;
                                {
                                    // Missing investor fields become empty strings, so the
                                    // investor object is built even when all three columns are
                                    // null.
                                    var name = cursor.getString(6);
                                    if (name == null) {
                                        name = "";
                                    }

                                    var email = cursor.getString(7);
                                    if (email == null) {
                                        email = "";
                                    }

                                    var phone = cursor.getString(8);
                                    if (phone == null) {
                                        phone = "";
                                    }

                                    investor = new Investor(name, email, phone);
                                }

                                long id;
                                id = cursor.getLong(0);
                                // The old id stays the row's identity, and a fresh UUID is added
                                // beside it.
                                var uuid = UUID.randomUUID();
                                String name;
                                name = cursor.getString(1);
                                name = Objects.requireNonNullElse(name, "");

                                // the legacy flag 0 maps to state 1, any other value to state 2
                                int state;
                                if (cursor.getInt(2) == 0) {
                                    state = 1;
                                } else {
                                    state = 2;
                                }

                                var newEntity = new ConstructionEntity(id, uuid, name, state, locality, investor);

                                dao.insert(newEntity);
                            }
                        }

                        if (!cursor.isClosed()) {
                            cursor.close();
                        }
                    }

                    {
                        var dao = db.getPageDao();

                        // Each row becomes a TimeSpan holding only columns 0 and 1 as its start
                        // and end millis; no other column is read.
                        cursor = oldDb.rawQuery("SELECT * FROM worker_construction", null);

                        if (cursor.getCount() != 0) {
                            for (var i = 0; i < cursor.getCount(); i++) {
                                cursor.moveToPosition(i);
                                var newEntity = new TimeSpan();
                                newEntity.startMillis = cursor.getLong(0);
                                newEntity.endMillis = cursor.getLong(1);

                                dao.insertMachine(newEntity);
                            }
                        }

                        if (!cursor.isClosed()) {
                            cursor.close();
                        }
                    }

                    {
                        var dao = db.getHistoryDao();

                        // Rows become Interval objects built from columns 0 and 1 alone and are
                        // inserted one by one.
                        cursor = oldDb.rawQuery("SELECT * FROM machine_construction", null);

                        if (cursor.getCount() != 0) {
                            for (var i = 0; i < cursor.getCount(); i++) {
                                cursor.moveToPosition(i);
                                var newEntity = new Interval();
                                newEntity.start = (cursor.getLong(0));
                                newEntity.end = (cursor.getLong(1));

                                dao.insert(newEntity);
                            }
                        }

                        if (!cursor.isClosed()) {
                            cursor.close();
                        }
                    }

                    {
                        // Records come after the other entity tables and attach the materials and
                        // descriptions grouped in the load phase.
                        var dao = db.getTagDao();

                        // Columns: 0 id; 1 date, 2 start time and 3 end time, all as epoch millis;
                        // 4 location JSON; 5 creation time.
                        cursor = oldDb.rawQuery("SELECT * FROM record", null);

                        if (cursor.moveToFirst()) {
                            do {
                                // One report per record row, which is what the records part of the
                                // progress total counts.
                                progress.report(R.string.progress_message_migrating_data, "");

                                long id;
                                id = cursor.getLong(0);

                                var constructionDate = cursor.getLong(1);
                                // Each epoch value is converted in the device's default time zone.
                                // Only the date is taken from column 1, and only the time of day
                                // from columns 2 and 3.
                                var constructionDateLocalDate = LocalDateTime.ofInstant(Instant.ofEpochMilli(constructionDate), ZoneId.systemDefault()).toLocalDate();
                                var startTime = cursor.getLong(2);
                                var endTime = cursor.getLong(3);
                                var constructionDateLocalStartDate = LocalDateTime.ofInstant(Instant.ofEpochMilli(startTime), ZoneId.systemDefault()).toLocalTime();
                                var constructionDateLocalEndDate = LocalDateTime.ofInstant(Instant.ofEpochMilli(endTime), ZoneId.systemDefault()).toLocalTime();
                                var locationJSON = cursor.getString(4);
                                locationJSON = Objects.requireNonNullElse(locationJSON, "");

                                var location = new Location();
                                // Any JSON failure, including the empty text a null column turns
                                // into or a missing key, is ignored and leaves the location at its
                                // defaults. If "cloud" is read but "temp" is missing, only
                                // cloudiness is set.
                                try {
                                    var reader = new JSONObject(locationJSON);
                                    location.cloudiness = reader.getDouble("cloud");
                                    location.temperature = reader.getDouble("temp");
                                } catch (JSONException ignored) {
                                }

                                var created = cursor.getLong(5);
                                var newEntity = new JobDetails();
                                newEntity.id = id;
                                newEntity.createdAt = created;
                                newEntity.location = location;
                                newEntity.uuid = UUID.randomUUID();

                                // Combines the date from column 1 with the time of day from column
                                // 2, e.g. a start of 08:00 gives the column-1 day at 08:00.
                                newEntity.scheduledAt = constructionDateLocalDate.atTime(constructionDateLocalStartDate);

                                // Length in millis from the two times of day: start 08:00 (28800
                                // s) and end 16:30 (59400 s) give (59400 - 28800) * 1000 =
                                // 30600000. An end earlier in the day than the start gives a
                                // negative value, since the dates are dropped. The largest result,
                                // 86399000, fits in an int.
                                newEntity.updatedAt = (constructionDateLocalEndDate.toSecondOfDay() - constructionDateLocalStartDate.toSecondOfDay()) * 1000;

                                List<Material> recordMaterials;
                                // Records with no materials or descriptions get empty lists, so
                                // every record carries both lists.
                                recordMaterials = Map$_EL.getOrDefault(materials, id, Collections.emptyList());
                                newEntity.materials = new JobDetails.MaterialList(recordMaterials);

                                List<Description> recordDescriptions;
                                recordDescriptions = Map$_EL.getOrDefault(descriptions, id, Collections.emptyList());
                                newEntity.descriptions = new JobDetails.DescriptionList(recordDescriptions);

                                dao.insertRecord(newEntity);
                            } while (cursor.moveToNext());
                        }

                        if (!cursor.isClosed()) {
                            cursor.close();
                        }
                    }

                    {
                        // Each row becomes a Sample from columns 0 to 2. The whole list is written
                        // in one replaceEntries call, which still happens when the table is empty.
                        var recordsCursor = oldDb.rawQuery("select * from worker_record", new String[]{});
                        // Sized by row count, so adding every row needs no regrowth.
                        final var records = new ArrayList<Sample>(recordsCursor.getCount());

                        if (recordsCursor.moveToFirst()) {
                            do {
                                var record = new Sample();
                                record.startTime = recordsCursor.getLong(0);
                                record.endTime = recordsCursor.getLong(1);
                                record.value = recordsCursor.getDouble(2);
                                records.add(record);
                            } while (recordsCursor.moveToNext());
                        }

                        if (!recordsCursor.isClosed()) {
                            recordsCursor.close();
                        }

                        db.getCacheDao().replaceEntries(records);
                    }

                    {
                        // Same shape as the block above: machine_record rows become Reading
                        // objects, written in one replaceAll call.
                        var recordsCursor = oldDb.rawQuery("select * from machine_record", new String[]{});
                        final var records = new ArrayList<Reading>(recordsCursor.getCount());

                        if (recordsCursor.moveToFirst()) {
                            do {
                                var record = new Reading();
                                record.startTime = recordsCursor.getLong(0);
                                record.endTime = recordsCursor.getLong(1);
                                record.value = recordsCursor.getDouble(2);
                                records.add(record);
                            } while (recordsCursor.moveToNext());
                        }

                        if (!recordsCursor.isClosed()) {
                            recordsCursor.close();
                        }

                        db.getScheduleDao().replaceAll(records);
                    }

                    {
                        // Builds one entry per distinct material name with its unit. When a name
                        // appears more than once, the unit kept is the one put last, and HashMap
                        // iteration order decides which that is. Skipped when no materials were
                        // read.
                        if (!materials.isEmpty()) {
                            var map = new HashMap<String, String>();
                            for (var collections : materials.entrySet()) {
                                for (var material : collections.getValue()) {
                                    map.put(material.getName(), material.getUnit());
                                }
                            }

                            // Each name-to-unit entry is mapped through MaterialUnits.TO_UNIT, and
                            // the results are inserted in one call.
                            db.getReminderDao().insertAll(Collection$_EL.stream(map.entrySet()).map(MaterialUnits.TO_UNIT).collect(Collectors.toList()));
                        }
                    }

                }

                ctx.progress.report(R.string.progress_message_clearing_legacy_database, "");

                // The old handle is closed before the rename below, so this helper no longer has
                // the file open.
                oldDb.close();

                final var databases = ctx.application.databaseList();
                if (databases != null) {
                    for (var database : databases) {
                        // Only this exact name is renamed, to old.db in the same directory; other
                        // files beside it keep their names. renameTo's false result and any thrown
                        // error are ignored.
                        if ("buildo.db".equals(database)) {
                            try {
                                final var potentialFile = ctx.application.getDatabasePath(database);
                                String parent;
                                parent = potentialFile.getParent();
                                potentialFile.renameTo(new File(parent, "old.db"));
                            } catch (Throwable e) {
                                // shouldn't happen
                            }
                        }
                    }
                }

                {
                    // Repeats the permission and directory checks from the counting step. Without
                    // permission no photo is copied, and the progress total includes none, since
                    // images_count was counted under the same check.
                    var permissionStatus = c0.a_2.a(ctx.application, "android.permission.READ_EXTERNAL_STORAGE");

                    if (permissionStatus == 0) {
                        var parent = new File(Environment.getExternalStorageDirectory(), "Buildo");

                        if (parent.exists() && parent.canRead()) {
                            var photoDir = new File(parent, "images");
                            if (photoDir.exists() && photoDir.canRead()) {

                                final var photos = photoDir.listFiles();
                                if (photos != null) {
                                    for (File photo : photos) {
                                        // One report per file, covering the images part of the
                                        // progress total. It is made before the file is opened, so
                                        // files that fail still count.
                                        progress.report(R.string.progress_message_copying_photo, photo.getName());

                                        // The file named exactly logo.png goes to the logo loader
                                        // instead of the photo directory; every other file is
                                        // copied as a photo.
                                        if ("logo.png".equals(photo.getName())) {
                                            FileInputStream is = null;
                                            try {
                                                is = new FileInputStream(photo);
                                                final var logoStream = is;
                                                // The stream is closed in the finally block as soon
                                                // as this call returns, so anything reading it
                                                // afterwards would find it closed.
                                                new x8.b_2(new app.dispatch.EventDispatcher(logoLoader, logoStream, 10)).e();
                                            } catch (FileNotFoundException e) {
                                                p6.e.a().c(e);
                                            } finally {
                                                if (is != null) {
                                                    try {
                                                        // Close errors are only printed, so one bad file
                                                        // does not stop the loop over the remaining photos.
                                                        is.close();
                                                    } catch (IOException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }
                                        } else {
                                            FileInputStream is = null;
                                            try {
                                                is = new FileInputStream(photo);
                                                // The whole file is read into memory before the
                                                // target is checked.
                                                byte[] photoData = StreamUtils.readBytes(is);

                                                var newFile = new File(photoDirectory.findPhotoDirectory(), photo.getName());

                                                // A file of the same name is never overwritten, so
                                                // repeating the migration neither duplicates nor
                                                // replaces photos already copied.
                                                if (!newFile.exists()) {
                                                    FileCopier.write(photoData, newFile);
                                                }
                                            } catch (IOException e) {
                                                // A read or write failure is reported and the loop
                                                // moves on to the next file.
                                                p6.e.a().c(e);
                                            } finally {
                                                if (is != null) {
                                                    try {
                                                        is.close();
                                                    } catch (IOException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                ctx.progress.report(R.string.progress_message_migrating_settings, "");

                var oldPreferences = ctx.preferences;
                var settingsRepository = ctx.settingsRepository;
                var settingsStorageModule = ctx.settingsModule.settingsStore;

                {
                    // Each missing key yields an empty string, which is still saved. Lookups are
                    // case-sensitive, so the key strings must stay exactly as written.
                    var name = oldPreferences.getString("net.valnetra.buildo.INFO_COMPANY_NAME", "");
                    var address = oldPreferences.getString("net.valnetra.buildo.INFO_COMPANY_ADDRESS", "");
                    var email = oldPreferences.getString("net.valnetra.buildo.INFO_COMPANY_EMAIl", "");
                    var phone = oldPreferences.getString("net.valnetra.buildo.INFO_COMPANY_PHONE", "");

                    // Name, address, email and phone go to four separate setters; only this order
                    // of lines pairs each key with its setter.
                    settingsRepository.saveSettingM(name);
                    settingsRepository.saveSettingK(address);
                    settingsRepository.saveSettingL(email);
                    settingsRepository.saveSettingN(phone);
                }

                {
                    var name = oldPreferences.getString("net.valnetra.buildo.INFO_BOSS_NAME", "");
                    var email = oldPreferences.getString("net.valnetra.buildo.INFO_BOSS_EMAIL", "");
                    var phone = oldPreferences.getString("net.valnetra.buildo.INFO_BOSS_PHONE", "");

                    // Boss name, email and phone are saved the same way, again paired only by line
                    // order.
                    settingsRepository.saveSettingI(name);
                    settingsRepository.saveSettingH(email);
                    settingsRepository.saveSettingJ(phone);
                }

                {
                    NotificationSettings welvaVel;
                    // The current settings value is read, changed in place and saved back, so any
                    // field not set below keeps its current value.
                    welvaVel = settingsStorageModule.settingsSubject.getValue();

                    {
                        // The default 57600000 ms times 1000000 gives nanoseconds of day, i.e.
                        // 16:00, and only hour and minute are kept. A stored value outside 0 to
                        // 86399999 ms makes ofNanoOfDay throw.
                        var timeMillis = oldPreferences.getLong("KEY_ALARM_TIME", 57600000L);
                        var alarmTime = LocalTime.ofNanoOfDay(timeMillis * 1000000L);
                        welvaVel.time = new NotificationSettings.NotificationTime(alarmTime.getHour(), alarmTime.getMinute());
                    }

                    { // days
                        // Every flag defaults to false, so when none of these keys exist,
                        // notifications end up off on every day.
                        welvaVel.enabled = (oldPreferences.getBoolean("KEY_DAILY_NOTIFICATIONS_MODULE_ENABLED", false));

                        var monday = oldPreferences.getBoolean("KEY_MONDAY_ENABLED", false);
                        welvaVel.setEnabledOn(DayOfWeek.MONDAY, monday);

                        var tuesday = oldPreferences.getBoolean("KEY_TUESDAY_ENABLED", false);
                        welvaVel.setEnabledOn(DayOfWeek.TUESDAY, tuesday);

                        var wednesday = oldPreferences.getBoolean("KEY_WEDNESDAY_ENABLED", false);
                        welvaVel.setEnabledOn(DayOfWeek.WEDNESDAY, wednesday);

                        var thursday = oldPreferences.getBoolean("KEY_THURSDAY_ENABLED", false);
                        welvaVel.setEnabledOn(DayOfWeek.THURSDAY, thursday);

                        var friday = oldPreferences.getBoolean("KEY_FRIDAY_ENABLED", false);
                        welvaVel.setEnabledOn(DayOfWeek.FRIDAY, friday);

                        var saturday = oldPreferences.getBoolean("KEY_SATURDAY_ENABLED", false);
                        welvaVel.setEnabledOn(DayOfWeek.SATURDAY, saturday);

                        var sunday = oldPreferences.getBoolean("KEY_SUNDAY_ENABLED", false);
                        welvaVel.setEnabledOn(DayOfWeek.SUNDAY, sunday);
                    }

                    settingsStorageModule.saveSettings(welvaVel).e();
                }

                var endTimeMillis = System.currentTimeMillis();

                Bundle params;
                params = new Bundle();
                // Logs the total migration time in milliseconds under durationMs, measured from
                // the first step to the end of the settings migration.
                params.putLong("durationMs", endTimeMillis - startTimeMillis);
                ctx.analytics.logEvent("migration_finished", params);
                break;
            }
            // finish() ends the pending broadcast handed over by a receiver; the platform expects
            // it once per pending result.
            case 0: {
                ((BroadcastReceiver.PendingResult)this.payload).finish();
                break;
            }
        }
    }
}
