/*
 * Reacts to each settings change by choosing a screen from the settings' mode flags. A match for 1
 * opens the tutorial and marks the view model for a refresh. Otherwise a match for 3 opens the
 * news screen, unless the limit is 213 or 228. After either branch, or neither, syncStatus is
 * replaced with a new s_2. As a Consumer it ignores the entity it receives apart from the cast and
 * calls the fragment's analytics with "site_create".
 */
package construction.list;

import androidx.lifecycle.Observer;
import androidx.lifecycle.s_2;

import app.construction2.ConstructionEntity;
import net.valnetra.buildo.R;
import net.valnetra.buildo.ui.common.BaseFragment;
import net.valnetra.buildo.ui.scope.construction_list.ConstructionListFragment;
import net.valnetra.buildo.ui.scope.construction_list.ConstructionsViewModel;
import solver.BitFlags;
import app.storage.PreferencesStore;

import java.util.Objects;

public final class TutorialEventObserver implements Observer<PreferencesStore.Settings>, io.reactivex.rxjava3.functions.Consumer {
    public final ConstructionListFragment fragment;
    public TutorialEventObserver(ConstructionListFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(PreferencesStore.Settings settings) {
        ConstructionListFragment fragment = this.fragment;
        ConstructionListFragment f = fragment;
        PreferencesStore.Settings s = settings;
        int defaultState = ConstructionListFragment.DEFAULT_STATE;
        Objects.requireNonNull(f);
        int mode = (int)s.mode;
        // Flag 1 is tested first, so when both tests would match only the tutorial opens.
        if(BitFlags.matches(1, mode)) {
            d1.a_2 directions = new d1.a_2(R.id.showTutorial);
            fragment.getRouter().navigate(directions);
            ((ConstructionsViewModel)fragment.constructionsViewModel).pendingRefresh = true;
        } else if(BitFlags.matches(3, mode)) {
            // show news
            int limit = (int)s.limit;
            // Limit values 213 and 228 suppress the news screen; all others let it open.
            if(limit != 213 && limit != 228) {
                d1.a_2 d = new d1.a_2(R.id.showNews);
                fragment.getRouter().navigate(d);
            }
        }

        ((ConstructionsViewModel)fragment.constructionsViewModel).syncStatus = new s_2<>();
    }

    @Override
    public final void accept(Object o) {
        BaseFragment fragment = this.fragment;
        ConstructionEntity c = (ConstructionEntity) o;
        int defaultState = ConstructionListFragment.DEFAULT_STATE;
        // The entity is cast but unused, so a non-ConstructionEntity throws ClassCastException
        // before the call.
        fragment.analytics.a("site_create", null);
    }
}
