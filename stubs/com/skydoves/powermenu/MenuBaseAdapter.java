// Stands in for PowerMenu's MenuBaseAdapter: the list adapter of a custom popup menu, holding the
// menu's items; subclasses build the row views.
package com.skydoves.powermenu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class MenuBaseAdapter<T> extends BaseAdapter {
    private final List<T> itemList = new ArrayList<>();

    public void addItem(T item) {
        itemList.add(item);
        notifyDataSetChanged();
    }

    public List<T> getItemList() {
        return itemList;
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public Object getItem(int position) {
        return itemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return convertView;
    }
}
