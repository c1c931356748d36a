/*
 * Writes the app's settings, database contents and photo files into an open ZIP stream for backup.
 * writeData fills a "data.json" entry through the writer it is given, and writePhotos then copies
 * each file in the photos directory into "photos/" entries; ExportTask calls them in that order on
 * one ZipOutputStream. The caller must set metadata.progressEstimate before writeData, which
 * writes it out. The hours maps are filled inside writeData before the constructions are written
 * and are then looked up by record id, and progressReporter gets one report for the preferences
 * block and one per worker, machine, record and listed photo.
 */
package net.valnetra.buildo.module.backup.version.v100;

import android.content.ContentResolver;

import androidx.annotation.Keep;

import b8.b_2;

import app.construction2.ConstructionEntity;

import app.data.dao.ConstructionDao;

import app.database.DaoComponents;

import enums.EnumValues;

import java.time.DayOfWeek;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import model.JobDetails;
import entity.Usage;
import model.Sample;

import net.valnetra.buildo.R;
import net.valnetra.buildo.persistence.database.domain.entity.data.Description;
import net.valnetra.buildo.persistence.database.domain.entity.data.MachineEntity;
import net.valnetra.buildo.persistence.database.domain.entity.data.Material;
import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;

import app.welvavel.NotificationSettings;
import app.welvavel.SettingsStore;

import p6.e;

import progress.ProgressReporter;

import app.settings.SettingsPreferences;
import app.settings.SettingsRepository;

import v5.a_2;

public class Exporter {

    @Keep
    public static class Metadata {

        public int progressEstimate;
    }

    public final Metadata metadata = new Metadata();

    public final DaoComponents repository;
    public final ContentResolver resolver;
    public final SettingsRepository companySettings;
    public final SettingsStore notificationSettings;
    public final SettingsPreferences appPreferences;
    public final ProgressReporter progressReporter;
    public final File photosDirectory;
    /**
     * Outer key is a Sample's endTime, inner key its startTime, value its value; filled in
     * writeData and read per record id.
     */
    public final Map<Long, Map<Long, Double>> hoursOfWorkers = new HashMap<>();
    /**
     * Outer key is a Usage's recordId, inner key its machineId, value its amount.
     */
    public final Map<Long, Map<Long, Double>> hoursOfMachines = new HashMap<>();

    public Exporter(
            DaoComponents repository,
            ContentResolver resolver,
            SettingsRepository companySettings,
            SettingsStore notificationSettings,
            SettingsPreferences appPreferences,
            File photosDirectory
    ) {
        this.repository = repository;
        this.resolver = resolver;
        this.companySettings = companySettings;
        this.notificationSettings = notificationSettings;
        this.appPreferences = appPreferences;
        this.photosDirectory = photosDirectory;
        // ExportTask sets this reporter's max before the export starts.
        this.progressReporter = new ProgressReporter();
    }

    /**
     * Each map entry becomes one item with the key under "id" and the value under "hours"; an
     * empty map gives no items. Because the maps passed in are HashMaps, the item order is not
     * fixed between runs.
     */
    public final void writeHours(String key, Map<Long, Double> values, b_2 w) {
        b_2 sw = w.O(key).g();
        for (Map.Entry<Long, Double> entry : values.entrySet()) {
            sw.v().O("id").z0(entry.getKey()).O("hours").z0(entry.getValue()).L();
        }
        sw.G();
    }

