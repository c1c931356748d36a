// Stands in for the same library's result under another name: intent is the returned intent.
package tf;

import android.content.Intent;

public class ActivityResultData extends b_2 {
    public final Intent intent;

    public ActivityResultData(int resultCode, Intent data) {
        super(resultCode, data);
        this.intent = data;
    }
}
