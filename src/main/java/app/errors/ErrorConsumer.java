package app.errors;

import app.records.navigation.ActionDispatcher;

import io.reactivex.rxjava3.functions.Consumer;

import net.valnetra.buildo.ui.scope.settings_global.sync.SyncLogInViewModel;

/**
 * Kind 8: a failed Drive sign-in. The error goes to the log-in view model's error handling, which
 * marks a server or network failure in syncState.
 */
public final class ErrorConsumer implements Consumer<Throwable> {
    public final Object target;
    public final int kind;

    public ErrorConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        new ActionDispatcher((SyncLogInViewModel) target, 5).accept(error);
    }
}
