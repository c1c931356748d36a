/*
 * Component type EntitlementHiltBase casts to when injecting an EntitlementRecordsFragment.
 */
package ui.records;

public interface EntitlementRecordsInjector {
    void inject(EntitlementRecordsFragment fragment);
}
