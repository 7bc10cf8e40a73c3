// Stand-in for the billing library's buy-intent call with extra parameters.
package billing;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.b_2;

import java.util.concurrent.Callable;

public final class ExtraParamsBuyIntentCallable implements Callable<Bundle> {
    private final b_2 client;
    private final int apiVersion;
    private final SkuDetails sku;
    private final String skuType;
    private final Bundle extraParams;

    public ExtraParamsBuyIntentCallable(b_2 client, int apiVersion, SkuDetails sku, String skuType,
            PurchaseFlowParams params, Bundle extraParams) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.sku = sku;
        this.skuType = skuType;
        this.extraParams = extraParams;
    }

    @Override
    public Bundle call() {
        return client.buyIntent(apiVersion, sku.a(), skuType, extraParams);
    }
}
