// Stands in for AndroidX activity's ActivityResultContract under its obfuscated name:
// a(context, input) is createIntent, c(resultCode, intent) parseResult.
package d;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

public abstract class a_2<I, O> extends ActivityResultContract<I, O> {
    public abstract Intent a(Context context, I input);

    public abstract O c(int resultCode, Intent intent);

    @Override
    public Intent createIntent(Context context, I input) {
        return a(context, input);
    }

    @Override
    public O parseResult(int resultCode, Intent intent) {
        return c(resultCode, intent);
    }
}
