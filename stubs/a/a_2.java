// Stands in for the Custom Tabs ICustomTabsCallback AIDL interface under its obfuscated name;
// a_3 is its Stub, the Binder a browser calls back through.
package a;

import android.support.customtabs.ICustomTabsCallback;

public interface a_2 extends ICustomTabsCallback {

    abstract class a_3 extends ICustomTabsCallback.Stub implements a_2 {
    }
}
