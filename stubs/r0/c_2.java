// Stands in for AndroidX customview's Openable under its obfuscated name, with the members
// callers use: a() is open, close() close. of(openable) hands a real Openable (the activity's
// DrawerLayout) over under this name.
package r0;

import androidx.customview.widget.Openable;

public interface c_2 {
    void a();

    void close();

    static c_2 of(Openable openable) {
        return new c_2() {
            @Override
            public void a() {
                openable.open();
            }

            @Override
            public void close() {
                openable.close();
            }
        };
    }
}
