/*
 * Restores a backup from a zip archive opened through a content URI. The data.json entry is parsed
 * in one pass into settings, workers, machines and constructions with their records, and entries
 * under photos/ are copied into the photos directory. execute walks the zip entries and hands the
 * same stream, wrapped as a JSON reader, to readDocument, which writes most rows through the DAOs
 * as soon as they are read. Worker and machine cost pairs of each record are instead gathered in
 * the samples and readings lists and written in one batch after data.json has been read. The JSON
 * must list its keys in exactly the order the reader consumes them, because names are read
 * positionally and mostly not checked.
 */
package net.valnetra.buildo.module.backup.version.v100;

import app.settings.SettingsPreferences;
import app.settings.SettingsRepository;

import android.content.ContentResolver;
import android.net.Uri;

import app.importer.BackupTask;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import j$.util.Collection$_EL;
import java.util.stream.Collectors;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.welvavel.NotificationSettings;
import app.welvavel.SettingsStore;

import app.database.DaoComponents;

import app.data.dao.ConstructionDao;
import app.data.dao.MachineDao;
import app.data.dao.WorkerConstructionDao;
import app.data.dao.RecordDao;
import app.data.dao.ReportDao;
import app.data.dao.WorkerDao;

import app.construction2.ConstructionEntity;
import app.construction2.Investor;
import app.construction2.Locality;

import storage.UnitPreferences;
import json.JsonStreamReader;
import io.StreamUtils;
import progress.ProgressReporter;

import model.Interval;
import model.JobDetails;
import model.Location;
import model.Reading;
import model.Sample;
import model.TimeSpan;

import logging.Logger;

import net.valnetra.buildo.R;
import net.valnetra.buildo.persistence.database.domain.entity.data.Description;
import net.valnetra.buildo.persistence.database.domain.entity.data.MachineEntity;
import net.valnetra.buildo.persistence.database.domain.entity.data.Material;
import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;

/**
 * Every dependency arrives through the constructor and is never reassigned; the samples and
 * readings lists are the only state that changes while a backup is read.
 */
public class ZipBackupImporter implements BackupTask {

    public final DaoComponents daos;
    public final ContentResolver contentResolver;
    public final SettingsRepository preferences;
    public final SettingsStore settingsSaver;
    public final SettingsPreferences settings;
    public final File photosDir;
    public final UnitPreferences unitPrefs;
    public final Uri sourceUri;

    public final ProgressReporter progressReporter;

    /**
     * Filled by readDocument, one entry per worker cost pair of each record, and handed to the DAO
     * only after the whole data.json entry has been parsed.
     */
    public final List<Sample> samples = new ArrayList<>();
    /**
     * Same as samples, but for the machine cost pairs of each record.
     */
    public final List<Reading> readings = new ArrayList<>();

    public ZipBackupImporter(DaoComponents daos,
                             ContentResolver contentResolver,
                             SettingsRepository preferences,
                             SettingsStore settingsSaver,
                             SettingsPreferences settings,
                             File photosDir,
                             UnitPreferences unitPrefs,
                             Uri sourceUri,
                             ProgressReporter progressReporter) {

        this.daos = daos;
        this.contentResolver = contentResolver;
        this.preferences = preferences;
        this.settingsSaver = settingsSaver;
        this.settings = settings;
        this.photosDir = photosDir;
        this.unitPrefs = unitPrefs;
        this.sourceUri = sourceUri;
        this.progressReporter = progressReporter;
    }

