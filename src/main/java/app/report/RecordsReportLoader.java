/*
 * Builds the RecordsData behind a construction's records report for one date range. fetchData
 * first fills worker-name and machine lookup maps and copies the investor and construction
 * details. It then turns each job in the range into a RecordData with a code, times, weather,
 * worker hours, machine usage, materials and descriptions. toStrings then collects the photo paths
 * from that result, and only when the params ask for photos.
 */
package app.report;

import app.settings.SettingsPreferences;
import app.settings.SettingsRepository;

import android.content.res.Resources;

import dates.DateFormatter;

import app.entitlement.EntitlementRepository;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.valnetra.buildo.persistence.database.domain.BuildoDatabase;
import net.valnetra.buildo.persistence.database.domain.entity.data.Description;
import net.valnetra.buildo.persistence.database.domain.entity.data.MachineEntity;
import net.valnetra.buildo.persistence.database.domain.entity.data.Material;
import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;
import net.valnetra.buildo.render.data.records.DescriptionData;
import net.valnetra.buildo.render.data.records.MaterialData;
import net.valnetra.buildo.render.data.records.RecordData;
import net.valnetra.buildo.render.data.records.RecordsData;
import net.valnetra.buildo.render.data.records.TimeLogData;

import app.data.dao.RecordDao;

import model.JobDetails;
import entity.Usage;
import model.Sample;

import app.construction2.ConstructionEntity;

public class RecordsReportLoader extends net.valnetra.buildo.render.data.DataRenderer {
    /**
     * Rebuilt on every fetchData call and null until the first one; it maps machine id to entity
     * for the usage lookups.
     */
    public Map<Long, MachineEntity> machinesById;
    public final ReportParams params;
    public final SettingsPreferences settings;
    /**
     * Rebuilt on every fetchData call and null until the first one; it maps worker id to name.
     */
    public Map<Long, String> workerNames;

    public interface Factory {
        RecordsReportLoader create(ReportParams params);
    }

    public RecordsReportLoader(BuildoDatabase database, SettingsRepository preferences, Resources resources, SettingsPreferences settings, EntitlementRepository entitlement, ReportParams params) {
        super(database, preferences, resources, entitlement);
        this.settings = settings;
        this.params = params;
    }

