package livedata;

import androidx.lifecycle.s_2;

import app.data.ValueSink;

/**
 * A LiveData the app sets from its streams and callbacks (l) and reads back (d): the last value
 * reaches every observer. As a ValueSink, accept is l.
 */
public class LiveEvent<T> extends s_2<T> implements ValueSink<T> {
    public LiveEvent() {
    }

    public LiveEvent(T value) {
        super(value);
    }

    @Override
    public void accept(T value) {
        l(value);
    }
}
