// Stands in for Hilt's ActivityComponentManager under its obfuscated name: b() is
// generatedComponent(), a_3 the activity-component builder entry point.
package dagger.hilt.android.internal.managers;

import android.app.Activity;

public class a_2 extends ActivityComponentManager {
    public a_2(Activity activity) {
        super(activity);
    }

    public final Object b() {
        return generatedComponent();
    }

    public interface a_3 extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
    }
}
