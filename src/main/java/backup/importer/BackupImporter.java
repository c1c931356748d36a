/*
 * Restores a zipped backup into the local database. execute first unpacks the archive: data.json
 * goes into backupDir, the logo goes to the logo loader and other files go into attachmentsDir. It
 * then reads data.json four times in a row, to save company and boss settings, insert workers,
 * insert machines, and insert constructions with their links and records. Workers and machines get
 * new ids on insert, and the two maps from backup id to inserted entity translate later
 * references, so the pass order matters. Worker and machine hours from every record are collected
 * in two lists and written in one batch after all constructions.
 */
package backup.importer;

import app.settings.SettingsRepository;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import app.callbacks.CallbackAdapter;

import app.importer.BackupTask;

import app.logo.LogoLoader;
import app.database.DaoComponents;
import app.data.dao.ConstructionDao;
import app.data.dao.MachineDao;
import app.data.dao.MachineDao2;
import app.data.dao.RecordDao;
import app.data.dao.ReportDao;
import app.data.dao.WorkerDao;
import app.construction2.ConstructionEntity;
import app.construction2.Investor;
import app.construction2.Locality;

import errors.UnitPreferences;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import j$.util.Collection$_EL;
import java.util.stream.Collectors;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import net.valnetra.buildo.module.backup.version.legacy_v2.model.ConstructionModel;
import net.valnetra.buildo.module.backup.version.legacy_v2.model.DescriptionModel;
import net.valnetra.buildo.module.backup.version.legacy_v2.model.LoggedEntityModel;
import net.valnetra.buildo.module.backup.version.legacy_v2.model.MachineData;
import net.valnetra.buildo.module.backup.version.legacy_v2.model.MaterialModel;
import net.valnetra.buildo.module.backup.version.legacy_v2.model.PreferencesData;
import net.valnetra.buildo.module.backup.version.legacy_v2.model.RecordModel;
import net.valnetra.buildo.module.backup.version.legacy_v2.model.WorkerData;
import net.valnetra.buildo.persistence.database.domain.entity.data.Description;
import net.valnetra.buildo.persistence.database.domain.entity.data.MachineEntity;
import net.valnetra.buildo.persistence.database.domain.entity.data.Material;
import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;

import org.json.JSONException;
import org.json.JSONObject;

import jsonparse.JsonDeserializer;

import jsonstream.JsonStreamReader;

import streams.StreamUtils;

import files.FileCopier;

import tasks.TaskRunner;

import model.Interval;
import model.JobDetails;
import model.Location;
import model.Reading;
import model.Sample;
import model.TimeSpan;

public class BackupImporter implements BackupTask {
    public static final Long DEFAULT_ID = 2L;
    public final ContentResolver resolver;
    /**
     * Filled by the workers pass, keyed by the id from the backup; each value carries the row id
     * returned by insertWorker. linkWorkers and importRecords read it, so it must be complete
     * before the constructions pass starts.
     */
    public final Map<Long, WorkerEntity> workersByOldId;
    /**
     * Filled by the machines pass, keyed by backup id, with values that carry the inserted row id;
     * linkMachines and importRecords read it during the constructions pass.
     */
    public final Map<Long, MachineEntity> machinesByOldId;
    /**
     * Worker hour entries gathered across every record of every construction; they are written
     * with replaceEntries only after the constructions array ends.
     */
    public final List<Sample> workerLogs;
    /**
     * Machine hour entries gathered across all records; written with replaceAll once the
     * constructions array ends.
     */
    public final List<Reading> machineLogs;
    public final JsonDeserializer deserializer;
    public final SettingsRepository preferences;
    public final LogoLoader imageStorage;
    public final File attachmentsDir;
    public final File backupDir;
    public final Uri backupUri;
    public final DaoComponents daos;
    /**
     * Set by extractEntry when the archive has a data.json entry; every parsing pass in execute
     * reopens this file from the start.
     */
    public File dataJsonFile;
    public final UnitPreferences unitPreferences;