    public final void writeData(ZipOutputStream zipOut, b_2 w) throws IOException {
        // BackupVersionChecker scans for this entry name, so renaming it stops exported files
        // being recognised.
        zipOut.putNextEntry(new ZipEntry("data.json"));
        w.p0("    ");
        w.v();

        // BackupVersionChecker accepts an archive only when it finds "version" with 100 here, so
        // this pair must stay first and match that check.
        w.O("version").x0(1_00L);
        // The value comes from ExportTask, which stores the record count plus the photo count
        // before calling writeData.
        w.O("metadata").v().O("progressEstimate").x0(metadata.progressEstimate).L();

        // Read through observeX, which loads a setting from the preferences when nothing has asked
        // for it yet (its subject is empty until then).
        final String customerName = this.companySettings.observeA().blockingFirst();
        final String customerEmail = this.companySettings.observeC().blockingFirst();
        final String customerPhone = this.companySettings.observeD().blockingFirst();
        final String customerAddress = this.companySettings.observeB().blockingFirst();

        final String contractorName = this.companySettings.observeE().blockingFirst();
        final String contractorEmail = this.companySettings.observeF().blockingFirst();
        final String contractorPhone = this.companySettings.observeG().blockingFirst();

        // Reads the subject's current value directly, not through an observeX call like the reads
        // above.
        NotificationSettings notificationSettings = this.notificationSettings.settingsSubject.getValue();

        w.O("preferences").v()
                .O("companyName").A0(customerName)
                .O("companyEmail").A0(customerEmail)
                .O("companyPhone").A0(customerPhone)
                .O("companyAddress").A0(customerAddress)
                .O("bossName").A0(contractorName)
                .O("bossEmail").A0(contractorEmail)
                .O("bossPhone").A0(contractorPhone)
                .O("welvaVelEnabled").B0(notificationSettings.enabled)
                .O("welvaVelHour").x0(notificationSettings.time.hour)
                .O("welvaVelMinute").x0(notificationSettings.time.minute)
                .O("welvaVelMondayEnabled").B0(notificationSettings.isEnabledOn(DayOfWeek.MONDAY))
                .O("welvaVelTuesdayEnabled").B0(notificationSettings.isEnabledOn(DayOfWeek.TUESDAY))
                .O("welvaVelWednesdayEnabled").B0(notificationSettings.isEnabledOn(DayOfWeek.WEDNESDAY))
                .O("welvaVelThursdayEnabled").B0(notificationSettings.isEnabledOn(DayOfWeek.THURSDAY))
                .O("welvaVelFridayEnabled").B0(notificationSettings.isEnabledOn(DayOfWeek.FRIDAY))
                .O("welvaVelSaturdayEnabled").B0(notificationSettings.isEnabledOn(DayOfWeek.SATURDAY))
                .O("welvaVelSundayEnabled").B0(notificationSettings.isEnabledOn(DayOfWeek.SUNDAY))
                .O("defaultStartTime").x0(appPreferences.defaultStartTime.get().toSecondOfDay())
                .O("defaultEndTime").x0(appPreferences.defaultEndTime.get().toSecondOfDay())
                .O("autofillEnabled").y0(appPreferences.copyFromPrevious.get());
        b_2 currencyWriter = w.O("currency");
        Locale locale = appPreferences.locale.get();
        // Stays the empty string when the country lookup below throws, and that is what gets
        // written.
        String currency = "";
        try {
            currency = locale.getISO3Country();
        } catch (Throwable ignored) {
            // the locale has no three-letter country code
        }
        currencyWriter.A0(currency)
                .O("ascendingOrder").y0(appPreferences.recordsOrderAsc.get())
                .O("askToSendEmailEnabled").y0(appPreferences.showSendEmail.get())
                .L();

        this.progressReporter.report(
                R.string.progress_message_exporting_preferences,
                ""
        );

        w.O("workers").g();
        for (WorkerEntity worker : repository.workerDao.getWorkers()) {
            w.v()
                    .O("id").x0(worker.getWorkerId())
                    .O("uuid").A0(worker.getUuid().toString())
                    .O("name").A0(worker.getName())
                    .O("email").A0(worker.getEmail())
                    .O("phone").A0(worker.getPhoneNumber())
                    .L();
            this.progressReporter.report(
                    R.string.progress_message_exporting_workers,
                    worker.getName()
            );
        }
        w.G();

        w.O("machines").g();
        for (MachineEntity machine : repository.machineDao.getAll()) {
            w.v()
                    .O("id").x0(machine.getMachineId())
                    .O("uuid").A0(machine.getUuid().toString())
                    .O("name").A0(machine.getName())
                    .O("unit").A0(machine.getUnitOfMeasure())
                    .L();
            this.progressReporter.report(
                    R.string.progress_message_exporting_machines,
                    machine.getName()
            );
        }
        w.G();

        // Both hours maps are built before the constructions loop because every record written
        // inside it looks up its rows by r.id. A repeated endTime and startTime pair keeps the
        // last value. The maps are never cleared here, so a second writeData on the same Exporter
        // adds to what the first left.
        for (Sample s : repository.workerRecordDao.getAllEntries()) {
            Map<Long, Double> map = this.hoursOfWorkers.get(s.endTime);
            if (map == null) {
                this.hoursOfWorkers.put(s.endTime, map = new HashMap<>());
            }
            map.put(s.startTime, s.value);
        }
        // For example, Usage rows (recordId 7, machineId 2, amount 3.5) and (7, 5, 1.0) give {7:
        // {2: 3.5, 5: 1.0}}; a later row with recordId 7 and machineId 2 would replace 3.5.
        for (Usage r : repository.machineRecordDao.getAll()) {
            Map<Long, Double> map = this.hoursOfMachines.get(r.recordId);
            if (map == null) {
                this.hoursOfMachines.put(r.recordId, map = new HashMap<>());
            }
            map.put(r.machineId, r.amount);
        }

        final ConstructionDao constructionDao = repository.constructionDao;

        w.O("constructions").g();
        for (ConstructionEntity construction : constructionDao.getAll()) {
            w.v()
                    .O("id").x0(construction.constructionId)
                    .O("uuid").A0(construction.uuid.toString())
                    .O("name").A0(construction.name)
                    .O("isActive").B0(EnumValues.equal(1, construction.constructionState))
                    .O("address").A0(construction.locality.address)
                    .O("lat").w0(construction.locality.latitude)
                    .O("lng").w0(construction.locality.longitude)
                    .O("name").A0(construction.investor.name)
                    .O("email").A0(construction.investor.email)
                    .O("phone").A0(construction.investor.phoneNumber);

            // Only ids are written here, matching the "id" values already written in the top-level
            // workers and machines lists.
            w.O("workerIds").g();
            for (WorkerEntity worker : repository.workerConstructionDao
                    .getMachine(construction.constructionId).workers) {
                w.x0(worker.getWorkerId());
            }
            w.G();

            w.O("machineIds").g();
            for (MachineEntity machine : repository.machineConstructionDao
                    .getReport(construction.constructionId).machines) {
                w.x0(machine.getMachineId());
            }
            w.G();

            w.O("records").g();
            for (JobDetails r : repository.recordDao.getRecordsForProject(construction.constructionId)) {
                w.v()
                        .O("id").x0(r.id)
                        .O("uuid").A0(r.uuid.toString())
                        .O("dateEpochSecond").x0(r.scheduledAt.atZone(ZoneId.systemDefault()).toEpochSecond())
                        .O("durationMs").x0(r.updatedAt)
                        .O("weatherClouds").w0(r.location.cloudiness)
                        .O("weatherTemperature").w0(r.location.temperature)
                        .O("weatherHumidity").w0(r.location.humidity)
                        .O("note").A0(r.note);

                w.O("descriptions").g();
                // Each description writes its content and a list of photo file names; writePhotos
                // copies the photo files themselves later.
                for (Description d : (List<Description>) r.descriptions.value) {
                    w.v()
                            .O("content").A0(d.getContent())
                            .O("photos").g();
                    for (String f : d.getPhotos()) {
                        w.A0(f);
                    }
                    w.G().L();
                }
                w.G();

                w.O("materials").g();
                // Materials follow the same pattern and carry the amount twice: as the string from
                // getAmountString and as the number from getAmount.
                for (Material m : (List<Material>) r.materials.value) {
                    w.v()
                            .O("name").A0(m.getName())
                            .O("amountUnit").A0(m.getAmountString())
                            .O("amount").w0(m.getAmount())
                            .O("unit").A0(m.getUnit())
                            .O("price").w0(m.getPrice())
                            .O("photos").g();
                    for (String f : m.getPhotos()) {
                        w.A0(f);
                    }
                    w.G().L();
                }
                w.G();

                // getOrDefault with an empty map means a record with no hour rows still gets both
                // hours keys, just with no items.
                this.writeHours("hoursOfWorkers",
                        hoursOfWorkers.getOrDefault(r.id, Collections.emptyMap()),
                        w
                );
                this.writeHours("hoursOfMachines",
                        hoursOfMachines.getOrDefault(r.id, Collections.emptyMap()),
                        w
                );

                w.L();
                // The record's progress label is scheduledAt in the medium localized date-time
                // style of the default locale.
                this.progressReporter.report(
                        R.string.progress_message_exporting_records,
                        r.scheduledAt.format(
                                DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM)
                        )
                );
            }
            w.G().L();
        }
        w.G();

