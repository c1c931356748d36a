package namevalidation;

import android.content.Context;

import selectors.TemperatureSelector;

/**
 * Validates a worker's name, which is required: the same rule as selectors.TemperatureSelector.
 */
public final class NameValidator extends TemperatureSelector {

    public NameValidator(Context context) {
        super(context);
    }
}
