/*
 * Component type WeekRecordsHiltBase casts to when injecting a WeekRecordsFragment.
 */
package ui.records;

public interface WeekRecordsInjector {
    void inject(WeekRecordsFragment fragment);
}
