/*
 * Turns billing setup callbacks into connection state and reconnects. A setup result of 0
 * publishes the shared Connected state, and any other code publishes a Failed carrying the code
 * and debug message. A lost service schedules connect() after 500 ms.
 */
package billing;

import androidx.activity.f_2;

import actions.ErrorActions;

import kotlin.jvm.internal.Intrinsics;

import clientapi.SetupListener;
import clientapi.SetupResult;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import reactive.ExportJob;
import io.reactivex.rxjava3.core.Scheduler;
import schedulers.Schedulers;
import streams.Subject;
import timers.TimerSource;

public final class BillingSetupListener implements SetupListener {
    public final BillingConnection connection;

    public BillingSetupListener(BillingConnection connection) {
        this.connection = connection;
    }

    @Override
    public void onSetupFinished(SetupResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // Code 0 is the billing library's OK response.
        if (result.responseCode == 0) {
            this.connection.logger.log("onBillingSetupFinished() - OK");
            this.connection.stateSubject.onNext(ConnectionState.Connected.INSTANCE);
        } else {
            this.connection.logger.log(f_2.g("onBillingSetupFinished() - ERROR code=").append(result.responseCode).append(", detail=")
                    .append(result.debugMessage).append(')').toString());
            Subject<ConnectionState> subject = this.connection.stateSubject;
            int code = result.responseCode;
            String message = result.debugMessage;
            // A null debug message throws here instead of being published.
            Intrinsics.checkNotNullExpressionValue(message, "result.debugMessage");
            subject.onNext(new ConnectionState.Failed(code, message));
        }
    }

    @Override
    public void onServiceDisconnected() {
        this.connection.logger.log("onBillingServiceDisconnected()");
        // Reconnect after a short delay.
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Scheduler scheduler = Schedulers.DEFAULT;
        Objects.requireNonNull(timeUnit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // The 500 ms timer runs ScheduledTask kind 0, which calls connect(). connect() ignores it
        // unless the client is in state 0 or 3, so a retry while already connecting only logs.
        ExportJob timerSource = new TimerSource(500L, timeUnit, scheduler);
        BillingConnection a1 = this.connection;
        // Timer errors are handed to ErrorActions.PRINT rather than reported to the connection.
        timerSource.subscribe(new ScheduledTask(a1, 0), ErrorActions.PRINT);
    }
}
