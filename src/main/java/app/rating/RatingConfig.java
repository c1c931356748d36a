/*
 * Rating prompt settings read with Gson, whose SerializedName annotations map each field to its
 * JSON key, plus a DEFAULT that keeps the prompt off.
 */
package app.rating;

import com.google.gson.annotations.SerializedName;

public class RatingConfig {
    /**
     * Disabled, with zero thresholds and chances, doNotShowIfAlreadyRated true and empty dates.
     */
    public static RatingConfig DEFAULT = new RatingConfig(false, 0, 0, 0, true, "", "", 0, 0, 0);
    @SerializedName("isEnabled")
    public final boolean enabled;
    @SerializedName("doNotShowIfAlreadyRated")
    public final boolean doNotShowIfAlreadyRated;
    /**
     * Chances are percentages compared against a roll of 0 to 99, so 0 never shows and 100 or more
     * always does.
     */
    @SerializedName("showAfterAppOpenedChance")
    public final int appOpenedChance;
    @SerializedName("showAfterConstructionOpenedChance")
    public final int constructionOpenedChance;
    @SerializedName("minCountOfDaysAppWasUsedInLastTwoWeeks")
    public final int minDaysUsedInLastTwoWeeks;
    @SerializedName("minConstructionsCount")
    public final int minConstructions;
    @SerializedName("minRecordsCount")
    public final int minRecords;
    @SerializedName("showAfterNewRecordChance")
    public final int newRecordChance;
    @SerializedName("endLocalDate")
    public final String endDate;
    @SerializedName("startLocalDate")
    public final String startDate;

    /**
     * Argument order differs from field order: the three chances come last as new record,
     * construction opened, app opened.
     */
    public RatingConfig(boolean enabled, int minConstructions, int minRecords, int minDaysUsedInLastTwoWeeks, boolean doNotShowIfAlreadyRated, String startDate, String endDate, int newRecordChance, int constructionOpenedChance, int appOpenedChance) {
        this.enabled = enabled;
        this.minConstructions = minConstructions;
        this.minRecords = minRecords;
        this.minDaysUsedInLastTwoWeeks = minDaysUsedInLastTwoWeeks;
        this.doNotShowIfAlreadyRated = doNotShowIfAlreadyRated;
        this.startDate = startDate;
        this.endDate = endDate;
        this.newRecordChance = newRecordChance;
        this.constructionOpenedChance = constructionOpenedChance;
        this.appOpenedChance = appOpenedChance;
    }
}
