/*
 * Starts AddressSearchActivity and turns its reply into a PickerResult.
 */
package picker;

import android.content.Context;
import android.content.Intent;

import n3.r0_2;

import net.valnetra.addresssearch.AddressSearchActivity;

public final class AddressSearchContract extends d.a_2 {
    @Override
    public Intent a(Context context, Object obj) {
        r0_2.j(context, "context");
        return new Intent(context, AddressSearchActivity.class);
    }

    @Override
    public Object c(int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK. A cancel or a missing intent yields an empty address at 0.0,
        // 0.0, which looks the same as a reply carrying no extras.
        if (resultCode != -1 || intent == null) {
            return new PickerResult("", 0.0d, 0.0d);
        }
        String stringExtra = intent.getStringExtra("address");
        if (stringExtra == null) {
            stringExtra = "";
        }
        return new PickerResult(stringExtra, intent.getDoubleExtra("lat", 0.0d), intent.getDoubleExtra("lng", 0.0d));
    }
}