    @Override
    public void execute() {

        // The resources close in reverse order when the block exits, also on exception; every
        // reader in the chain pulls from the zip stream, which yields only the bytes of the entry
        // selected by the last getNextEntry call.
        try (InputStream in = contentResolver.openInputStream(sourceUri);
             ZipInputStream zip = new ZipInputStream(in);
             Reader inReader = new InputStreamReader(zip);
             BufferedReader bufIn = new BufferedReader(inReader);
             JsonStreamReader jsonIn = new JsonStreamReader(bufIn)
        ) {

            ZipEntry entry;

            // getNextEntry moves past whatever is left of the current entry; entries that are
            // neither data.json nor under photos/ are skipped without being read.
            while ((entry = zip.getNextEntry()) != null) {

                if ("data.json".equals(entry.getName())) {

                    readDocument(jsonIn);

                    // These run only after readDocument returns, so they receive the samples and
                    // readings collected from every record of every construction.
                    daos.workerRecordDao.replaceEntries(samples);
                    daos.machineRecordDao.replaceAll(readings);
                }
                else if (Objects.toString(entry.getName(), "").startsWith("photos/")) {

                    // Only the last path segment is kept, so an entry such as photos/sub/x.jpg is
                    // written as x.jpg directly inside photosDir.
                    String filename = Uri.parse(entry.getName()).getLastPathSegment();

                    if (filename != null) {

                        // Reported once per photo entry with a non-null file name, whether or not
                        // the file is then written.
                        progressReporter.report(R.string.progress_message_copying_photo, "");

                        File photoFile = new File(photosDir, filename);

                        // Photos already present are not overwritten
                        if (isInsideDirectory(photosDir, photoFile) && !photoFile.exists()) {
                            // StreamUtils.copy reads from the zip stream, which ends at the end of
                            // the current entry, so only this photo's bytes go into the file.
                            try (FileOutputStream photoOut = new FileOutputStream(photoFile)) {
                                StreamUtils.copy(zip, photoOut);
                            }
                        }
                    }
                }
            }

        }
        catch (IOException e) {
            // Only IOException is caught and logged; the loop stops at the failing entry, and rows
            // and photos already written stay in place. Runtime exceptions raised while parsing,
            // such as a malformed UUID, are not caught here.
            Logger.getInstance().recordException(e);
        }
    }

    /**
     * Compares canonical paths, so segments such as .. are resolved first. The trailing separator
     * makes /data/photos/a.jpg match the directory /data/photos while /data/photos2/a.jpg and the
     * directory itself do not.
     */
    private static boolean isInsideDirectory(File dir, File file) throws IOException {
        String dirPath = dir.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(dirPath);
    }

