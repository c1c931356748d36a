package livedata;

import androidx.lifecycle.s_2;

/**
 * A LiveData the app sets from its streams and callbacks (l) and reads back (d): the last value
 * reaches every observer.
 */
public class LiveEvent<T> extends s_2<T> {
    public LiveEvent() {
    }

    public LiveEvent(T value) {
        super(value);
    }
}
