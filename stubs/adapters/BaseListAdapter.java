// Stands in for PowerMenu's MenuBaseAdapter under a made-up name: items is the menu's item list
// (MenuBaseAdapter.getItemList()).
package adapters;

import com.skydoves.powermenu.MenuBaseAdapter;

import java.util.List;

public class BaseListAdapter<T> extends MenuBaseAdapter<T> {
    public final List<T> items = getItemList();
}