        // Flushing before closeEntry makes text still buffered in the writer chain land inside the
        // data.json entry rather than after it.
        w.L().flush();
        zipOut.closeEntry();
    }

    /**
     * Only top-level regular files are copied, each as "photos/" plus its file name; the isFile
     * test skips subdirectories. An IOException for one photo is passed to e.a().c and the loop
     * goes on to the next file, so one unreadable photo does not stop the export.
     */
    public final void writePhotos(ZipOutputStream zipOut) {
        final File[] photos = this.photosDirectory.listFiles();
        if (photos != null) {
            for (File photo : photos) {
                if (photo.exists() && photo.isFile()) {
                    // entry stays null when opening the file throws, so no entry was put and
                    // finally has nothing to close.
                    ZipEntry entry = null;
                    try (InputStream in = new FileInputStream(photo)) {
                        entry = new ZipEntry("photos/" + photo.getName());
                        zipOut.putNextEntry(entry);
                        a_2.b(in, zipOut);
                    } catch (IOException exception) {
                        e.a().c(exception);
                    } finally {
                        // only close an entry that was started
                        if (entry != null) {
                            try {
                                zipOut.closeEntry();
                            } catch (IOException exception) {
                                e.a().c(exception);
                            }
                        }
                    }
                }
                // The report sits outside the file test, so every listed item reports once,
                // matching the photos.length that ExportTask added to the total.
                this.progressReporter.report(
                        R.string.progress_message_exporting_photos,
                        photo.getName()
                );
            }
        }
    }
}