    public BackupImporter(ContentResolver resolver, JsonDeserializer jsonDeserializer, SettingsRepository settingsRepository, LogoLoader imageStorage, DaoComponents daos, File attachmentsDir, File backupDir, UnitPreferences unitPreferences, Uri backupUri) {
        this.workersByOldId = new HashMap<>();
        this.machinesByOldId = new HashMap<>();
        this.workerLogs = new ArrayList<>();
        this.machineLogs = new ArrayList<>();
        this.resolver = resolver;
        this.deserializer = jsonDeserializer;
        this.preferences = settingsRepository;
        this.imageStorage = imageStorage;
        this.daos = daos;
        this.unitPreferences = unitPreferences;
        this.attachmentsDir = attachmentsDir;
        this.backupDir = backupDir;
        this.backupUri = backupUri;
    }

    @Override
    public void execute() {
        try {
            // Any failure while reading the archive, IOException included, is rethrown wrapped in
            // a RuntimeException, so the parsing passes do not run after a failed unpack.
            try (InputStream inputStream = resolver.openInputStream(backupUri)) {
                ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(inputStream));
                // Entries are handled in archive order; extractEntry consumes and closes each
                // entry before getNextEntry moves on.
                while (true) {
                    ZipEntry nextEntry = zipInputStream.getNextEntry();
                    if (nextEntry == null) {
                        break;
                    }
                    extractEntry(zipInputStream, nextEntry);
                }
            }
        } catch (Throwable e1) {
            throw new RuntimeException(e1);
        }

