// Stand-in for the billing library's purchase flow parameters.
package billing;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public class PurchaseFlowParams {
    public boolean hasSkuPackageName;
    public String accountId;
    public String obfuscatedProfileId;
    public String oldSkuPurchaseToken;
    public int prorationMode;
    public ArrayList<SkuDetails> skuDetailsList;
    public boolean vrPurchaseFlow;
}
