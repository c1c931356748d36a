/*
 * Abstract type combining the scoped-component contract with Hilt's generated-component
 * interfaces, declaring no members.
 */
package app.core;

import dagger.hilt.internal.GeneratedComponent;
import scope.ScopedComponent;

public abstract class BaseComponent implements ScopedComponent,
        dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3,
        GeneratedComponent {
}
