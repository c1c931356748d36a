/*
 * Holds the settings for one special offer in an immutable object, with each field tied to a JSON
 * key through Gson's SerializedName. Only the constructor sets values, and toString prints all ten
 * fields.
 */
package app.specialoffers;

import com.google.gson.annotations.SerializedName;

public class OfferData {
    /**
     * Fallback instance: turned off, every string empty, every count zero, and not limited to shop
     * visits.
     */
    public static final OfferData EMPTY = new OfferData(false, "", "", "", "", 0, 0, 0, 0, false);

    /**
     * The SerializedName keys decide the JSON field names, so a Java field can be renamed without
     * changing the data format.
     */
    @SerializedName("isEnabled") public final boolean isEnabled;
    @SerializedName("sku") public final String sku;
    /**
     * The date and time fields stay as raw strings; nothing here parses or checks them.
     */
    @SerializedName("startLocalDate") public final String startLocalDate;
    @SerializedName("endLocalDate") public final String endLocalDate;
    @SerializedName("showNotificationAtLocalTime") public final String showNotificationAtLocalTime;
    /**
     * These counts are stored as given; no range check is made, so zero or negative values pass
     * through.
     */
    @SerializedName("showNotificationOnlyForEachNDay") public final int showNotificationOnlyForEachNDay;
    @SerializedName("minConstructionsCount") public final int minConstructionsCount;
    @SerializedName("minRecordsCount") public final int minRecordsCount;
    @SerializedName("minCountOfDaysAppWasUsedInLastTwoWeeks") public final int minCountOfDaysAppWasUsedInLastTwoWeeks;
    @SerializedName("activeOnlyIfShopVisitedWithoutPurchase") public final boolean activeOnlyIfShopVisitedWithoutPurchase;

    /**
     * Assigns each argument to its field as is, with no null or range checks.
     */
    public OfferData(
            boolean isEnabled,
            String sku,
            String startLocalDate,
            String endLocalDate,
            String showNotificationAtLocalTime,
            int showNotificationOnlyForEachNDay,
            int minConstructionsCount,
            int minRecordsCount,
            int minCountOfDaysAppWasUsedInLastTwoWeeks,
            boolean activeOnlyIfShopVisitedWithoutPurchase) {
        this.isEnabled = isEnabled;
        this.sku = sku;
        this.startLocalDate = startLocalDate;
        this.endLocalDate = endLocalDate;
        this.showNotificationAtLocalTime = showNotificationAtLocalTime;
        this.showNotificationOnlyForEachNDay = showNotificationOnlyForEachNDay;
        this.minConstructionsCount = minConstructionsCount;
        this.minRecordsCount = minRecordsCount;
        this.minCountOfDaysAppWasUsedInLastTwoWeeks = minCountOfDaysAppWasUsedInLastTwoWeeks;
        this.activeOnlyIfShopVisitedWithoutPurchase = activeOnlyIfShopVisitedWithoutPurchase;
    }

    @Override
    public String toString() {
        // String fields are printed in single quotes, and other fields are printed bare.
        return "OfferData{" +
                "isEnabled=" + isEnabled +
                ", sku='" + sku + '\'' +
                ", startLocalDate='" + startLocalDate + '\'' +
                ", endLocalDate='" + endLocalDate + '\'' +
                ", showNotificationAtLocalTime='" + showNotificationAtLocalTime + '\'' +
                ", showNotificationOnlyForEachNDay=" + showNotificationOnlyForEachNDay +
                ", minConstructionsCount=" + minConstructionsCount +
                ", minRecordsCount=" + minRecordsCount +
                ", minCountOfDaysAppWasUsedInLastTwoWeeks=" + minCountOfDaysAppWasUsedInLastTwoWeeks +
                ", activeOnlyIfShopVisitedWithoutPurchase=" + activeOnlyIfShopVisitedWithoutPurchase +
                '}';
    }
}
