// Stands in for AndroidX core's TaskStackBuilder under a made-up name, with the fields callers
// read (the stacked intents and the context they start from).
package compat;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public final class TaskStack {
    public final ArrayList<Intent> intents = new ArrayList<>();
    public final Context context;

    public TaskStack(Context context) {
        this.context = context;
    }
}
