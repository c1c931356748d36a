/*
 * Subclass of c0_2 that keeps the Application given to its constructor in a public field.
 */
package androidx.lifecycle;

import android.annotation.SuppressLint;
import android.app.Application;

public class b_2 extends c0_2 {
    @SuppressLint("StaticFieldLeak")
    public Application a;

    public b_2(Application application) {
        this.a = application;
    }
}
