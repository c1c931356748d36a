/*
 * Implements FragmentAction by attaching a ResultObserver to the f_2 entry that navController.f
 * returns for containerId. The observer is built from the fragment, owner.handle, the tag,
 * entry.entry and the callback. apply2 adds it through entry.v and records it in
 * fragment.observers under tag. All four constructor values are final, so each instance always
 * targets the same container, tag and callback.
 */
package net.valnetra.buildo.ui.common;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.n_2;
import androidx.lifecycle.y;

import d1.f_2;
import d1.i_2;

public final class FragmentObserverAttacher implements FragmentAction {
    public final BaseFragment fragment;
    public final int containerId;
    public final String tag;
    public final BaseFragment.ResultCallback callback;

    @Override
    public final void apply2(i_2 navController) {
        BaseFragment fragment = this.fragment;
        int containerId = this.containerId;
        String tag = this.tag;
        BaseFragment.ResultCallback callback = this.callback;
        int defaultId = BaseFragment.DEFAULT_ID;
        f_2 entry = navController.f(containerId);
        y owner = entry.a();
        LifecycleEventObserver existing = (LifecycleEventObserver) fragment.observers.get(tag);

        // Any observer already stored under tag goes through entry.v's removeObserver path and
        // leaves observers before the new one is added, so the map never holds two for one tag.
        if (existing != null) {
            n_2 lifecycle = entry.v;
            lifecycle.e("removeObserver");
            lifecycle.a.g(existing);
            fragment.observers.remove(tag);
        }

        // owner.handle and entry.entry both come from the entry looked up above, so the observer
        // is tied to that single entry.
        ResultObserver observer = new ResultObserver(fragment, owner.handle, tag, entry.entry, callback);
        // The observer is added to entry.v before it is put in the map, so the map records only
        // observers that are already registered.
        entry.v.a(observer);
        fragment.observers.put(tag, observer);
    }

    public FragmentObserverAttacher(BaseFragment fragment, int containerId, String tag, BaseFragment.ResultCallback callback) {
        this.fragment = fragment;
        this.containerId = containerId;
        this.tag = tag;
        this.callback = callback;
    }
}