        // Preferences pass: only the top-level "preferences" member is deserialized, and
        // everything else is skipped.
        try (JsonStreamReader jsonReader = new JsonStreamReader(new BufferedReader(new FileReader(dataJsonFile)))) {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                // A name is read only when peek returns 5; a name that does not match leaves its
                // value for the following iterations to skip.
                if (5 == jsonReader.peek()) {
                    if ("preferences".equals(jsonReader.nextName())) {
                        PreferencesData preferencesData = (PreferencesData)deserializer.deserialize(jsonReader, PreferencesData.class);
                        // Each getter's value goes to the setter on the same line, as the backup
                        // holds it.
                        preferences.saveSettingH(preferencesData.getBossEmail());
                        preferences.saveSettingI(preferencesData.getBossName());
                        preferences.saveSettingJ(preferencesData.getBossPhone());
                        preferences.saveSettingK(preferencesData.getCompanyAddress());
                        preferences.saveSettingL(preferencesData.getCompanyEmail());
                        preferences.saveSettingM(preferencesData.getCompanyName());
                        preferences.saveSettingN(preferencesData.getCompanyPhone());
                    }
                } else {
                    jsonReader.skipValue();
                }
            }
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        // Workers pass: descends into "data" and reads only its "workers" array.
        try (JsonStreamReader jsonReader = new JsonStreamReader(new BufferedReader(new FileReader(dataJsonFile)))) {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                if (5 == jsonReader.peek()) {
                    if ("data".equals(jsonReader.nextName())) {
                        jsonReader.beginObject();
                        while (jsonReader.hasNext()) {
                            if (5 == jsonReader.peek()) {
                                if ("workers".equals(jsonReader.nextName())) {
                                    jsonReader.beginArray();
                                    WorkerDao workerDao = daos.workerDao;
                                    while (jsonReader.hasNext()) {
                                        WorkerData workerData = (WorkerData)deserializer.deserialize(jsonReader, WorkerData.class);
                                        // Inserted with id 0 and a fresh random UUID; the backup's
                                        // own id is not kept in the entity.
                                        WorkerEntity workerEntity = new WorkerEntity(0L, UUID.randomUUID(), workerData.getName(), workerData.getEmail(), workerData.getPhone());
                                        long workerId = workerDao.insertWorker(workerEntity);
                                        // The entity is rebuilt with the id returned by
                                        // insertWorker, because later lookups need the database
                                        // id; a repeated backup id replaces the earlier map entry.
                                        WorkerEntity entityWithId = new WorkerEntity(workerId, workerEntity.getUuid(), workerEntity.getName(), workerEntity.getEmail(), workerEntity.getPhoneNumber());
                                        workersByOldId.put(workerData.getId(), entityWithId);
                                    }
                                    jsonReader.endArray();
                                }
                            } else {
                                jsonReader.skipValue();
                            }
                        }
                        jsonReader.endObject();
                    }
                } else {
                    jsonReader.skipValue();
                }
            }
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        // Machines pass, the same shape as the workers pass but over the "machines" array.
        try (JsonStreamReader jsonReader = new JsonStreamReader(new BufferedReader(new FileReader(dataJsonFile)))) {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                if (5 == jsonReader.peek()) {
                    if ("data".equals(jsonReader.nextName())) {
                        jsonReader.beginObject();
                        while (jsonReader.hasNext()) {
                            if (5 == jsonReader.peek()) {
                                if ("machines".equals(jsonReader.nextName())) {
                                    jsonReader.beginArray();
                                    MachineDao machineDao = daos.machineDao;
                                    while (jsonReader.hasNext()) {
                                        MachineData machineData = (MachineData)deserializer.deserialize(jsonReader, MachineData.class);
                                        // Every imported machine gets the unit "h"; the backup
                                        // model supplies only a name.
                                        MachineEntity entity = new MachineEntity(0L, UUID.randomUUID(), machineData.getName(), "h");
                                        long machineId = machineDao.insert(entity);
                                        MachineEntity entityWithId = new MachineEntity(machineId, entity.getUuid(), entity.getName(), entity.getUnitOfMeasure());
                                        machinesByOldId.put(machineData.getId(), entityWithId);
                                    }
                                    jsonReader.endArray();
                                }
                            } else {
                                jsonReader.skipValue();
                            }
                        }
                        jsonReader.endObject();
                    }
                } else {
                    jsonReader.skipValue();
                }
            }
        } catch (IOException e1) {
            e1.printStackTrace();
        }

        // Constructions pass; it relies on both maps having been filled by the two passes above.
        try (JsonStreamReader jsonReader = new JsonStreamReader(new BufferedReader(new FileReader(dataJsonFile)))) {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                if (5 == jsonReader.peek()) {
                    if ("data".equals(jsonReader.nextName())) {
                        jsonReader.beginObject();
                        while (jsonReader.hasNext()) {
                            if (5 == jsonReader.peek()) {
                                if ("constructions".equals(jsonReader.nextName())) {
                                    jsonReader.beginArray();
                                    ConstructionDao constructionDao = daos.constructionDao;
                                    while (jsonReader.hasNext()) {
                                        ConstructionModel constructionModel = (ConstructionModel)deserializer.deserialize(jsonReader, ConstructionModel.class);
                                        Investor investor = new Investor(constructionModel.investorName, constructionModel.investorEmail, constructionModel.investorPhone);
                                        Locality location = new Locality(constructionModel.address, constructionModel.latitude, constructionModel.longitude);
                                        // A state of 0 is stored as 1 and any other state as 2;
                                        // for example, state 3 becomes 2.
                                        ConstructionEntity constructionEntity = new ConstructionEntity(0L, UUID.randomUUID(), constructionModel.name, constructionModel.state == 0 ? 1 : 2, location, investor);
                                        long constructionEntityId = constructionDao.insert(constructionEntity);
                                        // Links and records for this construction are written
                                        // right after it is inserted, using its new id.
                                        linkWorkers(constructionModel.workerIds, constructionEntityId);
                                        linkMachines(constructionModel.machineIds, constructionEntityId);
                                        importRecords(constructionModel.records, constructionEntityId);
                                    }

                                    // Written once after the whole array, so the lists hold hours
                                    // from every construction; if no "constructions" array exists,
                                    // these calls are not reached.
                                    daos.workerRecordDao.replaceEntries(workerLogs);
                                    daos.machineRecordDao.replaceAll(machineLogs);
                                    jsonReader.endArray();
                                }
                            } else {
                                jsonReader.skipValue();
                            }
                        }
                        jsonReader.endObject();
                    }
                } else {
                    jsonReader.skipValue();
                }
            }
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * For each listed backup machine id, inserts an Interval with the new machine id in start and
     * the construction id in end. Each id is expected to be a key of machinesByOldId.
     */
    public final void linkMachines(List<Long> list, long constructionId) {
        ReportDao machineConstructionDao = daos.machineConstructionDao;
        Iterator<Long> iterator = list.iterator();
        while (iterator.hasNext()) {
            MachineEntity entity = machinesByOldId.get(iterator.next());
            Interval interval = new Interval();
            interval.end = constructionId;
            interval.start = entity.getMachineId();
            machineConstructionDao.insert(interval);
        }
    }

    /**
     * For each listed backup worker id, inserts a TimeSpan with the new worker id in startMillis
     * and the construction id in endMillis. Each id is expected to be a key of workersByOldId.
     */
    public final void linkWorkers(List<Long> list, long constructionId) {
        MachineDao2 workerConstructionDao = daos.workerConstructionDao;
        Iterator<Long> iterator = list.iterator();
        while (iterator.hasNext()) {
            WorkerEntity entity = workersByOldId.get(iterator.next());
            TimeSpan timeSpan = new TimeSpan();
            timeSpan.endMillis = constructionId;
            timeSpan.startMillis = entity.getWorkerId();
            workerConstructionDao.insertMachine(timeSpan);
        }
    }

    /**
     * Builds one JobDetails per backup record, inserts it and indexes its materials. It then
     * queues the record's worker and machine hours, keyed to the new record id, in workerLogs and
     * machineLogs.
     */
    public final void importRecords(List<RecordModel> list, long constructionId) {
        RecordDao recordDao = daos.recordDao;
        Iterator<RecordModel> it = list.iterator();
        while (it.hasNext()) {
            RecordModel recordModel = it.next();
            Location location = new Location();
            try {
                // Weather is a JSON string. "cloud" is truncated into cloudiness and "temp" narrowed
                // into temperature; for example, cloud 42.9 gives cloudiness 42. Invalid JSON or a
                // missing key leaves the remaining fields at their defaults, and if only "temp" is
                // missing, cloudiness is still set.
                JSONObject weatherJson = new JSONObject(recordModel.weather);
                location.cloudiness = (int) weatherJson.getDouble("cloud");
                location.temperature = (float) weatherJson.getDouble("temp");
            } catch (JSONException ignored) {
            }
            // The stored epoch milliseconds become a local date-time in the system default zone,
            // so the same backup can give different dates under different zone settings.
            LocalDateTime recordDate = LocalDateTime.ofInstant(Instant.ofEpochMilli(recordModel.date), ZoneId.systemDefault());
            JobDetails record = new JobDetails();
            record.location = location;
            record.scheduledAt = recordDate;
            // updatedAt receives timeEnd minus timeStart; for example, a start of 1000 and an end
            // of 4600 give 3600, in the backup's units.
            record.updatedAt = recordModel.timeEnd - recordModel.timeStart;
            record.uuid = UUID.randomUUID();
            // createdAt receives the construction id, which ties the record to its construction.
            record.createdAt = constructionId;
            ArrayList<Description> descriptions = new ArrayList<>();
            Iterator<DescriptionModel> descriptionIterator = recordModel.descriptions.iterator();
            while (descriptionIterator.hasNext()) {
                DescriptionModel descriptionModel = descriptionIterator.next();
                // Photo references are cut down to bare file names, the same last path segment
                // under which extractEntry saved attachments.
                descriptions.add(new Description(descriptionModel.content, extractFileNames(descriptionModel.photoFileNames)));
            }
            record.descriptions = new JobDetails.DescriptionList(descriptions);
            ArrayList<Material> materials = new ArrayList<>();
            Iterator<MaterialModel> materialIterator = recordModel.materials.iterator();
            while (materialIterator.hasNext()) {
                MaterialModel materialModel = materialIterator.next();
                // A null amount is treated as empty text so the trim below has a string to work
                // on.
                if (materialModel.amount == null) {
                    materialModel.amount = "";
                }
                String amount = materialModel.amount;
                boolean empty = amount.trim().isEmpty();
                boolean parsed = true;
                String unit;
                double quantity;
                // Split the amount into a leading number and a trailing unit.
                split: {
                    if (empty) {
                        unit = "";
                        quantity = 0.0;
                    } else {
                        // Commas become dots so "2,5" parses as 2.5; when the whole string parses,
                        // the unit stays empty.
                        unit = amount.replace(",", ".");
                        try {
                            quantity = Double.parseDouble(unit);
                            unit = "";
                        } catch (NumberFormatException e1) {
                            if (unit.length() > 0) {
                                // Tries ever shorter prefixes, longest first. For "12,5 kg", "12.5
                                // k" fails and "12.5 " parses to 12.5, since parseDouble ignores
                                // surrounding whitespace, so the unit is "kg".
                                int splitIndex = unit.length() - 1;
                                quantity = 0.0;
                                while (splitIndex > 0) {
                                    String prefix = unit.substring(0, splitIndex);
                                    try {
                                        quantity = Double.parseDouble(prefix);
                                        unit = unit.substring(splitIndex).trim();
                                        break split;
                                    } catch (NumberFormatException e2) {
                                        splitIndex--;
                                    }
                                }
                            } else {
                                quantity = 0.0;
                            }
                            // Reached when no prefix parses, as with "bag": parsed becomes false,
                            // so the text is kept as the amount.
                            unit = "";
                            parsed = false;
                        }
                    }
                }
                // On success the unit is registered with unitPreferences, even when it is empty,
                // and the text amount is cleared. A material therefore holds either a quantity
                // with its unit or its original text, not both.
                if (parsed) {
                    unitPreferences.addUnit(unit);
                    amount = "";
                } else {
                    unit = "";
                    quantity = 0.0;
                }
                materials.add(new Material(materialModel.name, amount, quantity, unit, materialModel.price, extractFileNames(materialModel.photoFileNames)));
            }
            record.materials = new JobDetails.MaterialList(materials);
            HashMap machineHours = new HashMap();
            Iterator<LoggedEntityModel> machineLogIterator = recordModel.machineLog.iterator();
            while (machineLogIterator.hasNext()) {
                LoggedEntityModel machineLogModel = machineLogIterator.next();
                // Keyed by the new machine id; two log entries for one machine leave only the
                // later hours.
                machineHours.put(machinesByOldId.get(machineLogModel.entityId).getMachineId(), Double.valueOf((double) machineLogModel.hours));
            }
            HashMap workerHours = new HashMap();
            Iterator<LoggedEntityModel> workerLogIterator = recordModel.workerLog.iterator();
            while (workerLogIterator.hasNext()) {
                LoggedEntityModel workerLogModel = workerLogIterator.next();
                // Keyed by the new worker id; a repeated worker keeps only its last hours.
                workerHours.put(workersByOldId.get(workerLogModel.entityId).getWorkerId(), Double.valueOf((double) workerLogModel.hours));
            }
            // The insert must come first, because the returned id is what the hour entries below
            // point to.
            record.id = recordDao.insertRecord(record);
            List<Material> savedMaterials = record.materials.items;
            if (savedMaterials != null && !savedMaterials.isEmpty()) {
                // Each material is mapped to its name and unit for materialIndexDao; records
                // without materials skip this insert.
                daos.materialIndexDao.insertAll((List) Collection$_EL.stream(savedMaterials).map(ResultMapper.MATERIAL_MAPPER).collect(Collectors.toList()));
            }
            long machineRecordId = record.id;
            for (Map.Entry entry : (Set<Map.Entry>) machineHours.entrySet()) {
                Reading machineLog = new Reading();
                // endTime holds the record id and startTime the machine id, with the hours as
                // value; they reach machineRecordDao only when the constructions array ends.
                machineLog.endTime = machineRecordId;
                machineLog.startTime = (Long) entry.getKey();
                machineLog.value = (Double) entry.getValue();
                machineLogs.add(machineLog);
            }
            long workerRecordId = record.id;
            for (Map.Entry workerEntry : (Set<Map.Entry>) workerHours.entrySet()) {
                Sample workerLog = new Sample();
                // Same layout for workers: endTime is the record id, startTime the worker id, and
                // value the hours.
                workerLog.endTime = workerRecordId;
                workerLog.startTime = (Long) workerEntry.getKey();
                workerLog.value = (Double) workerEntry.getValue();
                workerLogs.add(workerLog);
            }
        }
    }

    /**
     * Returns the last path segment of each entry in input order, dropping nulls and entries
     * without one; for example, "dir/photo.jpg" gives "photo.jpg".
     */
    public final List<String> extractFileNames(List<String> list) {
        ArrayList<String> arrayList = new ArrayList<>();
        for (String next : list) {
            if (next != null) {
                String lastPathSegment = Uri.parse(next).getLastPathSegment();
                if (lastPathSegment != null) {
                    arrayList.add(lastPathSegment);
                }
            }
        }
        return arrayList;
    }

    /**
     * Handles one archive entry while the zip stream is positioned inside it; the stream itself is
     * closed by execute.
     */
    public final void extractEntry(ZipInputStream zipInputStream, ZipEntry zipEntry) throws IOException {
        // The data file is written to backupDir, and any existing file there is deleted first.
        if ("data.json".equals(zipEntry.getName())) {
            dataJsonFile = new File(backupDir, "data.json");
            if (dataJsonFile.exists()) {
                dataJsonFile.delete();
            }
            try (FileOutputStream dataJsonOut = new FileOutputStream(dataJsonFile)) {
                StreamUtils.copy(zipInputStream, dataJsonOut);
            }
        } else {
            String lastPathSegment = Uri.parse(zipEntry.getName()).getLastPathSegment();
            if (lastPathSegment != null) {
                if ("logo.png".equals(lastPathSegment)) {
                    // The logo is decoded straight from the entry, and an image that cannot be
                    // decoded gives null and is skipped. Otherwise it is handed to the logo loader
                    // through a TaskRunner and then recycled here.
                    Bitmap logoBitmap = BitmapFactory.decodeStream(zipInputStream);
                    LogoLoader logoLoader = imageStorage;
                    Objects.requireNonNull(logoLoader);
                    if (logoBitmap != null) {
                        new TaskRunner(new CallbackAdapter(logoLoader, logoBitmap, 2)).execute();
                        logoBitmap.recycle();
                    }
                } else {
                    // Entries named "images" are skipped. Others are written flat into
                    // attachmentsDir under their last segment, so files with one name from
                    // different folders map to the same path.
                    String fileName = Uri.parse(lastPathSegment).getLastPathSegment();
                    if (fileName != null && !"images".equals(fileName)) {
                        try {
                            // The zip stream is wrapped with StreamUtils.uncloseable because
                            // execute keeps reading later entries from it; copy failures are
                            // ignored and the import goes on.
                            FileCopier.copy(StreamUtils.uncloseable(zipInputStream), new File(attachmentsDir, fileName));
                        } catch (IOException ignored) {
                        }
                    }
                }
            }
        }
        // Closing the entry leaves the stream ready for the next getNextEntry; a failure here is
        // only printed.
        try {
            zipInputStream.closeEntry();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates an importer bound to one backup Uri, which execute then reads.
     */
    public interface BackupImporterFactory {
        BackupImporter create(Uri uri);
    }
}
