// Stands in for AndroidX activity's ActivityResultContracts.StartActivityForResult under its
// obfuscated name: the intent is started as given and the result comes back as an ActivityResult.
package d;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts;

public final class d_2 extends a_2<Intent, ActivityResult> {
    private final ActivityResultContracts.StartActivityForResult contract =
            new ActivityResultContracts.StartActivityForResult();

    @Override
    public Intent a(Context context, Intent input) {
        return contract.createIntent(context, input);
    }

    @Override
    public ActivityResult c(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
