/*
 * A consumer that stores each received value in its target holder through l, casting according to
 * kind. Kind 0 is Boolean, 1 and 3 are List<String>, 2 is ConnectionStatus, 4 is
 * RecordDetailsHeader, 5 is String, and any other kind is Locale. One class serves several
 * streams, and each caller picks the kind that matches its value type.
 */
package net.valnetra.buildo.ui.common;

import androidx.lifecycle.s_2;

import details.RecordDetailsHeader;
import app.network.NetworkMonitor;

import java.util.List;
import java.util.Locale;

public final class ObjectLiveDataSetter implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final s_2 target;

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 0:
                this.target.l((Boolean)value);
                break;
            case 1:
                // The List<String> casts in kinds 1 and 3 check only that the value is a List,
                // because generic element types are erased at runtime.
                this.target.l((List<String>)value);
                break;
            case 2:
                this.target.l((NetworkMonitor.ConnectionStatus)value);
                break;
            case 3:
                this.target.l((List<String>)value);
                break;
            case 4:
                this.target.l((RecordDetailsHeader)value);
                break;
            case 5:
                this.target.l((String)value);
                break;
            // Any kind outside 0–5, such as 6 or -1, ends up here, and a non-Locale value then
            // fails the cast with ClassCastException.
            default:
                this.target.l((Locale)value);
        }
    }

    public ObjectLiveDataSetter(s_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