    /**
     * Reads the top-level object section by section. Each if consumes a name whether or not it
     * matches, and a mismatched name leaves its value unread, so the sections must appear as
     * version, metadata, preferences, workers, machines, constructions. Rows are inserted as they
     * are read, so a failure midway leaves earlier rows stored.
     */
    public final void readDocument(JsonStreamReader json) throws IOException {

        json.beginObject();

        // Version
        if ("version".equals(json.nextName())) {

            // The version value is not checked; skipValue steps over it whole, even when it is an
            // object or array.
            json.skipValue(); // skip value
        }

        // Metadata
        if ("metadata".equals(json.nextName())) {

            json.beginObject();

            // The name of the first metadata field is ignored; its integer value becomes the
            // progress total, and endObject expects no further fields after it.
            json.nextName();
            int total = json.nextInt();

            progressReporter.total = total;

            json.endObject();
        }

        if ("preferences".equals(json.nextName())) {

            json.beginObject();

            // Company name
            json.nextName();
            // Seven strings are read in fixed order, ignoring their names, and passed unchanged to
            // saveSettingM, saveSettingL, saveSettingN, saveSettingK, saveSettingI, saveSettingH
            // and saveSettingJ in that order.
            String unitJson = json.nextString();

            // Company email
            json.nextName();
            String machineOrderColumnJson = json.nextString();

            // Company phone
            json.nextName();
            String machineFilterColumnJson = json.nextString();

            // Company address
            json.nextName();
            String workerOrderColumnJson = json.nextString();

            // Boss name
            json.nextName();
            String workerFilterColumnJson = json.nextString();

            // Boss email
            json.nextName();
            String constructionOrderColumnJson = json.nextString();

            // Boss phone
            json.nextName();
            String constructionFilterColumnJson = json.nextString();

            // Company and boss fields are saved before the notification fields are parsed, so
            // a failure later in this object leaves them already written.
            preferences.saveSettingM(unitJson);
            preferences.saveSettingL(machineOrderColumnJson);
            preferences.saveSettingN(machineFilterColumnJson);
            preferences.saveSettingK(workerOrderColumnJson);
            preferences.saveSettingI(workerFilterColumnJson);
            preferences.saveSettingH(constructionOrderColumnJson);
            preferences.saveSettingJ(constructionFilterColumnJson);

            // Notification Settings
            NotificationSettings notificationSettings = new NotificationSettings();

            // Enabled
            json.nextName();
            notificationSettings.enabled = json.nextBoolean();

            // Time
            json.nextName();
            // The notification time arrives as two separate integer fields, hour first and then
            // minute.
            int hour = json.nextInt();
            json.nextName();
            int minute = json.nextInt();

            NotificationSettings.NotificationTime notificationTime = new NotificationSettings.NotificationTime(hour, minute);
            notificationSettings.time = notificationTime;

            // Mondays
            json.nextName();
            // Each of the seven day flags must follow in order from Monday to Sunday; a missing
            // day would shift all later values onto the wrong fields.
            notificationSettings.setEnabledOn(DayOfWeek.MONDAY, json.nextBoolean());

            // Tuesdays
            json.nextName();
            notificationSettings.setEnabledOn(DayOfWeek.TUESDAY, json.nextBoolean());

            // Wednesdays
            json.nextName();
            notificationSettings.setEnabledOn(DayOfWeek.WEDNESDAY, json.nextBoolean());

            // Thursdays
            json.nextName();
            notificationSettings.setEnabledOn(DayOfWeek.THURSDAY, json.nextBoolean());

            // Fridays
            json.nextName();
            notificationSettings.setEnabledOn(DayOfWeek.FRIDAY, json.nextBoolean());

            // Saturdays
            json.nextName();
            notificationSettings.setEnabledOn(DayOfWeek.SATURDAY, json.nextBoolean());

            // Sundays
            json.nextName();
            notificationSettings.setEnabledOn(DayOfWeek.SUNDAY, json.nextBoolean());

            // commit writes the notification settings at once, before the remaining preference
            // fields are parsed.
            settingsSaver.saveSettings(notificationSettings).commit();

            // Default start time
            json.nextName();
            // The value is seconds since midnight, so 27000 becomes 07:30; ofSecondOfDay accepts
            // only 0 to 86399 and throws DateTimeException otherwise.
            settings.defaultStartTime.set(LocalTime.ofSecondOfDay(json.nextLong()));

            // Default end time
            json.nextName();
            settings.defaultEndTime.set(LocalTime.ofSecondOfDay(json.nextLong()));

            // Copy records
            json.nextName();
            settings.copyFromPrevious.set(json.nextBoolean());

            // Locale
            json.nextName();
            // The stored value is compared against three-letter ISO country codes.
            String country = json.nextString();

            Locale locale = Locale.getDefault();

            // Every available locale is checked, so when several share the country code the last
            // one wins; if none matches, the device default from above is kept.
            for (Locale availableLocale : Locale.getAvailableLocales()) {
                try {
                    // getISO3Country throws MissingResourceException for locales without a
                    // three-letter code, which the catch below absorbs.
                    String countryId = availableLocale.getISO3Country();

                    if (countryId != null && !countryId.isEmpty() && countryId.equals(country)) {
                        locale = availableLocale;
                    }
                } catch (Throwable ignore) {
                    // No three-letter country code for this locale
                }
            }

            settings.locale.set(locale);

            // Records order direction
            json.nextName();
            settings.recordsOrderAsc.set(json.nextBoolean());

            // Email button
            json.nextName();
            settings.showSendEmail.set(json.nextBoolean());


            json.endObject();
        }

        // Workers
        if ("workers".equals(json.nextName())) {

            // Each worker object holds five fields in fixed order: id, UUID, name, contact and
            // address.
            WorkerDao workerDao = daos.workerDao;

            long id;
            UUID uuid;
            String name;
            String contact;
            String address;

            json.beginArray();

            while (json.hasNext()) {

                json.beginObject();

                json.nextName(); // ID ENTRY
                id = json.nextLong(); // ID VALUE

                json.nextName(); // UUID ENTRY
                // UUID.fromString throws IllegalArgumentException on a malformed string, which is
                // not an IOException.
                uuid = UUID.fromString(json.nextString()); // UUID VALUE

                json.nextName(); // NAME ENTRY
                name = json.nextString(); // NAME VALUE

                json.nextName(); // CONTACT ENTRY
                contact = json.nextString(); // CONTACT VALUE

                json.nextName(); // ADDRESS ENTRY
                address = json.nextString(); // ADDRESS VALUE

                // The id from the backup is passed into the entity, so stored ids match those that
                // records and cross arrays refer to.
                workerDao.insertWorker(new WorkerEntity(id, uuid, name, contact, address));

                json.endObject();
            }

            json.endArray();
        }

        // Machines
        if ("machines".equals(json.nextName())) {

            // Each machine object holds four fields in fixed order: id, UUID, name and type.
            MachineDao machineDao = daos.machineDao;

            long id;
            UUID uuid;
            String name;
            String type;

            json.beginArray();

            while (json.hasNext()) {

                json.beginObject();

                json.nextName(); // ID ENTRY
                id = json.nextLong(); // ID VALUE

                json.nextName(); // UUID ENTRY
                uuid = UUID.fromString(json.nextString()); // UUID VALUE

                json.nextName(); // NAME ENTRY
                name = json.nextString(); // NAME VALUE

                json.nextName(); // TYPE ENTRY
                type = json.nextString(); // TYPE VALUE

                machineDao.insert(new MachineEntity(id, uuid, name, type));

                json.endObject();
            }

            json.endArray();
        }

        // Buildings
        if ("constructions".equals(json.nextName())) {

            // Each construction object carries its own fields followed by three nested arrays:
            // worker ids, machine ids and records.
            ConstructionDao constructionDao = daos.constructionDao;

            long id;
            UUID uuid;
            String registrationId;
            int status;
            String address;
            double gpsN;
            double gpsE;
            String investorName;
            String investorCondition;
            String investorBusinessId;

            json.beginArray();

            while (json.hasNext()) {

                json.beginObject();

                json.nextName(); // ID ENTRY
                id = json.nextLong(); // ID VALUE

                json.nextName(); // UUID ENTRY
                uuid = UUID.fromString(json.nextString()); // UUID VALUE

                json.nextName(); // REGISTRATION ID ENTRY
                registrationId = json.nextString(); // REGISTRATION ID VALUE

                json.nextName();
                // The stored boolean is turned into a status code: true becomes 1 and false
                // becomes 2.
                status = json.nextBoolean() ? 1 : 2;

                json.nextName();
                address = json.nextString();

                json.nextName();
                gpsN = json.nextDouble();

                json.nextName();
                gpsE = json.nextDouble();

                json.nextName();
                investorName = json.nextString();

                json.nextName();
                investorCondition = json.nextString();

                json.nextName();
                investorBusinessId = json.nextString();

                Locality locality = new Locality(address, gpsN, gpsE);
                Investor investor = new Investor(investorName, investorCondition, investorBusinessId);

                ConstructionEntity construction = new ConstructionEntity(id, uuid, registrationId, status, locality, investor);

                // Insert the construction object
                constructionDao.insert(construction);

                // The id is read back from the entity after insert and used to link the worker,
                // machine and record rows below.
                final long constructionId = construction.constructionId;

                // Insert workers
                WorkerConstructionDao workerConstructionDao = daos.workerConstructionDao;

                // The worker array holds bare numbers; each becomes a TimeSpan with the number in
                // startMillis and the construction id in endMillis, passed to insertMachine.
                json.nextName(); // Worker to construction cross-member field

                json.beginArray(); // Enter the cross-member field

                while (json.hasNext()) {

                    TimeSpan timeSpan = new TimeSpan();
                    timeSpan.endMillis = constructionId;
                    timeSpan.startMillis = json.nextLong();

                    workerConstructionDao.insertMachine(timeSpan);
                }

                json.endArray(); // Leave the cross-member field

                // Insert machines
                final long constructionId2 = construction.constructionId;
                // The machine array is stored the same way, as an Interval with the number in
                // start and the construction id in end.
                ReportDao machineConstructionDao = daos.machineConstructionDao;

                json.nextName(); // Machine to construction cross-member field

                json.beginArray(); // Enter the cross-member field

                while (json.hasNext()) {

                    Interval interval = new Interval();
                    interval.end = constructionId2;
                    interval.start = json.nextLong();

                    machineConstructionDao.insert(interval);
                }

                json.endArray(); // Leave the cross-member field

                // Insert records
                final long constructionId3 = construction.constructionId;
                RecordDao recordDao = daos.recordDao;

                json.nextName(); // Records cross-member field

                json.beginArray(); // Enter the cross-member field

                while (json.hasNext()) {

                    // Progress is reported once per record before it is parsed.
                    progressReporter.report(R.string.progress_message_loading_record, "");

                    json.beginObject(); // Enter a record

                    model.JobDetails record = new model.JobDetails();

                    json.nextName(); // ID key
                    record.id = json.nextLong(); // ID value

                    json.nextName(); // UUID key
                    record.uuid = UUID.fromString(json.nextString()); // UUID value

                    json.nextName(); // scheduledAt key
                    // Stored as epoch seconds and turned into a local date-time using the device's
                    // current time zone, so 3600 gives the wall-clock time one hour after the
                    // epoch in that zone.
                    record.scheduledAt = LocalDateTime.ofInstant(Instant.ofEpochSecond(json.nextLong()), ZoneId.systemDefault()); // scheduledAt value

                    json.nextName(); // updatedAt key
                    // updatedAt is kept as the raw number, without conversion.
                    record.updatedAt = json.nextLong(); // updatedAt value

                    Location location = new Location();

                    json.nextName(); // weatherClouds key
                    location.cloudiness = json.nextDouble(); // weatherClouds value

                    json.nextName(); // weatherTemperature key
                    location.temperature = json.nextDouble(); // weatherTemperature value

                    json.nextName(); // weatherHumidity key
                    location.humidity = json.nextDouble(); // weatherHumidity value

                    record.location = location;

                    // The createdAt field receives the construction id, not a timestamp.
                    record.createdAt = constructionId3;

                    json.nextName(); // note key
                    record.note = json.nextString(); // note value

                    json.nextName(); // descriptions key
                    json.beginArray(); // descriptions value begin

                    // Each description is an object with a label and an array of strings.
                    List<Description> descriptions = new java.util.ArrayList<>();

                    while (json.hasNext()) {

                        json.beginObject();
                        json.nextName(); // label key
                        String label = json.nextString(); // label value

                        json.nextName(); // items key
                        json.beginArray(); // items value begin

                        List<String> items = new java.util.ArrayList<>();

                        while (json.hasNext()) {
                            items.add(json.nextString()); // item value
                        }

                        json.endArray(); // items value end
                        json.endObject();

                        descriptions.add(new Description(label, items));
                    }

                    json.endArray(); // descriptions value end

                    record.descriptions = new JobDetails.DescriptionList(descriptions);

                    json.nextName(); // materials key
                    json.beginArray(); // materials value begin

                    // Each material object holds label, unit, amount, supplier, price and an array
                    // of strings, in that order.
                    List<Material> materials = new java.util.ArrayList<>();

                    while (json.hasNext()) {

                        json.beginObject();

                        json.nextName(); // label key
                        String label = json.nextString(); // label value

                        json.nextName(); // unit key
                        String unit = json.nextString(); // unit value

                        json.nextName(); // amount key
                        double amount = json.nextDouble(); // amount value

                        json.nextName(); // supplier
                        String supplier = json.nextString(); // supplier value

                        json.nextName(); // price
                        double price = json.nextDouble(); // price value

                        json.nextName(); // items key
                        json.beginArray(); // items value begin

                        List<String> items = new java.util.ArrayList<>();

                        while (json.hasNext()) {
                            items.add(json.nextString()); // item value
                        }

                        json.endArray(); // items value end
                        json.endObject();

                        materials.add(new Material(label, unit, amount, supplier, price, items));
                    }

                    json.endArray(); // Materials value end

                    record.materials = new JobDetails.MaterialList(materials);

                    // Two cost maps follow the materials, the worker map first and the machine map
                    // second; readCostMap also consumes each map's field name.
                    Map<Long, Double> workerMap = readCostMap(json);

                    for (Map.Entry<Long, Double> worker : workerMap.entrySet()) {

                        Sample sample = new Sample();
                        // endTime is the record id, startTime is the map key and value is the
                        // mapped value.
                        sample.endTime = record.id;
                        sample.startTime = worker.getKey();
                        sample.value = worker.getValue();

                        samples.add(sample);
                    }

                    Map<Long, Double> machineMap = readCostMap(json);

                    for (Map.Entry<Long, Double> machine : machineMap.entrySet()) {

                        Reading reading = new Reading();
                        // Same pairing as for samples: the record id goes into endTime and the map
                        // key into startTime.
                        reading.endTime = record.id;
                        reading.startTime = machine.getKey();
                        reading.value = machine.getValue();

                        readings.add(reading);
                    }

                    // Insert the record
                    recordDao.insertRecord(record);

                    // Save currently registered units
                    Set<String> units = Collection$_EL.stream(materials)
                            .map(Material::getUnit)
                            .collect(Collectors.toSet());

                    // A new set is built from the stored one because the set returned by
                    // SharedPreferences must not be modified in place; the stored units only grow,
                    // and an empty material list leaves them unchanged.
                    Set<String> storedUnits = new HashSet<>(unitPrefs.sharedPreferences.getStringSet("units", Collections.emptySet()));
                    storedUnits.addAll(units);
                    // apply writes asynchronously, and the set is read back and rewritten for
                    // every record.
                    unitPrefs.sharedPreferences.edit().putStringSet("units", storedUnits).apply();

                    // Add searchable indexes for this record
                    List<Material> recordMaterials = record.materials.items;

                    // Only records with at least one material get index rows.
                    if (recordMaterials != null && !recordMaterials.isEmpty()) {

                        // Each material is converted by EntityMapper.materialMapper into one index
                        // row, kept as a raw List for insertAll.
                        List indexes = (List) Collection$_EL.stream(recordMaterials)
                                .map(EntityMapper.materialMapper)
                                .collect(Collectors.toList());

                        daos.materialIndexDao.insertAll(indexes);
                    }

                    json.endObject(); // Leave a record
                }

                // Closes the records array of this construction, then endObject closes the
                // construction itself.
                json.endArray(); // Leave the cross-member field

                json.endObject();
            }

            json.endArray();
        }

        // Closes the top-level object; any field after constructions makes this call fail.
        json.endObject();
    }

    /**
     * Reads a field name and then an array of objects, each holding a number key and a double
     * value in that order, into a map. An empty array gives an empty map.
     */
    public final Map<Long, Double> readCostMap(JsonStreamReader json) throws IOException {

        json.nextName();
        json.beginArray(); // list items value begin

        Map<Long, Double> map = new HashMap<>();

        while (json.hasNext()) {

            json.beginObject();

            json.nextName(); // item key
            long timestamp = json.nextLong();

            json.nextName(); // item rate
            double rate = json.nextDouble();

            // A repeated key keeps the last value: [{5, 2.5}, {5, 3.0}] yields {5=3.0}, so only
            // one sample or reading is created for it.
            map.put(timestamp, rate);

            json.endObject();
        }

        json.endArray(); // list items value end

        return map;
    }

    /**
     * Builds an importer for one source URI and progress reporter; create takes no other
     * arguments, so the remaining constructor dependencies are not passed in by the caller.
     */
    public interface Factory {
        ZipBackupImporter create(Uri sourceUri, ProgressReporter progressReporter);
    }
}
