// Stands in for PowerMenu's item click listener: onItemClick(position, item) is called when a row
// of the popup menu is tapped.
package com.skydoves.powermenu;

public interface OnMenuItemClickListener<T> {
    void onItemClick(int position, T item);
}
