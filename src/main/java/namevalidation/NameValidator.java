package namevalidation;

import android.content.Context;

import app.validation.Validator;

import net.valnetra.buildo.R;

/**
 * Validates a worker's name: it is required, so blank input is refused with the
 * required-field message.
 */
public final class NameValidator implements Validator<String> {
    public final Context context;

    public NameValidator(Context context) {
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
