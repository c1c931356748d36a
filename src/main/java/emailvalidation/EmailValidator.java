package emailvalidation;

import android.content.Context;
import android.util.Patterns;

import app.validation.Validator;

import net.valnetra.buildo.R;

/**
 * Validates an e-mail address: it may be left empty, otherwise it must look like an e-mail
 * address.
 */
public final class EmailValidator implements Validator<String> {
    public final Context context;

    public EmailValidator(Context context) {
        this.context = context;
    }

    @Override
    public boolean isValid(String input) {
        return input == null || input.trim().isEmpty() || Patterns.EMAIL_ADDRESS.matcher(input.trim()).matches();
    }

    @Override
    public String getError(String input) {
        return context.getString(R.string.common_error_invalid_email);
    }
}
