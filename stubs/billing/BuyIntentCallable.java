// Stand-in for the billing library's plain buy-intent call: asks the store for a product's buy intent.
package billing;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.b_2;

import java.util.concurrent.Callable;

public final class BuyIntentCallable implements Callable<Bundle> {
    private final b_2 client;
    private final SkuDetails sku;
    private final String skuType;

    public BuyIntentCallable(b_2 client, SkuDetails sku, String skuType) {
        this.client = client;
        this.sku = sku;
        this.skuType = skuType;
    }

    @Override
    public Bundle call() {
        // The real billing client (BillingClientImpl) does not run the buy-intent call inline like
        // this.
        return client.buyIntent(3, sku.a(), skuType, null);
    }
}
