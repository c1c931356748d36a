/*
 * A vertical, non-reversed LinearLayoutManager (orientation 1 is VERTICAL) that reports neither
 * axis as scrollable, so the RecyclerView using it never scrolls its own content.
 */
package net.valnetra.buildo.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class DisabledScrollLinearLayoutManager extends LinearLayoutManager {
    public DisabledScrollLinearLayoutManager(Context context) {
        super(context, 1, false);
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

}
