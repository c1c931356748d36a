/*
 * Loads native-lib on class init and declares two native methods returning strings.
 */
package net.valnetra.nativelib;

public class Bridge {
    static {
        System.loadLibrary("native-lib");
    }

    public static native String axdf861d();
    public static native String axf5g61d();
}
