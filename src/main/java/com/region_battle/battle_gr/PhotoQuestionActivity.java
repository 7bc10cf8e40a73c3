package com.region_battle.battle_gr;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.firestore.FirebaseFirestore;

import app.battle.ui.PhotoQuestionNavigationListener;
import app.battle.ui.SessionState;
import app.callbacks.TaskDispatcher;

import java.util.HashMap;
import java.util.Locale;
import java.util.Random;

/**
 * The bonus photo question after a game: one timed question whose right answer adds bonus points to
 * the user and the rankings.
 */
public class PhotoQuestionActivity extends FragmentActivity implements SessionState {

    public String username, userID, userRegion;
    public int pointsTotal, regionPlace, greecePlace;
    public boolean adFree;
    public InterstitialAd interstitialAd;
    public AlertDialog dialog;
    // How many photo questions there are
    public Long questionNumber;
    // 0 question, 1 answer, 2 results
    public int mode;
    public CountDownTimer timer;
    public long bonusPoints, timeLeft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_question);
        Intent intent = getIntent();
        username = intent.getStringExtra("username");
        userID = intent.getStringExtra("userID");
        userRegion = intent.getStringExtra("region");
        pointsTotal = intent.getIntExtra("pointsTotal", 0);
        regionPlace = intent.getIntExtra("regionPlace", 0);
        greecePlace = intent.getIntExtra("greecePlace", 0);
        adFree = intent.getBooleanExtra("adFree", false);
        findViewById(R.id.PQA_exitButton).setOnClickListener(new PhotoQuestionNavigationListener(this, 2));
        findViewById(R.id.PQA_continueButton).setOnClickListener(new PhotoQuestionNavigationListener(this, 4));
        findViewById(R.id.PQA_homeButton).setOnClickListener(new PhotoQuestionNavigationListener(this, 1));
        findViewById(R.id.PQA_rankingButton).setOnClickListener(new PhotoQuestionNavigationListener(this, 3));

        if (savedInstanceState != null) {
            // The fragment comes back by itself; the timer goes on from where it was
            mode = savedInstanceState.getInt("mode");
            pointsTotal = savedInstanceState.getInt("pointsTotal");
            bonusPoints = savedInstanceState.getLong("bonusPoints");
            ((TextView) findViewById(R.id.PQA_resultText)).setText(savedInstanceState.getString("resultText"));
            initViews(mode);
            // Only an open question restarts its timer, from the last remaining time recorded by
            // onTick.
            if (mode == 0) {
                startTimer(bonusPoints, savedInstanceState.getLong("timeLeft"));
            }
        } else if (!Screens.isNetworkConnected(this)) {
            Screens.showNoConnectionDialog(this, 4).findViewById(R.id.alert_exit_button)
                    .setOnClickListener(new PhotoQuestionNavigationListener(this, 0));
        } else {
            ((d8.r_2) FirebaseFirestore.b().a("photo_questions").a("collection_length").a())
                    .d(d8.k_2.a, new TaskDispatcher(this));
        }
    }

    /**
     * Shows the views of one stage: 0 the question, 1 the graded answer, 2 the results.
     */
    public final void initViews(int mode) {
        this.mode = mode;
        show(R.id.PQA_timer, mode == 0);
        show(R.id.PQA_fragmentContainer, mode == 0);
        show(R.id.PQA_exitButton, mode == 0);
        show(R.id.PQA_resultPanel, mode > 0);
        show(R.id.PQA_continueButton, mode == 1);
        show(R.id.PQA_homeButton, mode == 2);
        show(R.id.PQA_rankingButton, mode == 2);
        ((TextView) findViewById(R.id.PQA_pointsText)).setText(getString(R.string.photoPointsText, bonusPoints, pointsTotal));
    }

    private void show(int id, boolean visible) {
        findViewById(id).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Counts down the time to answer a question worth the given points; when it runs out the
     * question counts as answered wrongly.
     */
    public final void startTimer(double points, long millis) {
        // The points are truncated, not rounded: 12.9 becomes 12.
        bonusPoints = (long) points;
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Kept so saveState can resume the countdown after recreation.
                timeLeft = millisUntilFinished;
                ((TextView) findViewById(R.id.PQA_timer)).setText(String.format(Locale.ROOT, "%d", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Running out of time grades the question as wrong.
                showAnswer(false);
            }
        }.start();
    }

    /**
     * Grades the question: a right answer adds the bonus to the user's documents and the rankings.
     */
    public final void showAnswer(boolean correct) {
        // Grades only while the question is open, so a tap and the timer's end cannot both score
        // it.
        if (mode != 0) {
            return;
        }
        // Stops the timer first, so it cannot fire onFinish after grading.
        clearSession();
        long won = correct ? bonusPoints : 0;
        if (correct) {
            // The long bonus is cast to int before it is added to the total.
            pointsTotal += (int) won;
            Screens.saveScore(userID, username, userRegion, pointsTotal, won, new HashMap<String, Object>());
        }
        // A wrong answer leaves bonusPoints at 0, so the points text shows nothing won.
        bonusPoints = won;
        ((TextView) findViewById(R.id.PQA_resultText)).setText(correct ? R.string.correct_answer : R.string.wrong_answer);
        initViews(1);
    }

    public final void openResultScreen() {
        initViews(2);
    }

    public final void onLoadFailed() {
        Screens.showErrorDialog(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveState(outState);
    }

    @Override
    protected void onDestroy() {
        // Cancels a running timer, so onFinish cannot touch a destroyed activity.
        clearSession();
        super.onDestroy();
    }

    @Override
    public Boolean isSignedIn() {
        // True once the question is no longer open.
        return mode != 0;
    }

    @Override
    public void saveUser(String username, String region, boolean adFree) {
        this.username = username;
        userRegion = region;
        this.adFree = adFree;
    }

    @Override
    public void clearSession() {
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * The id of the photo question to show: one of 1 to questionNumber at random.
     */
    @Override
    public String getUsername() {
        // questionNumber must be set and at least 1: 40 gives "1" to "40".
        return String.valueOf(1 + new Random().nextInt(questionNumber.intValue()));
    }

    @Override
    public void saveState(Bundle outState) {
        outState.putInt("mode", mode);
        outState.putInt("pointsTotal", pointsTotal);
        outState.putLong("bonusPoints", bonusPoints);
        outState.putLong("timeLeft", timeLeft);
        // The result text is set in code, so it is saved here to be put back on recreation.
        outState.putString("resultText", ((TextView) findViewById(R.id.PQA_resultText)).getText().toString());
    }
}
