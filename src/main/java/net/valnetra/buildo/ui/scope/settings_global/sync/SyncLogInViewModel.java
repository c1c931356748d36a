/*
 * Turns the session's token stream into LiveData for the sync screen. The constructor calls
 * observeSyncState, which subscribes to session.tokenSubject twice, once for a status text and
 * once for the log in flag. Both streams drop consecutive equal tokens. Their subscriptions live
 * in disposables2, which is itself added to the inherited disposables. logInEvents is what the
 * fragment subscribes to, and syncState starts at NONE.
 */
package net.valnetra.buildo.ui.scope.settings_global.sync;

import androidx.lifecycle.s_2;

import app.auth.AuthTokenProvider;

import app.records.navigation.ActionDispatcher;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lanvatro.FragmentActionHandler;

import helpers.ObjectComparison;
import helpers.RxFunctions;

import inject.DependencyProvider;

import operators.DistinctUntilChangedStream;

import reactive.ObservableStream;

import subjects.EventSubject;

import app.sync2.AuthErrorHandler;

import app.core.ScopedViewModel;

/**
 * View model for sync log in screen. Keeps log in state and sync error state.
 */
public class SyncLogInViewModel extends ScopedViewModel
{
    public final EventSubject<Boolean> logInEvents = new EventSubject<>();

    // LiveData handled by fragment
    public final s_2<String> statusMessage = new s_2<>();
    public final s_2<SyncError> syncState = new s_2<>(SyncError.NONE);
    public final s_2<Boolean> loggedIn = new s_2<>();

    public final AuthTokenProvider session;
    public final DependencyProvider<AuthErrorHandler> syncClient;
    public CompositeDisposable disposables2;

    public SyncLogInViewModel(
            AuthTokenProvider accountManager,
            DependencyProvider<AuthErrorHandler> syncClient
    )
    {
        this.session = accountManager;
        this.syncClient = syncClient;
        observeSyncState();
    }

    public final void observeSyncState()
    {
        // A fresh composite is made on each call. Adding it to the inherited disposables lets that
        // container end both token subscriptions together.
        disposables2 = new CompositeDisposable();
        disposables.add(disposables2);
        // Map distinct token states to a status message, falling back to an empty one on error
        ObservableStream<String> statusSource = ObservableStream.of(new DistinctUntilChangedStream<>(
                session.tokenSubject,
                RxFunctions.identity,
                ObjectComparison.equalsPredicate
        )
                // The handler gives a Single per state; the latest state's message wins.
                .<String>v((Object) new FragmentActionHandler(this, 7))
                .doOnEach(
                        RxFunctions.emptyConsumer,
                        new ActionDispatcher(this, 5),
                        RxFunctions.emptyAction,
                        RxFunctions.emptyAction
                )
                .onErrorReturnItem(""));

        // Once an upstream error has been turned into an empty string, statusMessage receives ""
        // and the stream completes, so later token changes no longer reach statusMessage.
        disposables2.add(statusSource.subscribe(
                statusMessage::l,
                RxFunctions.errorConsumer,
                RxFunctions.emptyAction
        ));
        // Determine log in state
        ObservableStream<Boolean> loggedInSource = new DistinctUntilChangedStream<>(
                session.tokenSubject,
                RxFunctions.identity,
                ObjectComparison.equalsPredicate
        );
        // Consecutive tokens that are equal by equals emit only once, so loggedIn changes only
        // when the token actually changes.
        disposables2.add(loggedInSource.subscribe(
                loggedIn::l,
                RxFunctions.errorConsumer,
                RxFunctions.emptyAction
        ));
    }

    /**
     * NONE is the value syncState holds from construction, and the fragment observes syncState
     * through SyncObserver.
     */
    public enum SyncError
    {
        NONE, NETWORK, SERVER
    }
}
