/*
 * Forwards consumed values into a live data holder using a different set of casts. Kind 0 expects
 * a status, kind 1 a Uri, kind 2 a list, kind 3 a string, and any other kind a Boolean.
 * SecondaryClickListener uses kind 1 to publish the picked logo Uri, and a mismatched value throws
 * ClassCastException.
 */
package app.dispatch2;

import android.net.Uri;

import androidx.lifecycle.s_2;

import java.util.List;

import app.status.StatusRepository;

/** Forwards each received value into the wrapped live data; the kind selects the value type. */
public final class LiveDataSetUriConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final s_2 liveData;

    public LiveDataSetUriConsumer(s_2 liveData, int kind) {
        this.kind = kind;
        this.liveData = liveData;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                liveData.l((StatusRepository.Status) value);
                break;
            case 1:
                liveData.l((Uri) value);
                break;
            case 2:
                liveData.l((List) value);
                break;
            case 3:
                liveData.l((String) value);
                break;
            default:
                liveData.l((Boolean) value);
                break;
        }
    }
}
