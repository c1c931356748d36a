/*
 * Holds the state of one export for observers: a stage stream, a result stream, and the file name,
 * result path and error text. export publishes INITIAL, marks the stage IN_PROGRESS and forwards
 * the given result source into the result stream. finish or fail then sets the outcome and
 * publishes the final stage.
 */
package app.progress;

import b9.z_2;

import progress.ExportResult;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import o8.b_2;

import p8.k_2;
import io.reactivex.rxjava3.core.Scheduler;

public class ExportProgress {
    public final h9.a_2 stage = m9.a_2.y();
    public final m9.a_2<ExportResult> result = m9.a_2.y();
    public String fileName = "";
    public String resultPath = "";
    public String errorMessage = "";

    public void reset() {
        resultPath = "";
        stage.f(Stage.FINISHED);
    }

    public void finish(String path) {
        // The path is stored before the stage is published, so an observer reacting to FINISHED
        // can already read it.
        resultPath = path;
        stage.f(Stage.FINISHED);
    }

    public void fail(String message) {
        // Same order as in finish: the message is set before ERROR is published.
        errorMessage = message;
        stage.f(Stage.ERROR);
    }

    public void export(String resultPath, k_2<ExportResult> resultSource) {
        // INITIAL is pushed first, so the result stream starts this export from INITIAL rather
        // than from the previous export's last value.
        this.result.f(ExportResult.INITIAL);
        // The first argument is stored in fileName; resultPath is set only by finish and reset.
        this.fileName = resultPath;
        stage.f(Stage.IN_PROGRESS);
        // Forward the source at most once per second and deliver it on the main thread.
        TimeUnit unit = TimeUnit.SECONDS;
        Objects.requireNonNull(resultSource);
        Scheduler scheduler = l9.a_2.b;
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        k_2<ExportResult> throttled = new z_2<>(resultSource, 1L, unit, scheduler, false).o(b_2.a());
        throttled.r(result::f, u8.a_2.e, u8.a_2.c);
    }

    public enum Stage {
        IN_PROGRESS, FINISHED, ERROR
    }

}
