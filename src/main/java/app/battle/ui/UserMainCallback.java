/*
 * Handles task completions for the main user screen, routing by mode to update its fields and
 * views, and launches the billing purchase flow for the first SKU of a details list. Mode 1 fills
 * the screen from the user document. It then either sends a user without a username to the
 * info-update screen, or loads two rankings and starts a messaging-token fetch when none is
 * stored; in both cases it sets the labels and loads a banner ad unless the user is ad-free. That
 * token fetch completes into a new instance built with mode 4, which lands in the default branch
 * and writes the token to the user document. A failed task or a missing document in modes 1 to 3
 * calls showLoadError, while the token branch ignores failure.
 */
package app.battle.ui;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.ads.AdView;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.messaging.FirebaseMessaging;
import com.region_battle.battle_gr.R;
import com.region_battle.battle_gr.UpdateInfoActivity;
import com.region_battle.battle_gr.UserMainScreen;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdRequestParams;
import ads.AdsInitializer;
import app.DefaultApp;
import billing.BuyIntentCallable;
import billing.ExtraParamsBuyIntentCallable;
import billing.PurchaseFlowParams;
import billing.PurchaseResult;
import billing.PurchaseResults;
import billinglog.BillingLog;
import bundles.BundleFactory;
import iid.TokenSource;
import messaging.TokenRequest;
import strings.PairConcat;
import tasks.AsyncResult;
import tasks.AsyncResultSource;
import tasks.CompletionListener;
import text.QuadConcat;

/**
 * Completion and billing callback for UserMainScreen; mode picks the branch: 1 loads the user
 * document, 2 the "did you know" count, 3 the "did you know" popup, and any other value stores a
 * messaging token.
 */
public final class UserMainCallback implements CompletionListener {
    /**
     * This is fixed per instance. Any value outside 1 to 3, such as the 4 used for the token
     * fetch, selects the token-storing branch.
     */
    public final int mode;
    /**
     * Every branch updates this screen's fields and views. onComplete and startPurchaseFlow both
     * require it to be non-null.
     */
    public final UserMainScreen screen;

