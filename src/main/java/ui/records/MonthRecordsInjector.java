/*
 * Component type MonthRecordsHiltBase casts to when injecting a MonthRecordsFragment.
 */
package ui.records;

public interface MonthRecordsInjector {
    void inject(MonthRecordsFragment fragment);
}
