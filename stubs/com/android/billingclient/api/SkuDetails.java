// Stand-in for the billing library's product details: the store's JSON for one product.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    /** the original JSON */
    public final String a;
    public final JSONObject b;

    public SkuDetails(String json) throws JSONException {
        this.a = json;
        this.b = new JSONObject(json);
    }

    /** product id */
    public String a() {
        return b.optString("productId");
    }

    /** product type ("inapp" or "subs") */
    public String b() {
        return b.optString("type");
    }

    /** package name, empty when none */
    public String c() {
        return b.optString("packageName");
    }

    @Override
    public String toString() {
        return "SkuDetails: " + a;
    }
}