    @Override
    public void onComplete(AsyncResult task) {
        switch (this.mode) {
            case 1: {
                UserMainScreen me = this.screen;
                // Throws NullPointerException before any field is touched if the callback was
                // built without a screen.
                Objects.requireNonNull(me);
                // A failed fetch and a successful fetch with no snapshot both end in
                // showLoadError, and the screen's fields stay as they were.
                if (task.isSuccessful()) {
                    DocumentSnapshot documentSnapshot = (DocumentSnapshot) task.getResult();
                    if (documentSnapshot != null) {
                        // Username and region are read before the try, so they keep their new
                        // values even when the catch resets the numbers. A missing username comes
                        // back null and triggers the redirect below.
                        me.username = documentSnapshot.f("username", String.class);
                        me.region = documentSnapshot.f("region", String.class);
                        try {
                            // A numeric field the document lacks reads as 0 on its own; the
                            // other fields keep their stored values.
                            double points = numberOrZero(documentSnapshot, "points");
                            double gamesPlayed = numberOrZero(documentSnapshot, "gamesPlayed");
                            double correctAnswers = numberOrZero(documentSnapshot, "correctTotal");
                            double regionBest = numberOrZero(documentSnapshot, "regionBest");
                            double greeceBest = numberOrZero(documentSnapshot, "greeceBest");
                            me.correctRate = numberOrZero(documentSnapshot, "correctRate");
                            me.difficultyRate = numberOrZero(documentSnapshot, "difficultyRate");
                            me.regionRate = numberOrZero(documentSnapshot, "regionRate");
                            me.greeceRate = numberOrZero(documentSnapshot, "greeceRate");
                            me.awayRate = numberOrZero(documentSnapshot, "awayRate");
                            me.fcmToken = documentSnapshot.f("FCMToken", String.class);
                            // The doubles are narrowed by plain casts, which drop the fraction: a
                            // stored 12.9 for points becomes 12.
                            me.correctTotal = (int) correctAnswers;
                            me.points = (int) points;
                            me.gamesPlayed = (int) gamesPlayed;
                            me.regionBest = (int) regionBest;
                            me.greeceBest = (int) greeceBest;
                            // Unboxing AdFree to a boolean throws inside the try when the field
                            // is absent, which resets the numeric fields in the catch.
                            me.adFree = documentSnapshot.f("AdFree", Boolean.class);
                            // challenge_id is read after AdFree, so when AdFree is absent this
                            // line never runs and challengeId keeps its previous value.
                            me.challengeId = documentSnapshot.e("challenge_id");
                        } catch (NullPointerException e) {
                            // All counters and rates are zeroed together. fcmToken was already
                            // assigned before the throw, while adFree and challengeId keep their
                            // previous values.
                            me.difficultyRate = 0.0;
                            me.correctRate = 0.0;
                            me.regionRate = 0.0;
                            me.greeceRate = 0.0;
                            me.awayRate = 0.0;
                            me.correctTotal = 0;
                            me.points = 0;
                            me.gamesPlayed = 0;
                            me.regionBest = 0;
                            me.greeceBest = 0;
                        }
                        // A user with no username is sent to UpdateInfoActivity and this screen is
                        // finished. The label and ad code below still runs on this screen
                        // afterwards.
                        if (me.username == null) {
                            Intent updateInfoActivity = new Intent(me, UpdateInfoActivity.class);
                            updateInfoActivity.putExtra("provider", "Google");
                            updateInfoActivity.putExtra("updateFlag", "noUsername");
                            me.startActivity(updateInfoActivity);
                            me.finish();
                        } else {
                            // Rankings are requested first for the user's own region, then for the
                            // fixed literal name on the next line.
                            me.loadRanking(me.region);
                            me.loadRanking("\u0395\u03bb\u03bb\u03ac\u03b4\u03b1\u03c2");
                            // An empty or missing stored token starts a fetch.
                            if (me.fcmToken == null || me.fcmToken.equals("")) {
                                FirebaseMessaging messaging;
                                // The messaging instance for the default app is taken while
                                // holding FirebaseMessaging.class as a lock.
                                synchronized (FirebaseMessaging.class) {
                                    messaging = FirebaseMessaging.getInstance(DefaultApp.getInstance());
                                }
                                TokenSource iid = messaging.b;
                                AsyncResult tokenTask;
                                // When messaging.b is present, its getToken task is used directly.
                                // Otherwise a TokenRequest given tokenSource is queued on
                                // messaging.h, and tokenSource's task is listened to instead.
                                if (iid != null) {
                                    tokenTask = iid.getToken();
                                } else {
                                    // no instance id provider: fetch the token on the messaging executor
                                    AsyncResultSource tokenSource = new AsyncResultSource<>();
                                    messaging.h.execute(new TokenRequest(messaging, tokenSource));
                                    tokenTask = tokenSource.task;
                                }
                                // Mode 4 matches no case, so the result falls to the default
                                // branch, which stores the token.
                                tokenTask.addOnCompleteListener(new UserMainCallback(me, 4));
                            }
                        }
                        TextView userLabel = me.findViewById(R.id.usernameMainLabel);
                        TextView pointsLabel = me.findViewById(R.id.pointsMainLabel);
                        TextView regionLabel = me.findViewById(R.id.regionLabel);
                        // The %2d format right-aligns to at least two characters, and Locale.ROOT
                        // gives ASCII digits: 7 shows as " 7" and 150 as "150".
                        pointsLabel.setText(String.format(Locale.ROOT, "%2d", me.points));
                        userLabel.setText(me.username);
                        regionLabel.setText(me.region);
                        // Ads are set up only when adFree is false. When AdFree was missing, the
                        // catch left adFree unchanged, so its earlier value decides.
                        if (!me.adFree) {
                            // Initialization gets the no-op listener, and this code goes straight
                            // on to the banner request without waiting for initialization to
                            // report.
                            AdsInitializer.initialize(me, EmptyAdListener.INSTANCE);
                            AdView mAdView = me.findViewById(R.id.adView_home_screen);
                            // A request built from an empty builder is handed to the banner view
                            // through mAdView.a.
                            AdRequestParams adRequest = new AdRequestParams(new AdRequestParams.Builder());
                            mAdView.a(adRequest);
                        }
                    } else {
                        me.showLoadError();
                    }
                    break;
                } else {
                    me.showLoadError();
                    break;
                }
            }
            case 2: {
                UserMainScreen me = this.screen;
                Objects.requireNonNull(me);
                if (task.isSuccessful()) {
                    DocumentSnapshot documentSnapshot2 = (DocumentSnapshot) task.getResult();
                    if (documentSnapshot2 != null) {
                        // The fact count is read from the number field named length, and ids are
                        // drawn from it on the next line.
                        me.didYouKnowCount = documentSnapshot2.e("length");
                        // nextInt(count - 1) + 1 yields ids from 1 to count - 1. With a length of
                        // 10, nextInt(9) gives 0 to 8, so the ids run from "1" to "9". The cast
                        // truncates the count first, and any count below 2 makes nextInt throw
                        // IllegalArgumentException.
                        me.loadDidYouKnowFact(Integer.toString(new Random().nextInt((int) me.didYouKnowCount - 1) + 1));
                    } else {
                        me.showLoadError();
                    }
                    break;
                } else {
                    me.showLoadError();
                    break;
                }
            }
            case 3: {
                UserMainScreen me = this.screen;
                Objects.requireNonNull(me);
                if (task.isSuccessful()) {
                    DocumentSnapshot documentSnapshot3 = (DocumentSnapshot) task.getResult();
                    if (documentSnapshot3 != null) {
                        // Title and body are stored on the screen before any view is built, so
                        // they are kept even when no inflater is available.
                        me.didYouKnowTitle = documentSnapshot3.f("title", String.class);
                        me.didYouKnowBody = documentSnapshot3.f("body", String.class);
                        LayoutInflater layoutInflater = (LayoutInflater) me.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        // Without a layout inflater, the fact stays in the fields but no dialog is
                        // shown and no error is reported.
                        if (layoutInflater != null) {
                            // The layout is inflated without a parent view, and the dialog built
                            // below becomes its host.
                            View popupView = layoutInflater.inflate(R.layout.dialog_window4, null);
                            Button dismiss = popupView.findViewById(R.id.dyk_closeButton);
                            TextView titleText = popupView.findViewById(R.id.dyk_title);
                            TextView bodyText = popupView.findViewById(R.id.dyk_text_body);
                            ImageButton closeButton2 = popupView.findViewById(R.id.dyk_closeButton2);
                            titleText.setText(me.didYouKnowTitle);
                            bodyText.setText(me.didYouKnowBody);
                            AlertDialog.Builder builder = new AlertDialog.Builder(me);
                            builder.a.o = popupView;
                            AlertDialog dialog = builder.a();
                            // The window background is set transparent after the dialog is created
                            // and before it is shown, so only the inflated layout is drawn.
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.show();
                            // One listener, built with the dialog and mode 15, is attached to both
                            // the text close button and the image close button.
                            DismissDialogListener listener = new DismissDialogListener(dialog, 15);
                            dismiss.setOnClickListener(listener);
                            closeButton2.setOnClickListener(listener);
                        }
                    } else {
                        me.showLoadError();
                    }
                    break;
                } else {
                    me.showLoadError();
                    break;
                }
            }
            default: {
                UserMainScreen me = this.screen;
                Objects.requireNonNull(me);
                if (task.isSuccessful()) {
                    // The result is the token string. A failed task is dropped without a message,
                    // so the stored token stays empty, and the next mode 1 load of the user
                    // document starts another fetch.
                    String token = (String) task.getResult();
                    me.userDocument.d("FCMToken", token);
                    break;
                }
                break;
            }
        }
    }

