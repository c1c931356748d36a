// Stands in for an Rx activity-result library's result under its obfuscated name: a is the
// result code, b the returned intent.
package tf;

import android.content.Intent;

public class b_2 {
    public final int a;
    public final Intent b;

    public b_2(int resultCode, Intent data) {
        this.a = resultCode;
        this.b = data;
    }
}
