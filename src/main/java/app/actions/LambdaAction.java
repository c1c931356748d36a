package app.actions;

import io.reactivex.rxjava3.functions.Action;

import app.settings.PreferenceProperty;

/**
 * Deferred work run as an Action. Kind 1: a preference property's first observation, which reads
 * the stored value and hands it to the property's updates.
 */
public final class LambdaAction implements Action {
    public final Object target;
    public final int kind;

    public LambdaAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        PreferenceProperty property = (PreferenceProperty) target;
        property.updates.f(property.get());
    }
}
