/*
 * Builds the deferred flow that starts a purchase for one SkuDetails. createFlow puts the item in
 * a list and checks that list against the rules for a flow with several items. It then fills a
 * FlowParams with the list and default values, and wraps a DeferredAction that receives the
 * client, this query (which carries its Activity) and the parameters. The SingleDefer it returns
 * is given the Android main-thread scheduler through runOn.
 */
package app.billing.queries;

import android.app.Activity;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

import app.places.DeferredAction;

import billing.BillingConnection;
import billing.BillingQuery;

import billingparams.FlowParams;

import runtime.Intrinsics;

import reactive.Observables;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import singles.SingleDefer;

public final class SkuDetailsQuery extends BillingQuery {

    /**
     * Kept for the deferred action, which is handed this query rather than the activity itself.
     */
    public final Activity activity;

    public SkuDetailsQuery(Activity activity, SkuDetails skuDetails, BillingConnection holder) {
        super(skuDetails, holder);
        Intrinsics.j(holder, "holder");
        this.activity = activity;
    }

    @Override
    public Observables createFlow(Object input, com.android.billingclient.api.a_2 billingClient) {
        SkuDetails skuDetails = (SkuDetails) input;
        Intrinsics.j(skuDetails, "input");
        ArrayList<SkuDetails> skuDetailsParamsList = new ArrayList<>();
        skuDetailsParamsList.add(skuDetails);

        // An empty list and any null entry are rejected before the type and package checks below
        // read from the entries.
        if (skuDetailsParamsList.isEmpty()) {
            throw new IllegalArgumentException("SkuDetails must be provided.");
        }
        int skuDetailsParamsListSize = skuDetailsParamsList.size();
        for (int i = 0; i < skuDetailsParamsListSize; i++) {
            if (skuDetailsParamsList.get(i) == null) {
                throw new IllegalArgumentException("SKU cannot be null.");
            }
        }
        // Worked case: SKUs of types subs and inapp together throw; subs with play_pass_subs pass,
        // because play_pass_subs on either side skips both the type comparison and the package
        // comparison.
        if (skuDetailsParamsList.size() > 1) {
            SkuDetails paramsFirst = skuDetailsParamsList.get(0);
            String skuType = paramsFirst.getType();
            // All SkuDetails of one billing flow must share the same type, unless
            // play pass subscriptions are involved.
            int listSize = skuDetailsParamsList.size();
            for (int i = 0; i < listSize; i++) {
                SkuDetails detailsParams = skuDetailsParamsList.get(i);
                if (!skuType.equals("play_pass_subs") &&
                        !detailsParams.getType().equals("play_pass_subs") &&
                        !skuType.equals(detailsParams.getType())) {
                    throw new IllegalArgumentException("SKUs should have the same type.");
                }
            }
            // The same applies to the package name.
            String packageName = paramsFirst.c();
            int count = skuDetailsParamsList.size();
            for (int i = 0; i < count; i++) {
                SkuDetails detailsParams = skuDetailsParamsList.get(i);
                if (!skuType.equals("play_pass_subs") &&
                        !detailsParams.getType().equals("play_pass_subs") &&
                        !packageName.equals(detailsParams.c())) {
                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                }
            }
        }

        FlowParams params = new FlowParams();
        // The flag comes from whether the first entry's c() string is non-empty; the account, old
        // token, profile and proration fields stay null or zero, and the flow is not marked as VR.
        params.hasPackageName = !skuDetailsParamsList.get(0).c().isEmpty();
        params.accountId = null;
        params.oldSkuToken = null;
        params.profileId = null;
        params.prorationMode = 0;
        params.skuDetailsList = skuDetailsParamsList;
        params.vrPurchaseFlow = false;
        DeferredAction query = new DeferredAction(billingClient, this, params, 1);

        return new SingleDefer<>(query).runOn(AndroidSchedulers.mainThread());
    }
}
