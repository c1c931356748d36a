/*
 * Models a special offer as one of two cases: the NoOffer singleton, or a ValidOffer carrying an
 * SKU, start and end dates, a daily notification time and several thresholds.
 * ValidOffer.fillInputData writes every field into a WorkManager Data.Builder under string keys,
 * converting dates to epoch days and the time to a second of day. SpecialOfferNotificationWorker
 * reads the same keys back to rebuild an equal offer, so key names and value types must stay
 * matched in both places.
 */
package net.valnetra.buildo.special_offers;

import androidx.appcompat.widget.HashUtils;
import androidx.work.Data;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;
import java.time.LocalTime;

import marker.Marker;

public abstract class SpecialOffer {

    public SpecialOffer() {
    }

    /**
     * The Marker argument is ignored; both nested cases call this constructor with null.
     */
    public SpecialOffer(Marker marker) {
    }

    public static final class NoOffer extends SpecialOffer {

        /**
         * NoOffer does not override equals, so two NoOffer objects are equal only if they are the
         * same object; using this shared instance keeps such comparisons working.
         */
        public static final NoOffer INSTANCE = new NoOffer();

        public NoOffer() {
            super(null);
        }
    }

    public static final class ValidOffer extends SpecialOffer {

        public final boolean enabled;
        public final String sku;
        public final LocalDate offerStartDate;
        public final LocalDate offerEndDate;
        public final LocalTime notificationTime;
        public final int showNotificationOnlyForEachNDay;
        public final int minConstructionsCount;
        public final int minRecordsCount;
        public final int minCountOfDaysAppWasUsedInLastTwoWeeks;
        public final boolean activeOnlyIfShopVisitedWithoutPurchase;

        public ValidOffer(boolean enabled,
                          String sku,
                          LocalDate offerStartDate,
                          LocalDate offerEndDate,
                          LocalTime notificationTime,
                          int showNotificationOnlyForEachNDay,
                          int minConstructionsCount,
                          int minRecordsCount,
                          int minCountOfDaysAppWasUsedInLastTwoWeeks,
                          boolean activeOnlyIfShopVisitedWithoutPurchase) {
            super(null);
            // Each check throws NullPointerException at once for a null argument, so these four
            // fields are never null, which equals, hashCode and fillInputData depend on.
            Intrinsics.checkNotNullParameter(sku, "sku");
            Intrinsics.checkNotNullParameter(offerStartDate, "offerStartDate");
            Intrinsics.checkNotNullParameter(offerEndDate, "offerEndDate");
            Intrinsics.checkNotNullParameter(notificationTime, "notificationTime");

            this.enabled = enabled;
            this.sku = sku;
            this.offerStartDate = offerStartDate;
            this.offerEndDate = offerEndDate;
            this.notificationTime = notificationTime;
            this.showNotificationOnlyForEachNDay = showNotificationOnlyForEachNDay;
            this.minConstructionsCount = minConstructionsCount;
            this.minRecordsCount = minRecordsCount;
            this.minCountOfDaysAppWasUsedInLastTwoWeeks = minCountOfDaysAppWasUsedInLastTwoWeeks;
            this.activeOnlyIfShopVisitedWithoutPurchase = activeOnlyIfShopVisitedWithoutPurchase;
        }

        /**
         * Adds all ten fields to the given builder and returns that same builder for chaining; a
         * value already stored under one of these keys is replaced.
         */
        public final Data.Builder fillInputData(Data.Builder builder) {
            builder.put("isEnabled", enabled);
            builder.put("sku", sku);
            // A date becomes its day count since 1970-01-01, so 1970-01-11 is stored as 10, and
            // the worker restores it with LocalDate.ofEpochDay.
            builder.put("startLocalDate", offerStartDate.toEpochDay());
            builder.put("endLocalDate", offerEndDate.toEpochDay());
            // stored as a long, as it is read back with getLong
            long secondOfDay = notificationTime.toSecondOfDay();
            // For example, 09:30 is stored as 34200. toSecondOfDay drops nanoseconds, so a time
            // with a fraction of a second comes back truncated to the whole second.
            builder.put("showNotificationAtLocalTime", secondOfDay);
            builder.put("showNotificationOnlyForEachNDay", showNotificationOnlyForEachNDay);
            builder.put("minConstructionsCount", minConstructionsCount);
            builder.put("minRecordsCount", minRecordsCount);
            builder.put("minCountOfDaysAppWasUsedInLastTwoWeeks", minCountOfDaysAppWasUsedInLastTwoWeeks);
            builder.put("activeOnlyIfShopVisitedWithoutPurchase", activeOnlyIfShopVisitedWithoutPurchase);
            return builder;
        }

        /**
         * Compares all ten fields; the instanceof test also makes null and other SpecialOffer
         * cases unequal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ValidOffer)) return false;

            ValidOffer that = (ValidOffer) o;

            if (enabled != that.enabled) return false;
            if (!sku.equals(that.sku)) return false;
            if (!offerStartDate.equals(that.offerStartDate)) return false;
            if (!offerEndDate.equals(that.offerEndDate)) return false;
            if (!notificationTime.equals(that.notificationTime)) return false;
            if (showNotificationOnlyForEachNDay != that.showNotificationOnlyForEachNDay) return false;
            if (minConstructionsCount != that.minConstructionsCount) return false;
            if (minRecordsCount != that.minRecordsCount) return false;
            if (minCountOfDaysAppWasUsedInLastTwoWeeks != that.minCountOfDaysAppWasUsedInLastTwoWeeks)
                return false;
            return activeOnlyIfShopVisitedWithoutPurchase == that.activeOnlyIfShopVisitedWithoutPurchase;
        }

        /**
         * Built only from the fields that equals compares, so equal offers always hash alike.
         */
        @Override
        public int hashCode() {
            int result = enabled ? 1 : 0;
            result = HashUtils.combine(sku, 31 * result, 31);
            result = result + offerStartDate.hashCode();
            result = 31 * result + offerEndDate.hashCode();
            result = 31 * result + notificationTime.hashCode();
            result = 31 * result + showNotificationOnlyForEachNDay;
            result = 31 * result + minConstructionsCount;
            result = 31 * result + minRecordsCount;
            result = 31 * result + minCountOfDaysAppWasUsedInLastTwoWeeks;
            result = 31 * result + (activeOnlyIfShopVisitedWithoutPurchase ? 1 : 0);
            return result;
        }

        /**
         * Lists the fields in declaration order, labelling the enabled flag isEnabled, as in its
         * Data key.
         */
        @Override
        public String toString() {
            return "Valid(isEnabled=" + enabled +
                    ", sku=" + sku +
                    ", offerStartDate=" + offerStartDate +
                    ", offerEndDate=" + offerEndDate +
                    ", notificationTime=" + notificationTime +
                    ", showNotificationOnlyForEachNDay=" + showNotificationOnlyForEachNDay +
                    ", minConstructionsCount=" + minConstructionsCount +
                    ", minRecordsCount=" + minRecordsCount +
                    ", minCountOfDaysAppWasUsedInLastTwoWeeks=" + minCountOfDaysAppWasUsedInLastTwoWeeks +
                    ", activeOnlyIfShopVisitedWithoutPurchase=" + activeOnlyIfShopVisitedWithoutPurchase + ')';
        }
    }

}
