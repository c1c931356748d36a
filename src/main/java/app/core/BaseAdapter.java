/*
 * Abstract type bundling the adapter entry point with GeneratedComponent, declaring no members.
 */
package app.core;

import dagger.hilt.internal.GeneratedComponent;
import viewmodel.AdapterFactories;

public abstract class BaseAdapter implements AdapterFactories.AdapterEntryPoint,
        GeneratedComponent {
}
