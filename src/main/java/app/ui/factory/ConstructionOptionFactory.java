package app.ui.factory;

import android.content.Context;

import cf.CompanyModel;

import java.util.UUID;

import net.valnetra.buildo.R;

/**
 * Builds the rows of the investor section of the construction options: the investor's name, email
 * and phone number, each under a new random id.
 */
public final class ConstructionOptionFactory {
    private ConstructionOptionFactory() {
    }

    public static CompanyModel createFirstInvestorOption(Context context) {
        return create(context, R.string.common_name);
    }

    public static CompanyModel createSecondInvestorOption(Context context) {
        return create(context, R.string.common_email);
    }

    public static CompanyModel createThirdInvestorOption(Context context) {
        return create(context, R.string.common_phone);
    }

    public static CompanyModel create(Context context, int nameRes) {
        CompanyModel option = new CompanyModel(null);
        option.caption = context.getString(nameRes);
        option.id = UUID.randomUUID();
        return option;
    }
}
