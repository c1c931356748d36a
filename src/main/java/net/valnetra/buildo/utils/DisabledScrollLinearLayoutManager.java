package net.valnetra.buildo.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class DisabledScrollLinearLayoutManager extends LinearLayoutManager {
    public DisabledScrollLinearLayoutManager(Context context) {
        // 1 is LinearLayoutManager.VERTICAL, and false keeps the items in normal, unreversed
        // order.
        super(1, false);
    }

    @Override
    public boolean p() {
        return false;
    }

    @Override
    public boolean q() {
        return false;
    }

}
