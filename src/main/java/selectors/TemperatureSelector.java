package selectors;

import android.content.Context;

import app.validation.Validator;

import net.valnetra.buildo.R;

/**
 * Validates a required text (a construction's title, a material's or a worker's name): blank input
 * is refused with the required-field message. The length limit is the field's own maxLength.
 */
public class TemperatureSelector implements Validator<String> {
    public final Context context;

    public TemperatureSelector(Context context) {
        this.context = context;
    }

    @Override
    public boolean isValid(String input) {
        return input != null && !input.trim().isEmpty();
    }

    @Override
    public String getError(String input) {
        return context.getString(R.string.common_error_required_filed);
    }
}
