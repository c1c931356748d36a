package app.livedata;

import androidx.lifecycle.s_2;

/**
 * A view model's state: the last value set, handed to each observer, with or without a first
 * value.
 */
public class StateLiveData<T> extends s_2<T> {
    public StateLiveData() {
    }

    public StateLiveData(T value) {
        super(value);
    }
}
