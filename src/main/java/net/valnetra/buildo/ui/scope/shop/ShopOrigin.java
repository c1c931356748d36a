/*
 * Names where the shop was opened from and holds, for each origin, the string resource used as the
 * shop heading. showShopContent reads the origin from the fragment arguments and shows its
 * headingRes. UNDEFINED carries the default heading.
 */
package net.valnetra.buildo.ui.scope.shop;

import com.google.android.gms.common.annotation.KeepName;

import net.valnetra.buildo.R;

/**
 * Determines origin of displayed shop.
 */
@KeepName
public enum ShopOrigin
{
    UNDEFINED(
            R.string.buy_heading_primary_default
    ),
    XLSX_EXPORT(
            R.string.buy_heading_primary_promotion_of_xlsx
    ),
    CONSTRUCTIONS_LIMIT(
            R.string.buy_heading_primary_constructions_limit_reached
    ),
    RECORDS_LIMIT(
            R.string.buy_heading_primary_records_limit_reached
    ),
    CUSTOM_LOGO(
            R.string.buy_heading_primary_promotion_of_custom_logo
    ),
    GOOGLE_DRIVE_SYNC(
            R.string.buy_heading_primary_promotion_drive_sync
    );

    public final int headingRes;

    ShopOrigin(int headingRes)
    {
        this.headingRes = headingRes;
    }
}
