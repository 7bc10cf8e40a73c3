package com.region_battle.battle_gr;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.Locale;
import java.util.Random;

import app.battle.ui.ChallengeFirestoreCallback;
import app.battle.ui.ChallengeNavigationListener;
import app.battle.ui.DismissAndNavigateListener;
import app.battle.ui.DismissRunnable;

/**
 * The challenge: questions one after another until the first wrong answer; every right answer in a
 * row is worth five points.
 */
public class ChallengeActivity extends FragmentActivity {

    public FirebaseFirestore firestore;
    public String username, userId, region, correct, questionRegion;
    public int pointsTotal, regionPlace, greecePlace, streak, savedPoints;
    public boolean adFree;
    public Long regionWeight, userWeight, questionStart, questionEnd, questionGreeceStart, questionGreeceEnd;
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    public AlertDialog waitDialog, regionDialog;
    public TextView questionNumberView, questionView;
    public TextView[] answerViews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_challenge);
        firestore = FirebaseFirestore.b();
        Intent intent = getIntent();
        username = intent.getStringExtra("username");
        userId = intent.getStringExtra("userID");
        region = intent.getStringExtra("region");
        pointsTotal = intent.getIntExtra("pointsTotal", 0);
        regionPlace = intent.getIntExtra("regionPlace", 0);
        greecePlace = intent.getIntExtra("greecePlace", 0);
        adFree = intent.getBooleanExtra("adFree", false);
        questionNumberView = findViewById(R.id.challengeNumberLabel);
        questionView = findViewById(R.id.challengeQuestion);
        answerViews = new TextView[]{findViewById(R.id.challengeAnswerA), findViewById(R.id.challengeAnswerB),
                findViewById(R.id.challengeAnswerC), findViewById(R.id.challengeAnswerD)};
        // letter is a fresh final per pass, so the four views answer "A" to "D" in order.
        for (int i = 0; i < 4; i++) {
            final String letter = String.valueOf((char) ('A' + i));
            answerViews[i].setOnClickListener(v -> answer(letter));
        }
        findViewById(R.id.challengeHomeButton).setOnClickListener(new ChallengeNavigationListener(this, 4));
        findViewById(R.id.challengeRankingButton).setOnClickListener(new ChallengeNavigationListener(this, 3));
        findViewById(R.id.challengeRetryButton).setOnClickListener(new ChallengeNavigationListener(this, 5));
        // Without a connection the reads are never started and only the exit button leads on.
        if (!Screens.isNetworkConnected(this)) {
            Screens.showNoConnectionDialog(this, 0).findViewById(R.id.alert_exit_button)
                    .setOnClickListener(new ChallengeNavigationListener(this, 0));
            return;
        }
        ((d8.r_2) firestore.a("game_settings").a("weights").a()).d(d8.k_2.a, new ChallengeFirestoreCallback(this, 0));
        ((d8.r_2) firestore.a("question_ranges").a(region).a()).d(d8.k_2.a, new ChallengeFirestoreCallback(this, 1));
        ((d8.r_2) firestore.a("question_ranges").a(QuestionActivity.GREECE).a()).d(d8.k_2.a, new ChallengeFirestoreCallback(this, 2));
    }

    /**
     * Shows the player's name and the get-ready dialog before the first question.
     */
    public final void bindQuestionViews(int firstQuestion, String name) {
        ((TextView) findViewById(R.id.challengeUsernameLabel)).setText(name);
        questionNumberView.setText(String.format(Locale.ROOT, "%d", firstQuestion));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.d(R.string.getReadyTitle);
        builder.b(R.string.challengeRules);
        waitDialog = builder.e();
        new Handler().postDelayed(new DismissRunnable(this, 1), 2000);
    }

    /**
     * Loads a question from the user's region or the whole country, by the stored weights.
     */
    public final void showNextQuestion() {
        Random random = new Random();
        // The user's own range wins with chance userWeight / (regionWeight + userWeight):
        // regionWeight 3 and userWeight 1 give 1 in 4. The sum must be at least 1, or nextInt
        // throws.
        boolean own = random.nextInt((int) (regionWeight + userWeight)) < userWeight;
        long start = own ? questionStart : questionGreeceStart;
        long end = own ? questionEnd : questionGreeceEnd;
        // The id is drawn from start to end inclusive: start 100, end 149 gives one of 50 ids.
        // Repeats are not excluded here, and end must not be below start.
        String id = Long.toString(start + random.nextInt((int) (end - start + 1)));
        ((d8.r_2) firestore.a("questions").a(id).a()).d(d8.k_2.a, task -> {
            // question stays null when task.q() is false, and then only the error dialog is shown.
            DocumentSnapshot question = task.q() ? (DocumentSnapshot) task.m() : null;
            if (question == null) {
                showErrorDialog();
                return;
            }
            correct = question.f("correct", String.class);
            questionRegion = question.f("Region", String.class);
            questionView.setText(question.f("question", String.class));
            for (int i = 0; i < 4; i++) {
                answerViews[i].setText(question.f("answer" + (char) ('A' + i), String.class));
                answerViews[i].setEnabled(true);
            }
            // The label counts questions in this run: streak + 1.
            questionNumberView.setText(String.format(Locale.ROOT, "%d", streak + 1));
            if (region.equals(questionRegion)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.b(R.string.regionQuestionMessage);
                regionDialog = builder.e();
                new Handler().postDelayed(new DismissRunnable(this, 0), 1500);
            }
        });
    }

    public final void answer(String letter) {
        // Disabled at once, so a second tap cannot be graded again.
        for (TextView view : answerViews) {
            view.setEnabled(false);
        }
        // correct must be a single letter from "A" to "D", or the index falls outside answerViews.
        answerViews[correct.charAt(0) - 'A'].setBackgroundResource(R.drawable.border_textview_correct);
        if (correct.equals(letter)) {
            streak++;
            // The one-second delay leaves the green highlight visible before the next question.
            answerViews[correct.charAt(0) - 'A'].postDelayed(this::nextAfterAnswer, 1000);
        } else {
            answerViews[letter.charAt(0) - 'A'].setBackgroundResource(R.drawable.border_textview_false);
            endChallenge();
        }
    }

    private void nextAfterAnswer() {
        for (TextView view : answerViews) {
            view.setBackgroundResource(R.drawable.border_textview2);
        }
        showNextQuestion();
    }

    /**
     * Writes the points of the streak and shows the results.
     */
    public final void endChallenge() {
        // After a second chance only the points not yet written are added.
        int gained = 5 * streak - savedPoints;
        // Example: a streak of 4 writes 20; after the second chance the streak reaches 6, and only
        // 30 - 20 = 10 more is written.
        savedPoints += gained;
        pointsTotal += gained;
        // No extra fields are written for a challenge, only the score.
        Screens.saveScore(userId, username, region, pointsTotal, gained, new HashMap<>());
        findViewById(R.id.challengeResultsPanel).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.challengeResultsText)).setText(getString(R.string.challengeResults, streak, 5 * streak));
    }

    /**
     * After an ad: a reward gives a second chance with the streak kept, anything else returns to the main screen.
     */
    public final void launchNextActivity(String adType) {
        if ("rewardAd".equals(adType)) {
            findViewById(R.id.challengeResultsPanel).setVisibility(View.GONE);
            // streak and savedPoints are kept, so the next end adds only the new points.
            nextAfterAnswer();
        } else {
            startActivity(new Intent(this, UserMainScreen.class));
            finish();
        }
    }

    public final void showErrorDialog() {
        AlertDialog dialog = Screens.showErrorDialog(this);
        // Closing the error returns to the main screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DismissAndNavigateListener(this, dialog));
    }
}
