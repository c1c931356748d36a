// Stands in for PowerMenu's OnMenuItemClickListener under its obfuscated name: a(position, item)
// is onItemClick.
package d8;

import com.skydoves.powermenu.OnMenuItemClickListener;

public interface k_2 extends OnMenuItemClickListener<Object> {
    void a(int position, Object item);

    @Override
    default void onItemClick(int position, Object item) {
        a(position, item);
    }
}
