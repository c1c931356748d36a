/*
 * Describes a purchasable subscription: its id, title, description, price, store SKU details,
 * billing period, free-trial availability and introductory payment. The constructor checks every
 * argument before assigning any field. equals, hashCode and toString all cover the same eight
 * fields in the same order, so two subscriptions are equal only when every field matches.
 */
package app.billing2;

import androidx.activity.f_2;
import androidx.appcompat.widget.o_2;

import app.core.Support;
import app.internal.Marker;
import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.SkuDetails;

import solver.BitFlags;

public final class Subscription extends Product {

    public final ProductId id;
    public final String title;
    public final String description;
    public final Price price;
    public final SkuDetails skuDetails;
    /**
     * The billing period is stored as an int code rather than an object, and hashCode passes it
     * through BitFlags.hashOf instead of using it directly.
     */
    public final int billingPeriod;
    public final Availability freeTrial;
    public final Payment introductoryPrice;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Subscription) {
                Subscription that = (Subscription) other;
                if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.description, that.description) && Intrinsics.areEqual(this.price, that.price) && Intrinsics.areEqual(this.skuDetails, that.skuDetails) && this.billingPeriod == that.billingPeriod && Intrinsics.areEqual(this.freeTrial, that.freeTrial) && Intrinsics.areEqual(this.introductoryPrice, that.introductoryPrice)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Starts from the id hash times 31. From price onward, each step adds a field's hash to
        // the running value and multiplies by 31, ending with introductoryPrice, which is added
        // without a final multiply.
        int result = this.id.hashCode() * 31;
        int titleHash = o_2.b(this.title, result, 31);
        int descriptionHash = o_2.b(this.description, titleHash, 31);
        int priceHash = (this.price.hashCode() + descriptionHash) * 31;
        int skuDetailsHash = (this.skuDetails.hashCode() + priceHash) * 31;
        int billingPeriodHash = (BitFlags.hashOf(this.billingPeriod) + skuDetailsHash) * 31;
        int freeTrialHash = (this.freeTrial.hashCode() + billingPeriodHash) * 31;
        return this.introductoryPrice.hashCode() + freeTrialHash;
    }

    @Override
    public String toString() {
        return f_2.g("Subscription(id=").append(this.id).append(", title=").append(this.title)
                .append(", description=").append(this.description).append(", price=").append(this.price)
                .append(", skuDetails=").append(this.skuDetails)
                .append(", billingPeriod=").append(f_2.i(this.billingPeriod)).append(", freeTrial=").append(this.freeTrial)
                .append(", introductoryPrice=").append(this.introductoryPrice).append(')').toString();
    }

    public Subscription(ProductId id, String title, String description, Price price, SkuDetails skuDetails, int billingPeriod, Availability freeTrial, Payment introductoryPrice) {
        // The base constructor ignores its arguments, so this class keeps its own copies of the
        // shared product fields.
        super(id, title, description, price, skuDetails, (Marker) null);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(skuDetails, "skuDetails");
        // The int billing period goes through Support.checkNotNull. Each reference argument
        // instead goes through Intrinsics.checkNotNullParameter under its own name, so a failure
        // names the offending parameter.
        Support.checkNotNull(billingPeriod, "billingPeriod");
        Intrinsics.checkNotNullParameter(freeTrial, "freeTrial");
        Intrinsics.checkNotNullParameter(introductoryPrice, "introductoryPrice");
        this.id = id;
        this.title = title;
        this.description = description;
        this.price = price;
        this.skuDetails = skuDetails;
        this.billingPeriod = billingPeriod;
        this.freeTrial = freeTrial;
        this.introductoryPrice = introductoryPrice;
    }
}
