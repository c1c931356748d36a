/*
 * Forwards each accepted value by calling l on the stored liveData object. Before the call, the
 * value is cast to the type chosen by kind: 0 ExportResult, 1 RecordDetailsState, 2 String, any
 * other kind List. A value of the wrong type throws ClassCastException.
 */
package app.ui.progress;

import androidx.lifecycle.s_2;

import app.navigation2.RecordDetailsState;

import core.functional.ThrowingConsumer;

import java.util.List;

import progress.ExportResult;

public final class LiveDataForwarder implements ThrowingConsumer {
    public final int kind;
    public final s_2 liveData;

    public LiveDataForwarder(s_2 liveData, int i) {
        this.kind = i;
        this.liveData = liveData;
    }

    @Override // core.functional.ThrowingConsumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.liveData.l((ExportResult) obj);
                return;
            case 1:
                this.liveData.l((RecordDetailsState) obj);
                return;
            case 2:
                this.liveData.l((String) obj);
                return;
            default:
                this.liveData.l((List) obj);
                return;
        }
    }
}
