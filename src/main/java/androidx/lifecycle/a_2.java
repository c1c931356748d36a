/*
 * Abstract factory base that links each model it makes to a SavedStateHandleController, built from
 * the owner's saved state registry and lifecycle, which the constructor reads once. create turns
 * the class's canonical name into the key and calls b. b builds the controller with the default
 * arguments, lets the subclass build the model in c from the controller's handle field, and stores
 * the controller on the model under a fixed tag.
 */
package androidx.lifecycle;

import android.os.Bundle;

public abstract class a_2 extends e0_2.c_2 {
    public final androidx.savedstate.a_2 a;

    public final h_2 b;

    public final Bundle c;

    public a_2(androidx.savedstate.c_2 owner, Bundle defaultArgs) {
        a = owner.getSavedStateRegistry();
        b = owner.getLifecycle();
        this.c = defaultArgs;
    }

    @Override
    public void a(c0_2 viewModel) {
        // Hands the model, together with the registry and lifecycle captured at construction, to
        // SavedStateHandleController.e.
        SavedStateHandleController.e(viewModel, a, b);
    }

    @Override
    public final <T extends c0_2> T b(String key, Class<T> modelClass) {
        SavedStateHandleController controller = SavedStateHandleController.j(a, b,  key,
                this.c);
        c0_2 viewmodel = c(key, modelClass, controller.q);
        viewmodel.setTagIfAbsent("androidx.lifecycle.savedstate.vm.tag",
                controller);
        return (T) viewmodel;
    }

    /**
     * Creates the ViewModel for the given key and class, backed by the given saved state handle.
     */
    public abstract <T extends c0_2> T c(String key,
                                         Class<T> modelClass, y handle);

    @Override
    public final <T extends c0_2> T create(Class<T> modelClass) {
        String canonicalName = modelClass.getCanonicalName();
        // getCanonicalName is null for local and anonymous classes, so such a class would leave no
        // key for b.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be "
                    + "ViewModels");
        }
        return b(canonicalName, modelClass);
    }
}
