package com.region_battle.battle_gr;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.firestore.FirebaseFirestore;

import ads.AdsInitializer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import app.battle.ui.DialogDismisser;
import app.battle.ui.DismissAndNavigateListener;
import app.battle.ui.NoOpResultCallback;
import app.battle.ui.QuestionCallback;
import app.battle.ui.QuestionClickListener;
import app.battle.ui.QuestionFragment;
import app.battle.ui.SessionState;

/**
 * The quiz: twelve timed questions, drawn from the user's region or the whole country by the stored
 * weights, scored by difficulty; at the end the user's document and the rankings are written.
 */
public class QuestionActivity extends FragmentActivity implements SessionState {

    public static final int QUESTIONS = 12;
    public static final String GREECE = "\u0395\u03bb\u03bb\u03ac\u03b4\u03b1\u03c2";
    public FirebaseFirestore firestore;
    public String username, userId, userRegion, nextQuestionId, currentRegion, currentDifficulty;
    public int pointsTotal, gamesPlayed, correctTotal, regionPlace, greecePlace;
    public double correctRate, difficultyRate, regionRate, greeceRate, awayRate;
    public boolean adFree, isGameOver;
    public Long regionWeight, userWeight, questionStart, questionEnd, greeceStart, greeceEnd;
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    public AlertDialog waitDialog, regionDialog;
    public TextView questionNumberView, scoreView, timerView;
    public CountDownTimer timer;
    // questionNumber, score, correct, difficulty sum, then asked and correct for region, country, away
    public int[] game = new int[10];
    /**
     * Ids already handed out this game, used to avoid repeating a question.
     */
    public Set<String> asked = new HashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question);
        firestore = FirebaseFirestore.b();
        Intent intent = getIntent();
        username = intent.getStringExtra("username");
        userId = intent.getStringExtra("userID");
        userRegion = intent.getStringExtra("region");
        pointsTotal = intent.getIntExtra("pointsTotal", 0);
        gamesPlayed = intent.getIntExtra("gamesPlayed", 0);
        correctTotal = intent.getIntExtra("correctTotal", 0);
        correctRate = intent.getDoubleExtra("correctRate", 0);
        difficultyRate = intent.getDoubleExtra("difficultyRate", 0);
        regionRate = intent.getDoubleExtra("regionRate", 0);
        greeceRate = intent.getDoubleExtra("greeceRate", 0);
        awayRate = intent.getDoubleExtra("awayRate", 0);
        regionPlace = intent.getIntExtra("regionPlace", 0);
        greecePlace = intent.getIntExtra("greecePlace", 0);
        adFree = intent.getBooleanExtra("adFree", false);
        // Ad-free users never initialise ads.
        if (!adFree) {
            AdsInitializer.initialize(this, NoOpResultCallback.INSTANCE);
        }
        questionNumberView = findViewById(R.id.questionNumberLabel);
        scoreView = findViewById(R.id.scoreLabel);
        timerView = findViewById(R.id.timerLabel);
        findViewById(R.id.resultsHomeButton).setOnClickListener(new QuestionClickListener(this, 2));
        findViewById(R.id.resultsRankingButton).setOnClickListener(new QuestionClickListener(this, 1));
        findViewById(R.id.resultsBonusButton).setOnClickListener(new QuestionClickListener(this, 3));
        if (savedInstanceState != null) {
            game = savedInstanceState.getIntArray("game");
            isGameOver = savedInstanceState.getBoolean("isGameOver");
            nextQuestionId = savedInstanceState.getString("questionId");
            asked.addAll(savedInstanceState.getStringArrayList("asked"));
            // ranges is absent when the range values were not all known at save time.
            long[] ranges = savedInstanceState.getLongArray("ranges");
            if (ranges != null) {
                regionWeight = ranges[0];
                userWeight = ranges[1];
                questionStart = ranges[2];
                questionEnd = ranges[3];
                greeceStart = ranges[4];
                greeceEnd = ranges[5];
            }
            ((TextView) findViewById(R.id.questionUsernameLabel)).setText(username);
            showLabels();
            // An unfinished game restarts the timer at a full 30 s for the restored question.
            if (isGameOver) {
                showResults();
            } else {
                startTimer();
            }
            return;
        }
        if (!Screens.isNetworkConnected(this)) {
            Screens.showNoConnectionDialog(this, 6).findViewById(R.id.alert_exit_button)
                    .setOnClickListener(new QuestionClickListener(this, 5));
            return;
        }
        ((d8.r_2) firestore.a("game_settings").a("weights").a()).d(d8.k_2.a, new QuestionCallback(this, 0));
        ((d8.r_2) firestore.a("question_ranges").a(userRegion).a()).d(d8.k_2.a, new QuestionCallback(this, 1));
        ((d8.r_2) firestore.a("question_ranges").a(GREECE).a()).d(d8.k_2.a, new QuestionCallback(this, 2));
    }

    /**
     * Shows the player's name and the get-ready dialog before the first question.
     */
    public final void initViews(int firstQuestion, String name) {
        ((TextView) findViewById(R.id.questionUsernameLabel)).setText(name);
        questionNumberView.setText(String.format(Locale.ROOT, "%d/%d", firstQuestion, QUESTIONS));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.d(R.string.getReadyTitle);
        builder.b(R.string.getReadyMessage);
        waitDialog = builder.e();
        new Handler().postDelayed(new DialogDismisser(this, 0), 2000);
    }

    /**
     * Picks the next question from the user's region or the whole country and shows it, or ends the game.
     */
    public final void showNextQuestion() {
        // game[0] counts questions shown; after the twelfth answer it is 12 and the game ends
        // instead.
        if (game[0] >= QUESTIONS) {
            endGame();
            return;
        }
        game[0]++;
        Random random = new Random();
        // Own-region chance is userWeight / (regionWeight + userWeight), e.g. 1 of 4 for weights 3
        // and 1; the sum must be at least 1.
        boolean own = random.nextInt((int) (regionWeight + userWeight)) < userWeight;
        long start = own ? questionStart : greeceStart;
        long end = own ? questionEnd : greeceEnd;
        // Draws from start to end inclusive until an unused id turns up, at most 20 times; after
        // 20 the last draw is used even if it was asked. The previous id is already in asked, so
        // at least one draw is always made.
        for (int tries = 0; tries < 20 && (nextQuestionId == null || asked.contains(nextQuestionId)); tries++) {
            nextQuestionId = Long.toString(start + random.nextInt((int) (end - start + 1)));
        }
        asked.add(nextQuestionId);
        QuestionFragment fragment = new QuestionFragment();
        // The fragment reads the id to load through getUsername.
        fragment.navigator = this;
        fragment.questionNumber = game[0];
        new FragmentTransaction(v()).f(R.id.questionContainer, fragment).c();
        showLabels();
        startTimer();
    }

    public final void showLabels() {
        questionNumberView.setText(String.format(Locale.ROOT, "%d/%d", game[0], QUESTIONS));
        scoreView.setText(String.format(Locale.ROOT, "%d", game[1]));
    }

    public final void startTimer() {
        // Cancels any earlier countdown, so only one timer can fire onFinish.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timerView.setText(String.format(Locale.ROOT, "%d", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Time ran out: the question counts as answered wrongly.
                Bundle unanswered = new Bundle();
                unanswered.putString("answer", "false");
                // Difficulty falls back to 1 until the question's difficulty has arrived; it must
                // be a whole number.
                unanswered.putInt("difficulty", currentDifficulty == null ? 1 : Integer.parseInt(currentDifficulty));
                onAnswered(unanswered);
            }
        }.start();
    }

    /**
     * Scores one answer from the bundle its fragment filled, then moves on.
     */
    public final void onAnswered(Bundle result) {
        // Only "correct" scores; the timeout passes "false".
        boolean correct = "correct".equals(result.getString("answer"));
        int difficulty = result.getInt("difficulty", 1);
        // Asked counts sit at 4 for the own region, 6 for GREECE, 8 for any other region; right
        // answers at the next index.
        int kind = userRegion.equals(currentRegion) ? 4 : GREECE.equals(currentRegion) ? 6 : 8;
        game[kind]++;
        if (correct) {
            // Ten points per difficulty level: a right answer of difficulty 3 gives 30.
            game[1] += 10 * difficulty;
            game[2]++;
            game[3] += difficulty;
            game[kind + 1]++;
        }
        showNextQuestion();
    }

    /**
     * Writes the game into the user's document and the rankings, then shows the results.
     */
    public final void endGame() {
        // Set first, so state saved from here on restores straight into the results.
        isGameOver = true;
        clearSession();
        int games = gamesPlayed + 1;
        int correct = correctTotal + game[2];
        Map<String, Object> fields = new HashMap<>();
        fields.put("gamesPlayed", (long) games);
        fields.put("correctTotal", (long) correct);
        // Percentage of all questions ever asked: 40 right over 5 games of 12 gives about 66.7.
        fields.put("correctRate", 100.0 * correct / (games * QUESTIONS));
        // Mean difficulty of every right answer: 2.0 over 30 earlier plus 20 over 8 now gives 80 /
        // 38, about 2.1. The zero check avoids dividing by zero.
        fields.put("difficultyRate", correct == 0 ? 0.0 : (difficultyRate * correctTotal + game[3]) / correct);
        fields.put("regionRate", rate(regionRate, game[4], game[5]));
        fields.put("greeceRate", rate(greeceRate, game[6], game[7]));
        fields.put("awayRate", rate(awayRate, game[8], game[9]));
        // The total is raised before saving, so saveScore gets the new total and this game's gain.
        pointsTotal += game[1];
        Screens.saveScore(userId, username, userRegion, pointsTotal, game[1], fields);
        showLabels();
        showResults();
    }

    /**
     * The running percentage of right answers in one kind of question, over all games played.
     */
    public final double rate(double before, int askedNow, int correctNow) {
        // A kind not asked this game leaves its rate unchanged.
        if (askedNow == 0) {
            return before;
        }
        // Each game weighs the same: a rate of 50 over 4 games plus 3 of 4 right now gives (200 +
        // 75) / 5 = 55.
        return (before * gamesPlayed + 100.0 * correctNow / askedNow) / (gamesPlayed + 1);
    }

    public final void showResults() {
        findViewById(R.id.questionContainer).setVisibility(View.GONE);
        findViewById(R.id.resultsPanel).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.resultsText)).setText(getString(R.string.resultsText, game[2], QUESTIONS, game[1]));
    }

    /**
     * After an ad: a reward opens the bonus photo question, anything else returns to the main screen.
     */
    public final void openAdActivity(String adType) {
        Intent intent = new Intent(this, "rewardAd".equals(adType) ? PhotoQuestionActivity.class : UserMainScreen.class);
        intent.putExtras(getIntent());
        // Put after putExtras, so the updated total replaces the one in the old extras.
        intent.putExtra("pointsTotal", pointsTotal);
        startActivity(intent);
        finish();
    }

    public final void showErrorDialog() {
        AlertDialog dialog = Screens.showErrorDialog(this);
        // Closing the error returns to the main screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DismissAndNavigateListener(this, dialog));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveState(outState);
    }

    @Override
    protected void onDestroy() {
        clearSession();
        super.onDestroy();
    }

    @Override
    public Boolean isSignedIn() {
        return isGameOver;
    }

    /**
     * Receives the shown question's region and difficulty; a question of the user's own region is announced.
     */
    @Override
    public void saveUser(String region, String difficulty, boolean restored) {
        currentRegion = region;
        currentDifficulty = difficulty;
        // A restored fragment does not announce its region again.
        if (!restored && userRegion.equals(region)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.b(R.string.regionQuestionMessage);
            regionDialog = builder.e();
            new Handler().postDelayed(new DialogDismisser(this, 1), 1500);
        }
    }

    /**
     * Stops the question's timer; called just before an answer is graded.
     */
    @Override
    public void clearSession() {
        // Also runs in endGame and onDestroy, so no countdown outlives the game.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * The id of the question the next fragment loads.
     */
    @Override
    public String getUsername() {
        return nextQuestionId;
    }

    @Override
    public void saveState(Bundle outState) {
        outState.putIntArray("game", game);
        outState.putBoolean("isGameOver", isGameOver);
        outState.putString("questionId", nextQuestionId);
        // Copied into a list, as a Bundle holds string lists, not sets.
        outState.putStringArrayList("asked", new ArrayList<>(asked));
        // Ranges are saved only once greeceEnd is set.
        if (greeceEnd != null) {
            outState.putLongArray("ranges", new long[]{regionWeight, userWeight, questionStart, questionEnd, greeceStart, greeceEnd});
        }
    }
}