    @Override // net.valnetra.buildo.render.data.DataRenderer
    public Object fetchData() {
        RecordsData data = new RecordsData();
        this.workerNames = new HashMap<>();
        // Only workers in this list can appear in a record's worker hours.
        for (WorkerEntity worker : this.database.getPageDao().getMachine(this.params.constructionId).workers) {
            this.workerNames.put(worker.getWorkerId(), worker.getName());
        }
        this.machinesById = new HashMap<>();
        for (MachineEntity machine : this.database.getHistoryDao().getReport(this.params.constructionId).machines) {
            this.machinesById.put(machine.getMachineId(), machine);
        }
        ConstructionEntity construction = this.database.getEntryDao().getById(this.params.constructionId);
        String str = construction.investor.name;
        // Each missing investor or construction text becomes "" so the report never holds null for
        // these fields.
        data.setInvestorName(str == null ? "" : str);
        String str2 = construction.investor.email;
        data.setInvestorEmail(str2 == null ? "" : str2);
        String str3 = construction.investor.phoneNumber;
        data.setInvestorPhone(str3 == null ? "" : str3);
        String str4 = construction.name;
        data.setConstructionName(str4 == null ? "" : str4);
        String str5 = construction.locality.address;
        data.setConstructionAddress(str5 == null ? "" : str5);
        RecordDao recordDao = this.database.getTagDao();
        // Row order follows the recordsOrderAsc setting. The start bound is the first day at
        // start of day; the end bound is built from the last day and LocalTime.MAX.
        List<JobDetails> jobs = this.settings.recordsOrderAsc.get().booleanValue() ? recordDao.getRecordsBetween(this.params.constructionId, this.params.dateRange.start.atStartOfDay(), this.params.dateRange.end.atTime(LocalTime.MAX)) : recordDao.getRecordsInRange(this.params.constructionId, this.params.dateRange.start.atStartOfDay(), this.params.dateRange.end.atTime(LocalTime.MAX));
        List<RecordData> recordsList = new ArrayList<>();
        // The code suffix is the last four digits of the current epoch milliseconds. For example,
        // 1700000012345 gives "2345".
        String dateTime = Long.toString(new Date().getTime());
        String uniqueId = dateTime.substring(dateTime.length() - 4);
        String dateId = DateFormatter.formatDate(LocalDate.now());
        int index = 1;
        for (JobDetails job : jobs) {
            RecordData record = new RecordData();
            // The index follows the suffix with no separator. With suffix "2345", the first three
            // records end in 23451, 23452, 23453.
            String recordId = dateId + "-" + uniqueId + index;
            record.setCode(recordId);
            // The weather text is the temperature in the unit from settings, ", ", then the
            // cloudiness truncated to int.
            String weather = DateFormatter.formatTemperature(job.location.temperature, this.settings.temperatureUnit.get()) + ", " + DateFormatter.formatWeather(this.resources, (int) job.location.cloudiness);
            record.setDate(DateFormatter.formatDate(job.scheduledAt.toLocalDate()));
            record.setStartTime(DateFormatter.formatTime(job.scheduledAt.toLocalTime()));
            // The stop time is the start time plus updatedAt milliseconds. LocalTime wraps at
            // midnight, so 22:00 plus 10,800,000 ms shows 01:00.
            record.setStopTime(DateFormatter.formatTime(job.scheduledAt.toLocalTime().plus(job.updatedAt, ChronoUnit.MILLIS)));
            record.setWeather(weather);
            record.setNote(job.note);
            List<TimeLogData> workersTimeLog = new ArrayList<>();
            List<Sample> samples = this.database.getCacheDao().getEntriesByWorker(job.id);
            Map<Long, Double> workersTimeLogByWorker = new HashMap<>();
            for (Sample sample : samples) {
                // Samples are keyed by startTime; if two share a key, the later one overwrites the
                // earlier.
                workersTimeLogByWorker.put(sample.startTime, sample.value);
            }
            double workersHoursSum = 0.0d;
            // Rows follow HashMap order of the worker map, not sample order. A sample whose key is
            // not a known worker appears in neither the list nor the sum.
            for (Map.Entry<Long, String> entry : this.workerNames.entrySet()) {
                Double timeLog = workersTimeLogByWorker.get(entry.getKey());
                if (timeLog != null) {
                    workersHoursSum += timeLog.doubleValue();
                    workersTimeLog.add(new TimeLogData(entry.getValue(), DateFormatter.formatHours(timeLog.doubleValue())));
                }
            }
            // The sum covers only the listed workers. For example, 2.5 and 4.0 hours give 6.5.
            record.setWorkersHoursSum(DateFormatter.formatHours(workersHoursSum));
            record.setWorkers(workersTimeLog);
            List<TimeLogData> machinesTimeLog = new ArrayList<>();
            List<Usage> readings = this.database.getScheduleDao().getByMachine(job.id);
            Map<Long, Double> machinesTimeLogByMachine = new HashMap<>();
            for (Usage reading : readings) {
                machinesTimeLogByMachine.put(reading.machineId, reading.amount);
            }
            // Machines likewise follow HashMap order. Each listed amount is formatted with that
            // machine's unit of measure, and usage for unknown machine ids is skipped.
            for (Map.Entry<Long, MachineEntity> entry2 : this.machinesById.entrySet()) {
                Double timeLog2 = machinesTimeLogByMachine.get(entry2.getKey());
                if (timeLog2 != null) {
                    MachineEntity machine2 = entry2.getValue();
                    machinesTimeLog.add(new TimeLogData(machine2.getName(), DateFormatter.formatAmount(timeLog2, machine2.getUnitOfMeasure())));
                }
            }
            record.setMachines(machinesTimeLog);
            List<MaterialData> materialsList = new ArrayList<>();
            double materialsPriceSum = 0.0d;
            for (Material material : (List<Material>) job.materials.items) {
                // The price is added to the total even when photos are excluded. The total is
                // formatted once after the loop.
                materialsPriceSum += material.getPrice();
                String price = DateFormatter.formatPrice(this.settings, material.getPrice(), true);
                List<String> photos = Collections.emptyList();
                // Without includePhotos each material gets an empty list, so no photo paths reach
                // toStrings.
                if (this.params.includePhotos) {
                    photos = material.getPhotos();
                }
                materialsList.add(new MaterialData(material.getName(), material.getAmountCompat(), price, photos));
            }
            record.setMaterialPriceSum(DateFormatter.formatPrice(this.settings, materialsPriceSum, true));
            record.setMaterials(materialsList);
            List<DescriptionData> descriptionsList = new ArrayList<>();
            for (Description description : (List<Description>) job.descriptions.items) {
                List<String> photos2 = Collections.emptyList();
                if (this.params.includePhotos) {
                    // The same photo rule applies to descriptions.
                    photos2 = description.getPhotos();
                }
                descriptionsList.add(new DescriptionData(description.getContent(), photos2));
            }
            record.setDescriptions(descriptionsList);
            recordsList.add(record);
            // Incremented per job, so codes count from 1 in the order the DAO returned them.
            index++;
        }
        data.setRecords(recordsList);
        return data;
    }

    @Override // net.valnetra.buildo.render.data.DataRenderer
    public List<String> toStrings(Object o) {
        RecordsData input = (RecordsData) o;
        List<String> allPhotos = new ArrayList<>();
        // If includePhotos is false the result is an empty list, even if the data holds photos.
        if (this.params.includePhotos) {
            for (RecordData record : input.getRecords()) {
                // Paths are gathered per record, descriptions before materials, and duplicates are
                // kept.
                for (DescriptionData description : record.getDescriptions()) {
                    allPhotos.addAll(description.getPhotos());
                }
                for (MaterialData material : record.getMaterials()) {
                    allPhotos.addAll(material.getPhotos());
                }
            }
        }
        return allPhotos;
    }
}
