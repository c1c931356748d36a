/*
 * Mutable holder for daily notification preferences: a master enabled flag, one on/off flag per
 * weekday, and a time of day. A new instance starts with notifications off, all seven days false
 * and the shared 16:00 default time.
 */
package app.welvavel;

import java.time.DayOfWeek;

import java.util.HashMap;

public class NotificationSettings {
    public static final NotificationSettings DEFAULT = new NotificationSettings();
    public final HashMap<DayOfWeek, Boolean> daysEnabled = new HashMap<>();
    public boolean enabled;
    public NotificationTime time = NotificationTime.DEFAULT;

    public static class NotificationTime {
        /**
         * Hour and minute are stored as given; nothing here checks their range.
         */
        public static final NotificationTime DEFAULT = new NotificationTime(16, 0);
        public int hour;
        public int minute;

        public NotificationTime(int hour, int minute) {
            this.hour = hour;
            this.minute = minute;
        }
    }

    public NotificationSettings() {
        daysEnabled.put(DayOfWeek.MONDAY, false);
        daysEnabled.put(DayOfWeek.TUESDAY, false);
        daysEnabled.put(DayOfWeek.WEDNESDAY, false);
        daysEnabled.put(DayOfWeek.THURSDAY, false);
        daysEnabled.put(DayOfWeek.FRIDAY, false);
        daysEnabled.put(DayOfWeek.SATURDAY, false);
        daysEnabled.put(DayOfWeek.SUNDAY, false);
    }

    public boolean isEnabledOn(DayOfWeek day) {
        Boolean enabled = daysEnabled.get(day);
        // A day with no map entry reads as off instead of failing when unboxing null.
        return enabled != null ? enabled : false;
    }

    public void setEnabledOn(DayOfWeek day, boolean enabled) {
        daysEnabled.put(day, enabled);
    }
}
