// Stands in for PowerMenu's CustomPowerMenu. The callers use the builder both by its own names
// (addItem, setLifecycleOwner, setOnMenuItemClickListener, build) and by its obfuscated members:
// g the items, c the lifecycle owner, e the item click listener, b show background, d auto
// dismiss, a() build; o(anchor) shows the menu as a drop-down below the anchor. The menu is a
// PopupWindow holding a ListView over the adapter; it is dismissed when the owner is destroyed.
package com.skydoves.powermenu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public class CustomPowerMenu<T, E extends MenuBaseAdapter<T>> {

    public static class Builder<T, E extends MenuBaseAdapter<T>> {
        private final Context context;
        private final E adapter;
        /** Dims the screen behind the menu; this stand-in draws no background either way. */
        public boolean b = true;
        public LifecycleOwner c;
        /** Dismisses the menu after an item click. */
        public boolean d;
        public OnMenuItemClickListener<T> e;
        public final List<T> g = new ArrayList<>();

        public Builder(Context context, E adapter) {
            this.context = context;
            this.adapter = adapter;
        }

        public Builder<T, E> addItem(T item) {
            g.add(item);
            return this;
        }

        public Builder<T, E> setLifecycleOwner(LifecycleOwner owner) {
            c = owner;
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder<T, E> setOnMenuItemClickListener(Object listener) {
            e = (OnMenuItemClickListener<T>) listener;
            return this;
        }

        public CustomPowerMenu<T, E> build() {
            return new CustomPowerMenu<>(this);
        }

        public CustomPowerMenu<T, E> a() {
            return build();
        }
    }

    private final E adapter;
    private final PopupWindow popupWindow;

    public CustomPowerMenu(Builder<T, E> builder) {
        adapter = builder.adapter;
        for (T item : builder.g) {
            adapter.addItem(item);
        }
        ListView listView = new ListView(builder.context);
        listView.setAdapter(adapter);
        popupWindow = new PopupWindow(listView, measureWidth(listView), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        OnMenuItemClickListener<T> listener = builder.e;
        boolean autoDismiss = builder.d;
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onItemClick(position, adapter.getItemList().get(position));
            }
            if (autoDismiss) {
                popupWindow.dismiss();
            }
        });
        if (builder.c != null) {
            builder.c.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    popupWindow.dismiss();
                }
            });
        }
    }

    // The widest row decides the popup's width, as a list does not wrap its content.
    private int measureWidth(ListView listView) {
        int width = 0;
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, listView);
            if (row != null) {
                row.measure(spec, spec);
                width = Math.max(width, row.getMeasuredWidth());
            }
        }
        return width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public void o(View anchor) {
        popupWindow.showAsDropDown(anchor);
    }
}
