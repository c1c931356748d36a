// Stands in for Play Billing's purchase-flow parameters (BillingFlowParams) under its obfuscated
// name: the products to buy and the flow's options, as SkuDetailsQuery fills them in.
package m2;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public class c_2 {
    public boolean hasPackageName;
    public String accountId;
    public String oldSkuToken;
    public String profileId;
    public int prorationMode;
    public ArrayList<SkuDetails> skuDetailsList;
    public boolean vrPurchaseFlow;
}
