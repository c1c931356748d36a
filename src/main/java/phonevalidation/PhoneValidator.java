package phonevalidation;

import android.content.Context;
import android.util.Patterns;

import app.validation.Validator;

import net.valnetra.buildo.R;

/**
 * Validates a worker's phone number: it may be left empty, otherwise it must look like a phone
 * number.
 */
public final class PhoneValidator implements Validator<String> {
    public final Context context;

    public PhoneValidator(Context context) {
        this.context = context;
    }

    @Override
    public boolean isValid(String input) {
        return input == null || input.trim().isEmpty() || Patterns.PHONE.matcher(input.trim()).matches();
    }

    @Override
    public String getError(String input) {
        return context.getString(R.string.common_error_invalid_phone);
    }
}
