// Stand-in for the billing library's client with a stand-in store: nothing is ever paid unless a test
// sets the store's buy answer with setBuyResponse.
package com.android.billingclient.api;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import billing.PurchaseResult;
import billing.PurchaseResults;

public class b_2 extends a_2 {
    /** 1 = user cancelled: no purchase is made. */
    private static int buyResponse = 1;

    /** For tests only: the response code the store gives to a buy request (0 = buy screen opens). */
    public static void setBuyResponse(int code) {
        buyResponse = code;
    }

    /** library version */
    public final String b = "stand-in";
    public final Handler c = new Handler(Looper.getMainLooper());
    public final Context e;
    /** store features: subscriptions, extra params, pending purchases, offer id tokens, package name, multi-item */
    public boolean h = true, j = true, k = true, m = true, n = true, o = true;
    /** pending purchases enabled */
    public boolean p;
    private final Consumer<PurchaseResult> purchasesListener;

    /** A client connected to the stand-in store; the listener hears of each purchase flow's result. */
    public b_2(Context context, Consumer<PurchaseResult> purchasesListener) {
        this.e = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.purchasesListener = purchasesListener;
    }

    /** Whether the client is connected: the stand-in store always is. */
    @Override
    public boolean b() {
        // Always true in this stub; the billing library's client is ready only after its store
        // connection is set up.
        return true;
    }

    /** Reports a purchase flow's result to the listener on the main thread. */
    public void d(PurchaseResult result) {
        c.post(() -> purchasesListener.accept(result));
    }

    /** Runs a store call; the stand-in store answers at once, so the timeout never fires. */
    public <T> Future<T> f(Callable<T> call, long timeoutMillis, Runnable onTimeout, Handler handler) {
        // Runs the call on the calling thread and ignores the timeout, callback and handler; the
        // billing library runs it on a background executor.
        FutureTask<T> task = new FutureTask<>(call);
        task.run();
        return task;
    }

    /** Queries the details of one in-app product; the listener gets them on the main thread. */
    public void querySkuDetails(String sku, BiConsumer<PurchaseResult, List<SkuDetails>> listener) {
        List<SkuDetails> details = new ArrayList<>();
        try {
            details.add(new SkuDetails(new JSONObject().put("productId", sku).put("type", "inapp").toString()));
        } catch (JSONException ex) {
            throw new IllegalStateException(ex);
        }
        c.post(() -> listener.accept(PurchaseResults.OK, details));
    }

    /** The store's answer to a buy request: RESPONSE_CODE, and BUY_INTENT when the buy screen may open. */
    public Bundle buyIntent(int apiVersion, String sku, String type, Bundle extraParams) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", buyResponse);
        if (buyResponse == 0) {
            Intent buy = new Intent("stand_in.billing.BUY").putExtra("sku", sku).putExtra("type", type);
            bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(e, 0, buy, PendingIntent.FLAG_IMMUTABLE));
        } else {
            bundle.putString("DEBUG_MESSAGE", "No purchase made for " + sku);
        }
        return bundle;
    }
}
