/*
 * Builds the data for a detail report on one entity over a date range. fetchData asks the subclass
 * for records in the order set in the settings, formats each record's date and amount, and sums
 * the amounts. It then returns a DetailData with the entity name, the formatted range bounds, the
 * formatted total and the rows. Subclasses supply queryRecords, formatHours and getEntityName, and
 * query between the bounds given by getStartDateTime and getEndDateTime.
 */
package report.detail;

import app.entitlement.EntitlementRepository;
import app.settings.SettingsPreferences;
import app.settings.SettingsRepository;

import android.content.res.Resources;

import dates.DateRange;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import java.util.ArrayList;
import java.util.List;

import net.valnetra.buildo.persistence.database.domain.BuildoDatabase;
import net.valnetra.buildo.render.data.DataRenderer;
import net.valnetra.buildo.render.data.detail.DetailData;
import net.valnetra.buildo.render.data.detail.RecordData;

public abstract class AbstractDetailReport extends DataRenderer {
    public final LocalDate startDate;
    public final LocalDate endDate;

    public final SettingsPreferences settings;

    public AbstractDetailReport(
            BuildoDatabase database, SettingsRepository settings, Resources resources,
            SettingsPreferences settingsPreferences, DateRange dateRange,
            EntitlementRepository entitlementRepository
    ) {
        super(database, settings, resources, entitlementRepository);
        // This preferences object, not the SettingsRepository passed to the superclass, is the one
        // read here, and only for record order.
        this.settings = settingsPreferences;
        this.startDate = dateRange.start;
        this.endDate = dateRange.end;
    }

    @Override
    public Object fetchData() {
        List<RecordDataIntermediate> recordList;
        // The setting is inverted into the desc flag: with ascending order off, queryRecords(true)
        // is called.
        if(!settings.recordsOrderAsc.get()) {
            recordList = queryRecords(true);
        } else {
            recordList = queryRecords(false);
        }
        List<RecordData> resultList = new ArrayList<>();

        // Raw amounts are summed before any formatting, so formatHours acts on the total once; for
        // example, 1.25 and 2.5 sum to 3.75 and are then formatted.
        double totalHours = 0d;
        for(RecordDataIntermediate triple : recordList) {
            // Only the date part of each timestamp is shown, in the short localized style of the
            // default locale.
            String formattedDate = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
                    .format(triple.date.toLocalDate());
            String formattedHours = formatHours(triple.hours);
            totalHours += triple.hours;

            resultList.add(new RecordData(formattedDate, triple.constructionName,
                    formattedHours));
        }

        // An empty record list gives the total formatHours(0.0) and an empty row list.
        String formattedTotalHours = formatHours(totalHours);

        String formattedStartDate = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
                .format(startDate);

        String formattedEndDate = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
                .format(endDate);

        return new DetailData(getEntityName(), formattedStartDate, formattedEndDate,
                formattedTotalHours, resultList);
    }

    public abstract String formatHours(double hours);

    public abstract String getEntityName();

    public LocalDateTime getStartDateTime() {
        // Start of the first day, 00:00.
        return startDate.atStartOfDay();
    }

    public LocalDateTime getEndDateTime() {
        // LocalTime.MAX is 23:59:59.999999999, so records at any time on the last day fall inside
        // the range.
        return endDate.atTime(LocalTime.MAX);
    }

    /**
     * fetchData passes !settings.recordsOrderAsc as desc.
     */
    public abstract List<RecordDataIntermediate> queryRecords(boolean desc);
}