    /**
     * Validates the first SKU of details, builds the buy-intent parameters and waits up to 5
     * seconds for the intent before opening ProxyBillingActivity. Every refusal or error is passed
     * to client.d as a PurchaseResult, and the method returns without starting an activity.
     * details must hold a SkuDetails at index 0, and an empty list throws
     * IndexOutOfBoundsException.
     */
    public void startPurchaseFlow(PurchaseResult billingResult, List details) {
        UserMainScreen me = this.screen;
        Objects.requireNonNull(me);
        SkuDetails skuDetails = (SkuDetails) details.get(0);
        ArrayList<SkuDetails> skuDetailsParamsList = new ArrayList<>();
        skuDetailsParamsList.add(skuDetails);
        // The list must be non-empty and free of null entries. A null first entry throws
        // IllegalArgumentException here, before any billing call is made.
        if (skuDetailsParamsList.isEmpty()) {
            throw new IllegalArgumentException("SkuDetails must be provided.");
        }
        Iterator<SkuDetails> it = skuDetailsParamsList.iterator();
        while (it.hasNext()) {
            if (it.next() == null) {
                throw new IllegalArgumentException("SKU cannot be null.");
            }
        }
        // With more than one SKU, every SKU must share the first one's type and package name. A
        // play_pass_subs type on either side exempts that pair.
        if (skuDetailsParamsList.size() > 1) {
            SkuDetails extraSkuDetails = skuDetailsParamsList.get(0);
            String oldSkuType = extraSkuDetails.b();
            Iterator<SkuDetails> it2 = skuDetailsParamsList.iterator();
            while (it2.hasNext()) {
                SkuDetails skuDetailsToCheck = it2.next();
                if (!oldSkuType.equals("play_pass_subs") && !skuDetailsToCheck.b().equals("play_pass_subs") && !oldSkuType.equals(skuDetailsToCheck.b())) {
                    throw new IllegalArgumentException("SKUs should have the same type.");
                }
            }
            String oldSkuPackageName = extraSkuDetails.c();
            Iterator<SkuDetails> it3 = skuDetailsParamsList.iterator();
            while (it3.hasNext()) {
                SkuDetails skuDetailsToCheck2 = it3.next();
                if (!oldSkuType.equals("play_pass_subs") && !skuDetailsToCheck2.b().equals("play_pass_subs") && !oldSkuPackageName.equals(skuDetailsToCheck2.c())) {
                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                }
            }
        }
        PurchaseFlowParams flowParams = new PurchaseFlowParams();
        // hasSkuPackageName is true when the first SKU's c() value is non-empty. That alone makes
        // the flow count as using extra parameters in the capability check below.
        flowParams.hasSkuPackageName = !skuDetailsParamsList.get(0).c().isEmpty();
        // Account, profile, old-purchase token and proration are left unset, and the VR flag is
        // off. Of the extra parameters, only the package name can therefore be present.
        flowParams.accountId = null;
        flowParams.obfuscatedProfileId = null;
        flowParams.oldSkuPurchaseToken = null;
        flowParams.prorationMode = 0;
        flowParams.skuDetailsList = skuDetailsParamsList;
        flowParams.vrPurchaseFlow = false;

        // launch the billing flow on the screen's activity
        com.android.billingclient.api.a_2 billingClient = me.billingClient;
        Activity activity = me.activity;
        com.android.billingclient.api.b_2 client = (com.android.billingclient.api.b_2) billingClient;
        // When client.b() returns false, nothing is attempted and SERVICE_DISCONNECTED is passed
        // to client.d.
        if (!client.b()) {
            client.d(PurchaseResults.SERVICE_DISCONNECTED);
        } else {
            ArrayList skuList = new ArrayList<>();
            skuList.addAll(flowParams.skuDetailsList);
            SkuDetails firstSku = (SkuDetails) skuList.get(0);
            String skuType = firstSku.b();
            // The capability checks run in order, and the first one that fails decides the result.
            // Subscriptions need client.h, any extra parameter needs client.j, and more than one
            // SKU needs client.o.
            if (skuType.equals("subs") && !client.h) {
                BillingLog.warn("BillingClient", "Current client doesn't support subscriptions.");
                client.d(PurchaseResults.SUBSCRIPTIONS_NOT_SUPPORTED);
            } else if ((flowParams.vrPurchaseFlow || flowParams.accountId != null || flowParams.obfuscatedProfileId != null
                    || flowParams.prorationMode != 0 || flowParams.hasSkuPackageName) && !client.j) {
                BillingLog.warn("BillingClient", "Current client doesn't support extra params for buy intent.");
                client.d(PurchaseResults.EXTRA_PARAMS_NOT_SUPPORTED);
            } else if (skuList.size() > 1 && !client.o) {
                BillingLog.warn("BillingClient", "Current client doesn't support multi-item purchases.");
                client.d(PurchaseResults.MULTI_ITEM_NOT_SUPPORTED);
            } else {
                // Builds a comma-separated list of each SKU's string form for logging. Two SKUs
                // give "x, y", with no separator after the last one.
                String skuNames = "";
                for (int index = 0; index < skuList.size(); index++) {
                    String prefix = String.valueOf(skuNames);
                    String entry = String.valueOf(skuList.get(index));
                    skuNames = PairConcat.append(new StringBuilder(prefix.length() + entry.length()), prefix, entry);
                    if (index < skuList.size() - 1) {
                        skuNames = String.valueOf(skuNames).concat(", ");
                    }
                }
                int namesLength = String.valueOf(skuNames).length();
                int typeLength = skuType.length();
                // The capacity of 41 is the length of the two fixed pieces, 28 for the prefix and
                // 13 for the item type label, plus both variable lengths.
                BillingLog.verbose("BillingClient",
                        QuadConcat.append(new StringBuilder(namesLength + 41 + typeLength), "Constructing buy intent for ", skuNames,
                        ", item type: ", skuType));
                Future future;
                // With client.j true, the extra-parameter callable gets a bundle of options.
                // Otherwise the plain callable gets only the first SKU and its type.
                if (client.j) {
                    boolean pendingSupported = client.k;
                    boolean pendingEnabled = client.p;
                    // The bundle always carries the version string from client.b. Each later key
                    // is added only when its value is set.
                    Bundle extraParams = BundleFactory.withString("playBillingLibraryVersion", client.b);
                    int prorationMode = flowParams.prorationMode;
                    if (prorationMode != 0) {
                        extraParams.putInt("prorationMode", prorationMode);
                    }
                    if (!TextUtils.isEmpty(flowParams.accountId)) {
                        extraParams.putString("accountId", flowParams.accountId);
                    }
                    if (!TextUtils.isEmpty(flowParams.obfuscatedProfileId)) {
                        extraParams.putString("obfuscatedProfileId", flowParams.obfuscatedProfileId);
                    }
                    if (flowParams.vrPurchaseFlow) {
                        extraParams.putBoolean("vr", true);
                    }
                    if (!TextUtils.isEmpty(null)) {
                        extraParams.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                    }
                    if (!TextUtils.isEmpty(flowParams.oldSkuPurchaseToken)) {
                        extraParams.putString("oldSkuPurchaseToken", flowParams.oldSkuPurchaseToken);
                    }
                    if (!TextUtils.isEmpty(null)) {
                        extraParams.putString("oldSkuPurchaseId", null);
                    }
                    if (!TextUtils.isEmpty(null)) {
                        extraParams.putString("paymentsPurchaseParams", null);
                    }
                    // Pending purchases are flagged only when client.k and client.p are both true.
                    if (pendingSupported && pendingEnabled) {
                        extraParams.putBoolean("enablePendingPurchases", true);
                    }
                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                    ArrayList<String> offerIdTokens = new ArrayList<>();
                    ArrayList<String> offerIds = new ArrayList<>();
                    ArrayList<Integer> offerTypes = new ArrayList<>();
                    ArrayList<String> serializedDocIds = new ArrayList<>();
                    int skuCount = skuList.size();
                    boolean hasOfferIdTokens = false;
                    boolean hasOfferIds = false;
                    boolean hasOfferTypes = false;
                    boolean hasSerializedDocIds = false;
                    // Each SKU adds one entry to each of the four offer lists, empty or zero when
                    // the value is absent, so list positions match skuList. The has flags record
                    // whether any entry is set.
                    for (int index = 0; index < skuCount; index++) {
                        SkuDetails sku = (SkuDetails) skuList.get(index);
                        // Only non-empty skuDetailsToken values are collected, so this list can be
                        // shorter than skuList and does not line up with it.
                        if (!sku.b.optString("skuDetailsToken").isEmpty()) {
                            skuDetailsTokens.add(sku.b.optString("skuDetailsToken"));
                        }
                        String originalJson = sku.a;
                        String offerIdToken = "";
                        try {
                            offerIdToken = new JSONObject(originalJson).optString("offer_id_token");
                        } catch (JSONException e) {
                            // unparsable details: no offer id token
                        }
                        String offerId = sku.b.optString("offer_id");
                        int offerType = sku.b.optInt("offer_type");
                        String serializedDocId = sku.b.optString("serializedDocid");
                        offerIdTokens.add(offerIdToken);
                        hasOfferIdTokens |= !TextUtils.isEmpty(offerIdToken);
                        offerIds.add(offerId);
                        hasOfferIds |= !TextUtils.isEmpty(offerId);
                        offerTypes.add(Integer.valueOf(offerType));
                        hasOfferTypes |= offerType != 0;
                        hasSerializedDocIds |= !TextUtils.isEmpty(serializedDocId);
                        serializedDocIds.add(serializedDocId);
                    }
                    // Each list is attached only when it has content, so a bundle for plain SKUs
                    // carries none of these keys.
                    if (!skuDetailsTokens.isEmpty()) {
                        extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                    }
                    if (hasOfferIdTokens) {
                        // An offer id token while client.m is false stops the flow with
                        // OFFER_ID_TOKEN_NOT_SUPPORTED before any buy intent is requested.
                        if (!client.m) {
                            client.d(PurchaseResults.OFFER_ID_TOKEN_NOT_SUPPORTED);
                            return;
                        }
                        extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                    }
                    if (hasOfferIds) {
                        extraParams.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                    }
                    if (hasOfferTypes) {
                        extraParams.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                    }
                    if (hasSerializedDocIds) {
                        extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                    }
                    boolean hasPackageName;
                    // hasPackageName records whether skuPackageName went into the bundle, and it
                    // feeds the API version choice below.
                    if (!TextUtils.isEmpty(firstSku.c())) {
                        extraParams.putString("skuPackageName", firstSku.c());
                        hasPackageName = true;
                    } else {
                        hasPackageName = false;
                    }
                    if (!TextUtils.isEmpty(null)) {
                        extraParams.putString("accountName", null);
                    }
                    // Secondary SKUs, from index 1 on, are listed by their a() and b() values. The
                    // first SKU is passed to the callable separately.
                    if (skuList.size() > 1) {
                        ArrayList<String> additionalSkus = new ArrayList<>(skuList.size() - 1);
                        ArrayList<String> additionalSkuTypes = new ArrayList<>(skuList.size() - 1);
                        for (int index = 1; index < skuList.size(); index++) {
                            additionalSkus.add(((SkuDetails) skuList.get(index)).a());
                            additionalSkuTypes.add(((SkuDetails) skuList.get(index)).b());
                        }
                        extraParams.putStringArrayList("additionalSkus", additionalSkus);
                        extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                    }
                    // A PROXY_PACKAGE extra on the activity's launching intent is forwarded with
                    // that package's installed version name. When the lookup throws
                    // NameNotFoundException, "package not found" is stored instead.
                    if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                        String proxyPackage = activity.getIntent().getStringExtra("PROXY_PACKAGE");
                        extraParams.putString("proxyPackage", proxyPackage);
                        try {
                            extraParams.putString("proxyPackageVersion",
                                    client.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                        } catch (PackageManager.NameNotFoundException e) {
                            extraParams.putString("proxyPackageVersion", "package not found");
                        }
                    }
                    int apiVersion;
                    // Client.n true with a package name in the bundle gives version 15. Otherwise
                    // client.k true gives 9. Otherwise the result is 6, since vrPurchaseFlow is
                    // false here and 7 applies only to the VR flow.
                    if (client.n && hasPackageName) {
                        apiVersion = 15;
                    } else if (client.k) {
                        apiVersion = 9;
                    } else {
                        apiVersion = flowParams.vrPurchaseFlow ? 7 : 6;
                    }
                    // Both callables are submitted through client.f with 5000L and client.c, and
                    // the returned future is awaited below.
                    future = client.f(new ExtraParamsBuyIntentCallable(client, apiVersion, firstSku, skuType, flowParams, extraParams),
                            5000L, null, client.c);
                } else {
                    future = client.f(new BuyIntentCallable(client, firstSku, skuType), 5000L, null, client.c);
                }
                try {
                    // This blocks the calling thread for up to 5000 ms. A timeout or cancellation
                    // ends in SERVICE_TIMEOUT, and any other exception ends in
                    // SERVICE_DISCONNECTED.
                    Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                    int responseCode = BillingLog.responseCode(buyIntentBundle, "BillingClient");
                    BillingLog.debugMessage(buyIntentBundle, "BillingClient");
                    // A non-zero response code is logged and passed to client.d in a new
                    // PurchaseResult, and no activity starts.
                    if (responseCode != 0) {
                        BillingLog.warn("BillingClient",
                                new StringBuilder(52).append("Unable to buy item, Error response code: ").append(responseCode)
                                .toString());
                        PurchaseResult errorResult = new PurchaseResult();
                        errorResult.responseCode = responseCode;
                        client.d(errorResult);
                        return;
                    }
                    // On code 0, the BUY_INTENT pending intent from the bundle is wrapped in an
                    // intent for ProxyBillingActivity, which is started from the screen's
                    // activity.
                    Intent intent = new Intent(activity, ProxyBillingActivity.class);
                    intent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                    activity.startActivity(intent);
                } catch (TimeoutException | CancellationException e) {
                    int skuNamesLength = String.valueOf(skuNames).length();
                    BillingLog.warn("BillingClient",
                            new StringBuilder(skuNamesLength + 68).append("Time out while launching billing flow: ; for sku: ")
                            .append(skuNames).append("; try to reconnect").toString());
                    client.d(PurchaseResults.SERVICE_TIMEOUT);
                    return;
                } catch (Exception e) {
                    int skuNamesLength = String.valueOf(skuNames).length();
                    BillingLog.warn("BillingClient",
                            new StringBuilder(skuNamesLength + 69)
                            .append("Exception while launching billing flow: ; for sku: ").append(skuNames)
                            .append("; try to reconnect").toString());
                    client.d(PurchaseResults.SERVICE_DISCONNECTED);
                    return;
                }
            }
        }
    }

    /** A numeric field of the document, or 0 when the document has no such field. */
    public static double numberOrZero(DocumentSnapshot snapshot, String field) {
        // A stored value is returned as it is, fraction included. Callers that need an int cast it
        // and so drop the fraction.
        Double value = snapshot.d(field);
        return value == null ? 0 : value;
    }

    public UserMainCallback(UserMainScreen screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }
}
