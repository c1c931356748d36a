package app.ui.items;

import android.content.Context;

import cf.CompanyModel;

import java.util.UUID;

import net.valnetra.buildo.R;

/**
 * Builds the name, phone and email rows of a contact section (the boss, the company), each under a
 * new random id; the caller sets what a tap does.
 */
public final class ItemFactory {
    private ItemFactory() {
    }

    public static CompanyModel textItem(Context context) {
        return item(context, R.string.common_name);
    }

    public static CompanyModel phoneItem(Context context) {
        return item(context, R.string.common_phone);
    }

    public static CompanyModel emailItem(Context context) {
        return item(context, R.string.common_email);
    }

    private static CompanyModel item(Context context, int captionRes) {
        CompanyModel item = new CompanyModel(null);
        item.caption = context.getString(captionRes);
        item.id = UUID.randomUUID();
        return item;
    }
}
