/*
 * Consumer that casts each value by kind and passes it to the held s_2. Kind 0 expects
 * PreferencesStore.Settings, 1 a List, 3 a Boolean, and any other kind, 2 included, a String. A
 * value of the wrong type throws ClassCastException before anything is passed on.
 */
package construction.list;

import androidx.lifecycle.s_2;

import app.storage.PreferencesStore;

import java.util.List;

// Hands each received value to a LiveData; kind selects the expected value type
public final class LiveDataSetter implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final s_2<Object> liveData;
    public LiveDataSetter(s_2 liveData, int kind) {
        this.kind = kind;
        this.liveData = liveData;
    }

    @Override
    public final void accept(Object o) {
        Object z = null;
        switch(kind) {
            case 0:
                z = (PreferencesStore.Settings)o;
                ((s_2)liveData).l(z);
                break;
            case 1:
                z = (List)o;
                ((s_2)liveData).l(z);
                break;
            // Label order does not matter in a Java switch, so kind 3 still reaches its own case
            // even though it comes after default.
            default:
                z = (String)o;
                ((s_2)liveData).l(z);
                break;
            case 3:
                z = (Boolean)o;
                ((s_2)liveData).l(z);
                break;
        }
    }
}
