package app.adapter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Posted to run later against a LiveData. Kind 2 (the progress screen's delayed finish) sets an
 * empty value, so the observers see the emission itself as the signal.
 */
public final class LiveDataTask implements Runnable {
    public final LiveData liveData;
    public final int kind;

    public LiveDataTask(LiveData liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((MutableLiveData) liveData).setValue(null);
    }
}
