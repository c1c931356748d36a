package net.valnetra.buildo.ui.scope.global.progress;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.s_2;

import app.progress.ExportProgress;
import app.ui.progress.LiveDataForwarder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import progress.ExportResult;

/**
 * The running export as the progress screen shows it: its stage (the activity opens the screen
 * when one starts) and its latest progress update. state keeps the file name, result path and
 * error text.
 */
public class DeterminateProgressViewModel extends ViewModel {
    public final ExportProgress state;
    public final s_2<ExportProgress.Stage> progressState = new s_2<>();
    public final s_2<ExportResult> progress = new s_2<>();
    public final CompositeDisposable disposables = new CompositeDisposable();

    public DeterminateProgressViewModel(ExportProgress state) {
        this.state = state;
        disposables.add(state.stage.observeOn(AndroidSchedulers.mainThread())
                .subscribe(stage -> progressState.l((ExportProgress.Stage) stage)));
        disposables.add(state.result.subscribe(new LiveDataForwarder(progress, 0)::accept));
    }

    @Override
    public void onCleared() {
        disposables.dispose();
        super.onCleared();
    }
}
