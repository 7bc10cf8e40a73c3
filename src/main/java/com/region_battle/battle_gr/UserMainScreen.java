package com.region_battle.battle_gr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import app.battle.ui.ResetPasswordClickListener;
import app.battle.ui.ScoreDescComparator;
import app.battle.ui.SignOutClickListener;
import app.battle.ui.UserMainCallback;
import app.battle.ui.UserMainClickListener;

/**
 * The signed-in user's home: name, points, region and places, and the way to every other screen.
 */
public class UserMainScreen extends FragmentActivity {

    public FirebaseAuth firebaseAuth;
    public FirebaseFirestore firestore;
    public DocumentReference userDocument;
    public com.android.billingclient.api.a_2 billingClient;
    public Activity activity;
    public String userId, username, region, fcmToken, didYouKnowTitle, didYouKnowBody;
    public int points, gamesPlayed, correctTotal, regionBest, greeceBest, regionPlace, greecePlace;
    public double correctRate, difficultyRate, regionRate, greeceRate, awayRate;
    public boolean adFree;
    public Long challengeId;
    public long didYouKnowCount;

    /**
     * The user document read starts before any button is wired, but it answers later, so a click
     * can still come first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_main_screen);
        activity = this;
        firebaseAuth = FirebaseAuth.getInstance();
        firestore = FirebaseFirestore.b();
        userId = firebaseAuth.a();
        userDocument = firestore.a("users").a(userId);
        ((d8.r_2) userDocument.a()).d(d8.k_2.a, new UserMainCallback(this, 1));
        findViewById(R.id.gameButton).setOnClickListener(new UserMainClickListener(this, 0));
        findViewById(R.id.rulesButton).setOnClickListener(new UserMainClickListener(this, 1));
        findViewById(R.id.rankingButton).setOnClickListener(new UserMainClickListener(this, 2));
        findViewById(R.id.didYouKnowButton).setOnClickListener(new UserMainClickListener(this, 3));
        findViewById(R.id.challengeButton).setOnClickListener(new UserMainClickListener(this, 4));
        findViewById(R.id.statisticsButton).setOnClickListener(v -> open(MyStatisticsActivity.class));
        findViewById(R.id.rewardsButton).setOnClickListener(v -> open(RewardsActivity.class));
        findViewById(R.id.updateInfoButton).setOnClickListener(v -> open(UpdateInfoActivity.class));
        findViewById(R.id.resetPasswordButton).setOnClickListener(v -> showResetPasswordDialog());
        findViewById(R.id.signOutButton).setOnClickListener(v -> showSignOutDialog());
        findViewById(R.id.adFreeButton).setOnClickListener(v -> buyAdFree());
        Intent intent = getIntent();
        // A set noNetwork flag wins: the welcome toast shows only when that flag is absent or
        // false.
        if (intent.getBooleanExtra("noNetwork", false)) {
            showNoInternetDialog();
        } else if ("welcome".equals(intent.getStringExtra("messageType"))) {
            Toast.makeText(this, R.string.welcomeMessage, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Every screen gets the same extras. username and region are read at click time and stay null
     * until something sets them; updateFlag is always "update".
     */
    public final void open(Class<?> screen) {
        Intent intent = new Intent(this, screen);
        intent.putExtra("userID", userId);
        intent.putExtra("username", username);
        intent.putExtra("region", region);
        intent.putExtra("updateFlag", "update");
        startActivity(intent);
    }

    /**
     * Finds the user's place in the given ranking document and shows it.
     */
    public final void loadRanking(final String rankingName) {
        ((d8.r_2) firestore.a("regions_rank").a(rankingName).a()).d(d8.k_2.a, task -> {
            // A failed read or a null result shows the error dialog and leaves both place labels
            // and fields as they were.
            if (!task.q() || task.m() == null) {
                showLoadError();
                return;
            }
            Map<String, Object> scores = ((DocumentSnapshot) task.m()).c();
            // A missing field map counts as empty, so the place comes out 0.
            ArrayList<Map.Entry<String, Object>> sorted = new ArrayList<>(scores == null ? Collections.emptySet() : scores.entrySet());
            Collections.sort(sorted, ScoreDescComparator.INSTANCE);
            // Place is 1-based: a match at index 2 gives 3. 0 means the username is not a key,
            // including while it is still null.
            int place = 0;
            for (int i = 0; i < sorted.size(); i++) {
                if (sorted.get(i).getKey().equals(username)) {
                    place = i + 1;
                }
            }
            // Any ranking name other than the user's region updates the greece fields. While
            // region is null, both calls land there.
            if (rankingName.equals(region)) {
                regionPlace = place;
                ((TextView) findViewById(R.id.regionPlaceLabel)).setText(String.format(Locale.ROOT, "%d", place));
            } else {
                greecePlace = place;
                ((TextView) findViewById(R.id.greecePlaceLabel)).setText(String.format(Locale.ROOT, "%d", place));
            }
        });
    }

    public final void loadDidYouKnowFact(String factId) {
        ((d8.r_2) firestore.a("did_you_know").a(factId).a()).d(d8.k_2.a, new UserMainCallback(this, 3));
    }

    public final void showResetPasswordDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.google_info_alert_window, null);
        ((TextView) view.findViewById(R.id.resetPassMessage)).setText(R.string.resetPassMessage);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.a.o = view;
        builder.a.d = getString(R.string.forgotPassTitle);
        // The accept listener is handed the email field of this same inflated view.
        builder.c(R.string.acceptButton, new ResetPasswordClickListener(this, (EditText) view.findViewById(R.id.resetPassEmail)));
        builder.a.i = getText(R.string.cancelButton);
        builder.e();
    }

    public final void showSignOutDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_sign_out, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.a.o = view;
        AlertDialog dialog = builder.a();
        dialog.show();
        // The confirm button sits in the custom view, so its listener is set there once the dialog
        // exists, and it is handed that dialog.
        view.findViewById(R.id.signOutConfirmButton).setOnClickListener(new SignOutClickListener(this, dialog));
    }

    public final void buyAdFree() {
        // The listener shows the not-completed message for whatever result it is handed.
        com.android.billingclient.api.b_2 client = new com.android.billingclient.api.b_2(this, result ->
                Toast.makeText(this, R.string.purchaseNotCompleted, Toast.LENGTH_SHORT).show());
        // Each call builds a new billing client and replaces the one held here.
        billingClient = client;
        client.querySkuDetails("ad_free", new UserMainCallback(this, 0)::startPurchaseFlow);
    }

    public final boolean isNetworkConnected() {
        return Screens.isNetworkConnected(this);
    }

    public final void showNoInternetDialog() {
        Screens.showNoConnectionDialog(this, 12);
    }

    public final void showLoadError() {
        Screens.showErrorDialog(this);
    }
}
