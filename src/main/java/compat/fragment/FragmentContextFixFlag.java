/*
 * Looks up a flag provider for the context and turns its set of bound values into one answer: true
 * when the set is empty, otherwise its single element.
 */
package compat.fragment;

import android.content.Context;

import androidx.appcompat.widget.p;

import java.util.Set;

import entrypoint.ComponentLookup;

public final class FragmentContextFixFlag {
    public static boolean isGetContextFixDisabled(Context context) {
        Set<Boolean> set = ((FlagProvider) ComponentLookup.get(context, FlagProvider.class)).flagValues();
        p.j(set.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        // Disabled unless a flag value has been bound.
        if (set.isEmpty()) {
            return true;
        }
        return (Boolean) set.iterator().next();
    }

    public interface FlagProvider {
        Set<Boolean> flagValues();
    }
}
