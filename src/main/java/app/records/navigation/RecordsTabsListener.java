/*
 * Contract for handing a RecordsTabsFragment instance to an implementing object.
 */
package app.records.navigation;

import net.valnetra.buildo.ui.scope.records.show_records.RecordsTabsFragment;

public interface RecordsTabsListener {
    void attach(RecordsTabsFragment fragment);
}
